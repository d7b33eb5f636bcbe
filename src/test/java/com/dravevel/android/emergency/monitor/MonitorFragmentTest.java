/*
 * Logs in, opens the monitor tab and checks the stored region, the update time and a seven-entry
 * line chart. It then picks other regions on the home tab and checks that the monitor follows the
 * pick. A district without data switches the chart off and shows the no-data frame. The follow
 * icon brings the chart back for a district that has data.
 */
package com.dravevel.android.emergency.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;

public class MonitorFragmentTest extends AppTestCase {

    @Test
    public void showsTheRegionAndItsSevenDaysAndFollowsThePickWhenShownAgain() {
        TabMainActivity activity = home(PHONE, PWD);
        ViewGroup tabs = activity.findViewById(R.id.tab_bar);
        click(tabs.getChildAt(2));
        // Fragment 1 is the one shown for tab bar child 2. This view is kept and read again after
        // later tab switches, so the test requires the fragment's view not to be recreated.
        View monitor = activity.getSupportFragmentManager().getFragments().get(1).getView();

        assertEquals("四川省", text(monitor, R.id.monitor_tv_region));
        assertTrue(text(monitor, R.id.monitor_tv_update_time).startsWith("数据更新:"));
        LineChart chart = monitor.findViewById(R.id.index_seven_line_chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());

        click(tabs.getChildAt(0));
        pickRegion(activity.findViewById(R.id.index_tv_region), 1, 0, 1);
        click(tabs.getChildAt(2));
        assertEquals("堆龙德庆区", text(monitor, R.id.monitor_tv_region));
        // The picked district has no seven-day data, so the chart is hidden in favour of the
        // no-data frame.
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.frame_no_data).getVisibility());

        click(tabs.getChildAt(0));
        pickRegion(activity.findViewById(R.id.index_tv_region), 1, 0, 0);
        // The monitor tab is not reselected here; clicking its icon alone makes it take the newer
        // pick.
        click(monitor.findViewById(R.id.monitor_iv_no_follow));
        assertEquals("城关区", text(monitor, R.id.monitor_tv_region));
        assertEquals(View.VISIBLE, chart.getVisibility());
    }
}
