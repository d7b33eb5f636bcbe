/*
 * Tests SettingActivity. It checks the size shown for Glide's photo cache and that clearing the
 * cache empties it. It checks that the password row is hidden and that About opens and closes. It
 * also checks that a confirmed logout clears the stored session and starts the login screen.
 */
package com.dravevel.android.emergency.more.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void showsAndClearsTheImageCache() throws Exception {
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "image"))) {
            // 2048 bytes are shown as 2.00KB.
            out.write(new byte[2048]);
        }
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("2.00KB", text(activity, R.id.setting_cache));
        // With no login in this test, the change-password row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.setting_edit_pwd).getVisibility());

        click(activity, R.id.setting_cache_ll);
        // The label reads 0M as soon as the row is clicked. The files may still be deleting, so
        // the loop waits up to 50 × 100 ms = 5 s for the directory to empty.
        assertEquals("0M", text(activity, R.id.setting_cache));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 50 && cache.list().length > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, cache.list().length);
        // A fresh activity measures the directory again and must also read 0M.
        assertEquals("0M", text(Robolectric.setupActivity(SettingActivity.class), R.id.setting_cache));
    }

    @Test
    public void opensAboutAndLogsOutAfterConfirming() {
        login(PHONE, PWD);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);

        click(activity, R.id.setting_about);
        AboutActivity about = start(AboutActivity.class, nextStarted(AboutActivity.class));
        // Child 0 of About's head closes it.
        click(((ViewGroup) about.findViewById(R.id.title_head)).getChildAt(0));
        assertTrue(about.isFinishing());

        click(activity, R.id.setting_logout);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A confirmed logout clears region as well as appKey in SPUtils, and appKey in REQUESTMAP.
        assertEquals("", SPUtils.getInstance().getString("appKey"));
        assertEquals("", SPUtils.getInstance().getString("region"));
        assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
        nextStarted(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }
}
