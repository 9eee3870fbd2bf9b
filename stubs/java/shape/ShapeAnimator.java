// Stand-in for Spotlight's shape (com.takusemba.spotlight.shape.Shape), named shape.ShapeAnimator by the code.
package shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface ShapeAnimator {
    /** How long the shape takes to open, in ms. */
    long getDuration();

    TimeInterpolator getInterpolator();

    /** Draws the shape at point, opened to value (0..1), with paint. */
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
