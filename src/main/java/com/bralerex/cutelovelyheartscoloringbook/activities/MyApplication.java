/*
 * Keeps one in-memory click counter for the whole process, plus a fixed click threshold of 3, both
 * reached through the application object.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.app.Application;

public class MyApplication extends Application {
    private int clickCounter;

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
