/*
 * Slides the second child left by the first child's width to uncover it, and back to zero to close
 * it. A horizontal fling or an open or close call drives the slide. The GestureDetector sees each
 * touch both while intercepting and while handling, and the layout takes the gesture once a fling
 * is recognized. opened records the last requested state, and the listener hears only real
 * changes.
 */
package com.selrevel.mobile.commons.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row whose main view (the second child) slides to the left on a swipe and reveals the
 * actions behind it (the first child); a swipe to the right closes it again.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when the row opens or closes.
     */
    public interface OnStateChangeListener {
        void onStateChanged(boolean opened);
    }

    private boolean opened;
    private boolean lockDrag;
    private OnStateChangeListener stateChangeListener;
    private final GestureDetector gestureDetector;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // Flings that are mostly vertical are left to the parent, for example for list
                // scrolling. lockDrag blocks flings only, not open or close calls.
                if (lockDrag || down == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A negative velocityX is a leftward fling, which opens the row.
                if (velocityX < 0) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true once a fling is seen takes the gesture away from the child views.
        return gestureDetector.onTouchEvent(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void open(boolean animate) {
        slide(true, animate);
    }

    public void close(boolean animate) {
        slide(false, animate);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lockDrag) {
        this.lockDrag = lockDrag;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    private void slide(boolean open, boolean animate) {
        // With fewer than two children nothing moves and the state stays as it was.
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(1);
        // Example: with an action view 120 px wide, the main view moves to -120; closing returns
        // it to 0.
        float target = open ? -getChildAt(0).getWidth() : 0;
        if (animate) {
            main.animate().translationX(target).start();
        } else {
            main.setTranslationX(target);
        }
        // opened changes at once, even while the animation is still running; a repeated call with
        // the same state does not notify again.
        if (opened != open) {
            opened = open;
            if (stateChangeListener != null) {
                stateChangeListener.onStateChanged(open);
            }
        }
    }
}
