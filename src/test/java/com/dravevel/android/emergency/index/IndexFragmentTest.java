/*
 * Drives the home tab through AppTestCase's login-and-open path. It checks the four counters, the
 * seven-point chart, the resource list and the video figures against the backend's answers. The
 * tests cover the account's home region, a picked region followed by a refresh back to it, and
 * links to other tabs and the team screen. They also cover a region whose resources all total 0
 * and one with empty answers. Every test starts from home(), so the region label starts at the
 * logged-in account's region.
 */
package com.dravevel.android.emergency.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.video.VideoFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.example.tomasyb.baselib.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class IndexFragmentTest extends AppTestCase {

    @Test
    public void fillsCountersChartResourcesAndVideoForTheHomeRegion() {
        TabMainActivity activity = home(PHONE, PWD);

        assertEquals("四川省", text(activity, R.id.index_tv_region));
        assertTrue(text(activity, R.id.index_tv_update_time).startsWith("数据更新:"));
        assertCounters(activity, "32070", "5566", "81", "2452");
        // The chart's first data set holds one point per day.
        LineDataSet days = ((LineChart) activity.findViewById(R.id.index_seven_line_chart)).getData().getDataSetByIndex(0);
        assertEquals(7, days.getEntryCount());
        // The seventh point is the sum 8620 + 23450 = 32070, the same figure as the total counter
        // above.
        assertEquals(8620 + 23450, days.getEntryForIndex(6).getY(), 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_seven_line_chart).getVisibility());
        RecyclerView rows = activity.findViewById(R.id.item_index_resource_list);
        assertEquals(5, rows.getAdapter().getItemCount());
        // Reading a child row needs the list laid out, which the idle() inside home() supplies.
        assertEquals("景区", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.item_resource_name)).getText());
        assertEquals("164", text(activity, R.id.index_tv_video_finished_num));
        assertEquals("22", text(activity, R.id.index_tv_video_unfinished_num));
    }

    @Test
    public void pickedRegionDrivesAllFourRequestsAndRefreshGoesBackHome() {
        TabMainActivity activity = home(PHONE, PWD);
        // Rows 0, 1 and 1 of the province, city and district lists.
        pickRegion(activity.findViewById(R.id.index_tv_region), 0, 1, 1);

        assertEquals("洪雅县", text(activity, R.id.index_tv_region));
        // Picking stores the chosen code and name, while region keeps the code from login.
        assertEquals("511423", SPUtils.getInstance().getString("region_selected"));
        assertEquals("洪雅县", SPUtils.getInstance().getString("area_selected"));
        assertEquals("510000", SPUtils.getInstance().getString("region"));
        assertCounters(activity, "8620", "1356", "24", "612");
        // The guide total of 0 is dropped.
        assertEquals(4, IndexFragment.resourceList.size());
        assertEquals("38", text(activity, R.id.index_tv_video_finished_num));
        // The chart's first point also changes with the picked region.
        assertEquals(5120, ((LineChart) activity.findViewById(R.id.index_seven_line_chart)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);

        // The window reopens at the last choice.
        click(activity, R.id.index_tv_region);
        // Position 0 is the province picked earlier, still checked.
        assertEquals(0, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Clicking moves on to the city list, which opens at the earlier city pick, row 1.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        // Dismissing before a district is chosen leaves the stored choice as it was.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        ((IndexFragment) activity.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        idle();
        assertEquals("四川省", text(activity, R.id.index_tv_region));
        assertEquals("510000", SPUtils.getInstance().getString("region_selected"));
        // Refresh also resets the static city position that the window reopens at.
        assertEquals(0, IndexFragment.cityPosition);
        assertCounters(activity, "32070", "5566", "81", "2452");
    }

    @Test
    public void linksSwitchTabsAndOpenTheTeams() {
        TabMainActivity activity = home(PHONE, PWD);

        // The video block and the two monitor links switch tabs inside the same activity, while
        // the tour blocks start TeamActivity.
        click(activity, R.id.index_video_info);
        assertShown(activity, VideoFragment.class);
        click(activity, R.id.tv_seven_more);
        assertShown(activity, MonitorFragment.class);
        click(activity, R.id.index_real_ll);
        assertShown(activity, MonitorFragment.class);
        click(activity, R.id.index_tour_ll);
        // nextStarted takes the queued intent, so the second check sees only the second click's
        // start.
        nextStarted(TeamActivity.class);
        click(activity, R.id.index_tour_people_ll);
        nextStarted(TeamActivity.class);
    }

    @Test
    public void showsNoDataWhenNoResourceIsLeftOrTheAnswerIsEmpty() {
        // A second account whose region's resources all have a total of 0.
        TabMainActivity activity = home("13900001111", "xz2468ab");
        // Every resource of 540000 has a total of 0: no row is left.
        assertEquals(View.GONE, activity.findViewById(R.id.index_resource_animator).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_resource_no_data).getVisibility());
        // The chart stays shown while the list is empty, so the two no-data states are separate.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_seven_line_chart).getVisibility());

        // 540103 has no data at all: empty answers.
        pickRegion(activity.findViewById(R.id.index_tv_region), 1, 0, 1);
        assertEquals("堆龙德庆区", text(activity, R.id.index_tv_region));
        assertEquals(View.GONE, activity.findViewById(R.id.index_seven_line_chart).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_no_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_resource_no_data).getVisibility());
        // Empty answers leave every counter at 0.
        assertCounters(activity, "0", "0", "0", "0");
    }

    /**
     * Compares the four counter texts in this order: total, real-time, tours, tour people.
     */
    private static void assertCounters(TabMainActivity activity, String total, String realTime, String tours, String tourPeople) {
        assertEquals(total, text(activity, R.id.index_tv_total_people));
        assertEquals(realTime, text(activity, R.id.index_tv_real_people));
        assertEquals(tours, text(activity, R.id.index_tv_tour_num));
        assertEquals(tourPeople, text(activity, R.id.index_tv_tour_people));
    }

    private static void assertShown(TabMainActivity activity, Class<?> fragmentClass) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Each fragment must be shown exactly when its class is the expected one. Its simple
            // name labels the failure.
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == fragmentClass, !fragment.isHidden());
        }
    }
}
