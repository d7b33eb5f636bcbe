/*
 * Checks the More tab for a logged-in session. It covers the masked phone, the stored region and
 * its counts, and the rows kept hidden. It then checks that the counts follow a region picked on
 * the home tab, and that each entry starts its own screen. A second test logs in as another
 * account whose auth allows fewer entries and checks which rows stay visible.
 */
package com.dravevel.android.emergency.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;

import org.junit.Test;

public class MoreFragmentTest extends AppTestCase {

    @Test
    public void showsTheSessionAndHomeCountsAndOpensEachEntry() {
        TabMainActivity activity = home(PHONE, PWD);
        ViewGroup tabs = activity.findViewById(R.id.tab_bar);
        click(tabs.getChildAt(3));

        // The stored phone is shown with four middle digits replaced by stars.
        assertEquals("138****5678", text(activity, R.id.more_tv_phone));
        assertEquals("四川省", text(activity, R.id.more_tv_region));
        assertEquals("20", text(activity, R.id.more_tv_scenic));
        assertEquals("215", text(activity, R.id.more_tv_guide));
        assertEquals("21", text(activity, R.id.more_tv_cultural));
        // The cultural row stays hidden even though its count is filled in; the statistics block
        // is hidden too.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_cultural).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.more_ll_statistic).getVisibility());

        // Shown again after a pick on the home tab, it counts the new region's list.
        click(tabs.getChildAt(0));
        pickRegion(activity.findViewById(R.id.index_tv_region), 0, 1, 1);
        click(tabs.getChildAt(3));
        assertEquals("洪雅县", text(activity, R.id.more_tv_region));
        // After the pick the counts are for the new district, and a zero count is shown as "0",
        // not left blank.
        assertEquals("12", text(activity, R.id.more_tv_scenic));
        assertEquals("0", text(activity, R.id.more_tv_guide));

        click(activity, R.id.more_ll_scenic);
        // start() launches the captured intent so that the new screen's head title can be read.
        assertEquals("景区", title(start(ScenicActivity.class, nextStarted(ScenicActivity.class)), R.id.title_head));
        click(activity, R.id.more_ll_hotel);
        nextStarted(HotelActivity.class);
        click(activity, R.id.iv_report);
        Intent web = nextStarted(BaseWebFileActivity.class);
        BaseWebFileActivity page = start(BaseWebFileActivity.class, web);
        assertEquals("应急事件上报", title(page, R.id.web_head));
        // The web page must load exactly the url extra carried by the intent that the report icon
        // sent.
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        ViewGroup head = activity.findViewById(R.id.more_head);
        // On this tab the head's first child is hidden, and its third child opens the settings
        // screen.
        assertEquals(View.GONE, head.getChildAt(0).getVisibility());
        click(head.getChildAt(2));
        nextStarted(SettingActivity.class);
    }

    @Test
    public void authHidesTheEntriesItDoesNotName() {
        TabMainActivity activity = home("13900001111", "xz2468ab");
        click(((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(3));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.more_ll_scenic).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.more_ll_weather).getVisibility());
        // These rows must be GONE for this account, while the scenic and weather rows above stay
        // visible.
        for (int id : new int[]{R.id.more_ll_hotel, R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team, R.id.more_ll_statistic}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    /**
     * Returns the text of child 1 of the given head layout. The cast fails if that child is not a
     * TextView.
     */
    private static String title(android.app.Activity activity, int headId) {
        return ((android.widget.TextView) ((ViewGroup) activity.findViewById(headId)).getChildAt(1)).getText().toString();
    }
}
