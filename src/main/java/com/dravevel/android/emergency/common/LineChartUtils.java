/*
 * Fills a LineChart with one series built from a list of daily counts, coloured main_default, then
 * redraws it.
 */
package com.dravevel.android.emergency.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class LineChartUtils {

    /**
     * One point a day, in the order given, with the day kept as the point's data.
     */
    public static void initLineChart(LineChart chart, Context context, List<ScenerySevenEntity> list) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // x is the list position, not the day, so points are evenly spaced in list order; y is
            // num, and day goes along as the entry's data object.
            entries.add(new Entry(i, list.get(i).getNum(), list.get(i).getDay()));
        }
        LineDataSet dataSet = new LineDataSet(entries, "近七日接待");
        dataSet.setColor(ContextCompat.getColor(context, R.color.main_default));
        chart.setData(new LineData(dataSet));
        // setData alone does not redraw the chart; invalidate makes the new series appear.
        chart.invalidate();
    }
}
