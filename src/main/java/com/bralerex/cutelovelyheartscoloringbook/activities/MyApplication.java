package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.app.Application;

/**
 * Keeps the picture-tap counter for every screen; an interstitial is tried once it reaches the
 * threshold.
 */
public class MyApplication extends Application {
    private int clickCounter = 0;

    public int getClickCounter() {
        return clickCounter;
    }

    public void setClickCounter(int clickCounter) {
        this.clickCounter = clickCounter;
    }

    public int getClickThreshold() {
        return 3;
    }
}
