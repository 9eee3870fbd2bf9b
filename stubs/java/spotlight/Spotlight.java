// Stand-in for Spotlight's com.takusemba.spotlight.Spotlight (package shortened to spotlight).
package spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Dims the activity with an overlay added to its decor view and shows one target at a time: a hole of
 * the target's shape at its anchor, and the target's overlay view on top.
 */
public final class Spotlight {
    private final SpotlightView view;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final ViewGroup container;
    private final OnSpotlightListener listener;
    private int current = -1;
    private boolean running;

    private Spotlight(SpotlightView view, List<Target> targets, long duration, TimeInterpolator interpolator,
                      ViewGroup container, OnSpotlightListener listener) {
        this.view = view;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        this.listener = listener;
    }

    /** Fades the overlay in, then shows the first target. */
    public void start() {
        if (running || targets.isEmpty()) return;
        running = true;
        // The overlay is added to the container only when start() runs in this stub, whereas
        // Spotlight adds it as soon as the Spotlight is built.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onStarted();
        fade(0f, 1f, () -> show(0));
    }

    /** Moves to the next target, or finishes after the last. */
    public void next() {
        if (!running) return;
        if (current + 1 < targets.size()) endTarget(() -> show(current + 1));
        else finish();
    }

    /** Moves back to the previous target, if any. */
    public void previous() {
        // On the first target, previous() does nothing in this stub, whereas Spotlight moves on to
        // index -1 and fails there.
        if (running && current > 0) endTarget(() -> show(current - 1));
    }

    /** Ends the current target, fades the overlay out and removes it. */
    public void finish() {
        if (!running) return;
        running = false;
        endTarget(() -> fade(1f, 0f, () -> {
            container.removeView(view);
            if (listener != null) listener.onEnded();
        }));
    }

    private void show(int index) {
        if (!running) return;
        current = index;
        Target target = targets.get(index);
        view.showTarget(target, true, null);
        if (target.listener != null) target.listener.onStarted();
    }

    private void endTarget(Runnable then) {
        if (current < 0) {
            then.run();
            return;
        }
        Target target = targets.get(current);
        view.showTarget(target, false, () -> {
            if (target.listener != null) target.listener.onEnded();
            then.run();
        });
    }

    private void fade(float from, float to, Runnable end) {
        ValueAnimator fade = ValueAnimator.ofFloat(from, to);
        fade.setDuration(duration);
        fade.setInterpolator(interpolator);
        fade.addUpdateListener(a -> view.setAlpha((Float) a.getAnimatedValue()));
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        fade.start();
    }

    /** The dimmed layer: draws the background, clears the target's shape and holds its overlay view. */
    private static final class SpotlightView extends FrameLayout {
        private final Paint backgroundPaint = new Paint();
        private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Target target;
        private float value;

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            setClickable(true); // the screen below takes no touches while the guide shows
            backgroundPaint.setColor(backgroundColor);
            shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        /** Opens (or closes) the target's shape; the overlay view shows while the target is open. */
        void showTarget(Target t, boolean open, Runnable end) {
            if (open) {
                removeAllViews();
                target = t;
                if (t.overlay != null) {
                    if (t.overlay.getParent() instanceof ViewGroup) ((ViewGroup) t.overlay.getParent()).removeView(t.overlay);
                    addView(t.overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
            }
            ValueAnimator anim = ValueAnimator.ofFloat(open ? 0f : 1f, open ? 1f : 0f);
            if (t.shape != null) {
                anim.setDuration(t.shape.getDuration());
                anim.setInterpolator(t.shape.getInterpolator());
            }
            anim.addUpdateListener(a -> {
                value = (Float) a.getAnimatedValue();
                invalidate();
            });
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!open) {
                        removeAllViews();
                        target = null;
                    }
                    if (end != null) end.run();
                }
            });
            anim.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
            if (target != null && target.shape != null) target.shape.draw(canvas, target.anchor, value, shapePaint);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private int backgroundColor = 0x6000000;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = new ArrayList<>(targets);
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
            return new Spotlight(new SpotlightView(activity, backgroundColor), targets, duration, interpolator,
                    container, listener);
        }
    }
}
