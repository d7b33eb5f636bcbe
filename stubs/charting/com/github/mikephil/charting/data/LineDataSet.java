/*
 * Stand-in for MPAndroidChart, which the registry does not serve: only the members the app calls.
 * It keeps the data it is given and draws a plain line, no more.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    /**
     * Unset, the color is 0 (transparent), while MPAndroidChart data sets start with a default
     * color.
     */
    private int color;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
