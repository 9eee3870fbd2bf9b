// Stand-in for Spotlight's com.takusemba.spotlight.Target (package shortened to spotlight).
package spotlight;

import android.graphics.PointF;
import android.view.View;

import shape.ShapeAnimator;

/** One step of a Spotlight: where to cut the hole, its shape, and the view shown over the dimmed screen. */
public final class Target {
    final PointF anchor;
    final ShapeAnimator shape;
    final View overlay;
    final OnTargetListener listener;

    private Target(PointF anchor, ShapeAnimator shape, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
        this.listener = listener;
    }

    public static final class Builder {
        private PointF anchor = new PointF(0f, 0f);
        private ShapeAnimator shape;
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(float x, float y) {
            anchor = new PointF(x, y);
            return this;
        }

        public Builder setShape(ShapeAnimator shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay, listener);
        }
    }
}
