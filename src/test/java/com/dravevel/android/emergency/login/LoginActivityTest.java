/*
 * Drives LoginActivity through the inherited login helper and checks what a success and each
 * refusal leave behind: the values saved in SPUtils, the appKey copied into
 * HttpApiService.REQUESTMAP, the next started activity, and whether the login screen finishes.
 */
package com.dravevel.android.emergency.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.http.HttpApiService;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void logsInAndStoresTheSession() {
        LoginActivity activity = login(PHONE, PWD);

        assertEquals("sc-8f3a2d", SPUtils.getInstance().getString("appKey"));
        assertEquals("510000", SPUtils.getInstance().getString("region"));
        assertEquals("四川省", SPUtils.getInstance().getString("area"));
        assertEquals(PHONE, SPUtils.getInstance().getString("phone"));
        // auth is only checked for containing one entry name, so extra entries in it do not fail
        // the test.
        assertTrue(SPUtils.getInstance().getString("auth").contains("app_venue"));
        // The same appKey must also reach REQUESTMAP; CulturalActivityTest blanks this copy to get
        // a refused request.
        assertEquals("sc-8f3a2d", HttpApiService.REQUESTMAP.get("appKey"));
        nextStarted(TabMainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() {
        assertRefused("", PWD, "请输入手机号");
        assertRefused(PHONE, "", "请输入密码");
        // A wrong password and an unknown phone give the same message, so the toast alone cannot
        // tell them apart.
        assertRefused(PHONE, "abc12469", "手机号或密码错误");
        assertRefused("13800000000", PWD, "手机号或密码错误");
    }

    /**
     * Each refusal must toast its message, keep the screen open and start nothing. The empty
     * appKey check requires that every call begins with no stored session.
     */
    private void assertRefused(String phone, String pwd, String message) {
        LoginActivity activity = login(phone, pwd);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("appKey"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
