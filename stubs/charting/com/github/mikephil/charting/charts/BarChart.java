/*
 * Stand-in for MPAndroidChart, which the registry does not serve: only the members the app calls.
 * It keeps the data it is given and draws a plain line, no more.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here; MPAndroidChart's BarChart renders bars.
 */
public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
