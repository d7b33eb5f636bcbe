/*
 * Stand-in for MPAndroidChart, which the registry does not serve: only the members the app calls.
 * It keeps the data it is given and draws a plain line, no more.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    /**
     * x and data are dropped; MPAndroidChart's Entry keeps both.
     */
    public Entry(float x, float y, Object data) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
