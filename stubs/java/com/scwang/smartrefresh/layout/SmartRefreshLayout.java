// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout: pull-down refresh only.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds a header (a child that is an InternalAbstract) above its content (the other child). Pulling the
 * content down past the header's height and letting go starts a refresh; finishRefresh() ends it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private InternalAbstract header;
    private View content;
    private OnRefreshListener listener;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof InternalAbstract && header == null) header = (InternalAbstract) child;
        else if (content == null && child != header) content = child;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(content.getMeasuredWidth(), getSuggestedMinimumWidth());
            height = content.getMeasuredHeight();
        }
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null) {
            content.layout(0, spinner, content.getMeasuredWidth(), spinner + content.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(0, spinner - header.getMeasuredHeight(), header.getMeasuredWidth(), spinner);
        }
    }

    private int headerHeight() {
        return header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : getHeight() / 8;
    }

    private void setSpinner(int value) {
        spinner = value;
        requestLayout();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
    }

    private void animateSpinner(int to, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (end != null) end.run();
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev);
        }
        return dragging;
    }

    // A drag starts when the finger moves down while the content is at its top.
    private void startDrag(MotionEvent ev) {
        if (!dragging && isEnabled() && content != null && state == RefreshState.None
                && ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
            dragging = true;
            downY = ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev);
                if (!dragging) return true;
                // The content follows the finger at half its speed.
                setSpinner(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return true;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    // The state becomes Refreshing and the listener runs at once.
                    // SmartRefreshLayout first sets RefreshReleased and does both only when the
                    // spinner reaches the header height.
                    setState(RefreshState.Refreshing);
                    animateSpinner(headerHeight(), null);
                    if (listener != null) listener.onRefresh(this);
                } else {
                    setState(RefreshState.PullDownCanceled);
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
        }
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // SmartRefreshLayout's no-argument finishRefresh also holds the header until the refresh
        // has shown for 300 ms. A header returning Integer.MAX_VALUE there cancels the finish and
        // keeps the refreshing state; here that value only delays closing.
        if (state == RefreshState.Refreshing) {
            int delay = header != null ? header.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }
}
