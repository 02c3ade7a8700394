package com.valdebex.nofriends.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that guards against double taps: onMultiClick runs only when the previous
 * accepted tap is at least MIN_CLICK_DELAY_TIME ago.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    // Starts one interval back, so the first tap is always accepted.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(view);
        }
    }
}
