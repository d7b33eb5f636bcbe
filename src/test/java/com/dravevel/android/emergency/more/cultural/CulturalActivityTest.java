/*
 * Tests CulturalActivity, opened with type 3 after logging in. It covers the level tabs and their
 * counts, paged loading, level and keyword filters, and how region picks and refresh reset the
 * state. It also covers recovery from a failed page, the dial and map intents, and the event
 * posted when leaving. Strings posted to the default EventBus are collected into the events field
 * while this object is registered. open() idles after starting, so every test begins with the
 * first page and the level tabs already loaded.
 */
package com.dravevel.android.emergency.more.cultural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.HttpApiService;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CulturalActivityTest extends AppTestCase {
    /**
     * Only filled while this object is registered on the default bus, which happens inside the
     * navigation test.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void listsLevelsAndVenuesLoadsMoreAndFilters() {
        CulturalActivity activity = open();
        RecyclerView levels = activity.findViewById(R.id.scenic_recyclerView_level);
        RecyclerView list = activity.findViewById(R.id.scenic_recyclerView);

        assertEquals("四川省", text(activity, R.id.search_tv_region));
        // The first tab counts every venue, 21, which is the total that the paging below reaches.
        assertEquals(4, levels.getAdapter().getItemCount());
        assertEquals("21家", text(levels.getChildAt(0), R.id.item_level_num));
        assertEquals(10, list.getAdapter().getItemCount());

        // Three pages of 10: load-more ends on the third.
        for (int expected : new int[]{20, 21, 21}) {
            // Scrolling to the last row asks for the next page; idle() runs the pending work
            // before the count is read.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            assertEquals(expected, list.getAdapter().getItemCount());
        }
        assertEquals(View.VISIBLE, list.getVisibility());

        click(levels.getChildAt(1).findViewById(R.id.item_level_ll));
        // Picking level tab 1 reloads the list with only that level: 6 venues, all of type 一级.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("一级", text(list.getChildAt(0), R.id.item_type));
        // "all" is no filter.
        click(levels.getChildAt(0).findViewById(R.id.item_level_ll));
        // Back to 10, the first page, not the 21 loaded before the level was picked.
        assertEquals(10, list.getAdapter().getItemCount());

        search(activity, "老街");
        assertEquals(1, list.getAdapter().getItemCount());
        // The single hit's name does not contain the keyword, so the search matches on more than
        // the name.
        assertEquals("柳江文化站", text(list.getChildAt(0), R.id.item_name));
        search(activity, "无此场馆");
        // No hits swap the list for the no-data frame.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        search(activity, "");
        // An empty keyword brings back the unfiltered first page and shows the list again.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // A new region starts again from its first level, "all", whichever level was picked.
        levels.scrollToPosition(3);
        idle();
        // Level tab 3 has no view holder until it is scrolled to and laid out, so the call would
        // return null without the scroll and idle.
        click(levels.findViewHolderForAdapterPosition(3).itemView);
        pickRegion(activity.findViewById(R.id.search_tv_region), 1, 0, 0);
        assertEquals("城关区", text(activity, R.id.search_tv_region));
        // The new district has 3 level tabs and 2 venues; its tab 2 narrows the list to 1.
        assertEquals(3, levels.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemCount());
        click(levels.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(1, list.getAdapter().getItemCount());

        // Refresh drops the picked district and level, going back to the stored region with its 4
        // tabs and a first page of 10.
        activity.onRefresh();
        idle();
        assertEquals("四川省", text(activity, R.id.search_tv_region));
        assertEquals(4, levels.getAdapter().getItemCount());
        assertEquals(10, list.getAdapter().getItemCount());

        // The search icon searches with the typed keyword.
        ((EditText) activity.findViewById(R.id.search_et_input)).setText("老街");
        click(activity, R.id.search_iv);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aNextPageThatFailsKeepsTheListAndIsAskedForAgain() {
        CulturalActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.scenic_recyclerView);
        // The network fails for the next request.
        RxJavaPlugins.setOnObservableAssembly(o -> o.getClass().getName().startsWith("retrofit2") ? Observable.error(new ConnectException()) : o);
        list.scrollToPosition(9);
        idle();
        // The failed page keeps the 10 rows and the visible list instead of switching to the
        // no-data frame.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());

        // The hook is cleared before the rebind; notifyDataSetChanged binds the last row again,
        // which asks for page 2 again, and this time it loads to 20.
        RxJavaPlugins.setOnObservableAssembly(null);
        list.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void callsAfterConfirmingNavigatesAndPostsItsTypeWhenLeft() {
        CulturalActivity activity = open();
        View row = ((RecyclerView) activity.findViewById(R.id.scenic_recyclerView)).getChildAt(0);

        click(row.findViewById(R.id.item_phone_ll));
        // The dial intent is only sent after the confirm dialog's positive button.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is built from the phone text shown in the row.
        assertEquals("tel:" + text(row, R.id.item_phone), dial.getDataString());

        click(row.findViewById(R.id.item_address_ll));
        Intent navi = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        assertTrue(navi.getDataString().startsWith("geo:29.91,103.37"));

        // Registered only around the back press and the destroy, inside try/finally, so a failure
        // cannot leave this object on the default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(activity.isFinishing());
            // onDestroy is called by hand inside the registered window, so a post made on the back
            // press or in onDestroy is caught either way.
            activity.onDestroy();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event: the type 3 the activity was opened with, as a string.
        assertEquals("[3]", events.toString());
    }

    @Test
    public void aRefusedRequestShowsNoData() {
        CulturalActivity activity = open();
        // A blank appKey in REQUESTMAP gets the next request refused; the screen must then show
        // the no-data frame, not the old list.
        HttpApiService.REQUESTMAP.put("appKey", "");
        search(activity, "");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scenic_recyclerView).getVisibility());
    }

    /**
     * Logged in, with the home tab's region, as the More tab opens it.
     */
    private static CulturalActivity open() {
        home(PHONE, PWD);
        CulturalActivity activity = start(CulturalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CulturalActivity.class).putExtra("type", 3));
        // Lets the first requests finish, so callers see the loaded tabs and list.
        idle();
        return activity;
    }

    private static void search(CulturalActivity activity, String keyWord) {
        ((EditText) activity.findViewById(R.id.search_et_input)).setText(keyWord);
        // The Enter key's up event on the activity starts the search; no button is pressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}
