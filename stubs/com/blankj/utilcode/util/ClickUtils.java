// Stand-in for the blankj utilcode ClickUtils the app calls (click helpers): press
// feedback for views and a click listener base class.
package com.blankj.utilcode.util;

import android.view.MotionEvent;
import android.view.View;

public final class ClickUtils {

    private static final View.OnTouchListener PRESS_SCALE = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setScaleX(0.94f);
                v.setScaleY(0.94f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            // Not consumed: the view's own click handling still runs.
            return false;
        }
    };

    private ClickUtils() {
    }

    /** Shrinks each view slightly while pressed; its OnClickListener stays as it is. */
    public static void applyPressedViewScale(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnTouchListener(PRESS_SCALE);
            }
        }
    }

    /** A click listener whose clicks go to onDebouncingClick. */
    public abstract static class OnDebouncingClickListener implements View.OnClickListener {

        public OnDebouncingClickListener() {
        }

        public abstract void onDebouncingClick(View v);

        @Override
        public void onClick(View v) {
            onDebouncingClick(v);
        }
    }
}
