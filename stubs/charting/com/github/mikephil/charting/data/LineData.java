/*
 * Stand-in for MPAndroidChart, which the registry does not serve: only the members the app calls.
 * It keeps the data it is given and draws a plain line, no more.
 */
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet[] dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        // A negative index throws here, where MPAndroidChart returns null.
        return index < dataSets.length ? dataSets[index] : null;
    }
}
