/*
 * Stand-in for MPAndroidChart, which the registry does not serve: only the members the app calls.
 * It keeps the data it is given and draws a plain line, no more.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private LineData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    /**
     * Unlike MPAndroidChart, draws only straight segments for the first data set, evenly spaced by
     * index with x unused, and no axes, labels, legend or no-data text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() < 2) {
            return;
        }
        float max = 1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        paint.setColor(set.getColor());
        float stepX = getWidth() / (float) (set.getEntryCount() - 1);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry from = set.getEntryForIndex(i - 1), to = set.getEntryForIndex(i);
            canvas.drawLine((i - 1) * stepX, getHeight() * (1 - from.getY() / max), i * stepX, getHeight() * (1 - to.getY() / max), paint);
        }
    }
}
