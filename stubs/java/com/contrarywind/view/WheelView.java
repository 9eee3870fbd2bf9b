// Stand-in for contrarywind WheelView's com.contrarywind.view.WheelView: a scrollable wheel of adapter items.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the visible items of its adapter around a centre row marked by two divider lines. Dragging or
 * flinging scrolls the items; when the wheel comes to rest on a row other than the selected one, that
 * row becomes the selection and the listener hears of it.
 */
public class WheelView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private ValueAnimator animator;
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    /**
     * Defaults to 7 here; the library starts at 11, two of them edge rows drawn squashed.
     */
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float position; // the row at the centre, in items (fractional while moving)
    private int selected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        setTextSize(20f);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(2);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stop();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                setPosition(position + dy / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                float h = itemHeight();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * h);
                // The scroller works out where the fling ends; the wheel then glides to that row.
                scroller.fling(0, (int) (position * h), 0, (int) -vy, 0, 0, min, max);
                scroller.forceFinished(true);
                settle(Math.round(scroller.getFinalY() / h), Math.max(scroller.getDuration(), 200));
                return true;
            }
        });
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // A row is the text size times the line spacing.
    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) return 0;
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    private void setPosition(float p) {
        position = cyclic || count() == 0 ? p : Math.max(0, Math.min(p, count() - 1));
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    /** Size in sp-like units, scaled by the screen density. */
    public final void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    public final void setTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
        outPaint.setTypeface(typeface);
        requestLayout();
    }

    /** An even count is raised to the next odd one, so a single row sits at the centre. */
    public void setItemsVisibleCount(int count) {
        // The library also adds 2 for its squashed edge rows; this stub keeps the odd count as
        // given.
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Row height as a multiple of the text size, kept within 1 to 4. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(multiplier, 4f));
        requestLayout();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        stop();
        selected = normalize(Math.round(position));
        setPosition(selected);
        requestLayout();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int index) {
        stop();
        selected = normalize(index);
        setPosition(selected);
    }

    public final int getCurrentItem() {
        return normalize(Math.round(position));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) widest = Math.max(widest, centerPaint.measureText(label(i)));
        int w = (int) widest + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        if (count() == 0) return;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = itemsVisible / 2 + 1;
        int first = (int) Math.floor(position) - half;
        for (int row = first; row <= first + 2 * half + 1; row++) {
            if (!cyclic && (row < 0 || row >= count())) continue;
            float y = centerY + (row - position) * h;
            Paint paint = Math.abs(y - centerY) < h / 2 ? centerPaint : outPaint;
            // Rows are drawn flat here; the library draws them on a turning cylinder, shrinking
            // rows toward the edges.
            canvas.drawText(label(normalize(row)), cx, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && animator == null) {
            settle(Math.round(position), 200);
        }
        return true;
    }

    private void stop() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) running.cancel();
    }

    // Glides to the given row; once there, a row other than the selected one is reported.
    private void settle(int row, long duration) {
        stop();
        float target = cyclic || count() == 0 ? row : Math.max(0, Math.min(row, count() - 1));
        ValueAnimator anim = ValueAnimator.ofFloat(position, target);
        anim.setDuration(duration);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> setPosition((Float) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) return; // stopped by a new touch or a setter
                animator = null;
                int index = getCurrentItem();
                setPosition(index);
                if (index != selected) {
                    selected = index;
                    // Reported at once and only when the row changed; the library posts the report
                    // 200 ms after the wheel stops, even for an unchanged row.
                    if (listener != null) listener.onItemSelected(index);
                }
            }
        });
        animator = anim;
        anim.start();
    }
}
