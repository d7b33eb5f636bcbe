/*
 * Tests EditPwdActivity. After a successful change the session is logged out, and only the new
 * password works afterwards. A failed submission reports the first rule it breaks, in a fixed
 * order. The show, clear and back controls are checked without a login. The success test sets the
 * password back in finally by calling the API directly with both values encrypted twice by
 * DesUtils, and blockingFirst waits for that answer, so the account is unchanged for later tests
 * even when an assertion fails.
 */
package com.dravevel.android.emergency.more.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.dravevel.android.emergency.AppTestCase;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EditPwdActivityTest extends AppTestCase {
    /**
     * Passes every rule checked below: 8 characters, letters and digits, and no run of three
     * consecutive characters.
     */
    private static final String NEW_PWD = "pw2468ac";

    @Test
    public void changesThePasswordAndSendsBackToLogin() throws Exception {
        login(PHONE, PWD);
        EditPwdActivity activity = Robolectric.setupActivity(EditPwdActivity.class);
        try {
            submit(activity, PWD, NEW_PWD, NEW_PWD);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // Success clears appKey from both SPUtils and REQUESTMAP, and starts the login screen.
            assertEquals("", SPUtils.getInstance().getString("appKey"));
            assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
            nextStarted(LoginActivity.class);
            assertTrue(activity.isFinishing());

            // The old password is now refused and the new one logs in.
            login(PHONE, PWD);
            assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
            login(PHONE, NEW_PWD);
            nextStarted(TabMainActivity.class);
        } finally {
            RetrofitHelper.getApiService().updatePassword(PHONE, new DesUtils().encryptTwiceStr(NEW_PWD), new DesUtils().encryptTwiceStr(PWD)).blockingFirst();
        }
    }

    @Test
    public void refusesEachFaultInItsOrder() {
        login(PHONE, PWD);
        EditPwdActivity activity = Robolectric.setupActivity(EditPwdActivity.class);
        // Each row breaks only the first rule that the rows before it satisfied. For example,
        // "ab24680" has 7 characters, and "abdfhjln" has no digit. "ab2468xyz" has the ascending
        // run xyz, and "ab8642cba" has the descending run cba. The wrong old password is reported
        // last, after all the local checks pass.
        String[][] cases = {
                {"", "", "", "请输入原密码"},
                {PWD, "", "", "请设置新密码"},
                {PWD, "ab24680", "", "密码长度有误"},
                {PWD, "abdfhjln", "", "密码需包含字母和数字"},
                {PWD, "ab2468xyz", "", "包含3个及以上连续字符"},
                {PWD, "ab8642cba", "", "包含3个及以上连续字符"},
                {PWD, NEW_PWD, "", "请再次输入新密码"},
                {PWD, NEW_PWD, "pw2468ad", "两次新密码输入不同"},
                {NEW_PWD, NEW_PWD, NEW_PWD, "原密码与新密码一致"},
                {"xz2468ab", NEW_PWD, NEW_PWD, "原密码错误"},
        };
        for (String[] c : cases) {
            submit(activity, c[0], c[1], c[2]);
            // The new password is the assertion message, so a failure names its row.
            assertEquals(c[1], c[3], ShadowToast.getTextOfLatestToast());
        }
        // No refusal closed the screen or cleared the stored session.
        assertFalse(activity.isFinishing());
        assertEquals("sc-8f3a2d", SPUtils.getInstance().getString("appKey"));
    }

    @Test
    public void showsHidesAndClearsTheFields() {
        EditPwdActivity activity = Robolectric.setupActivity(EditPwdActivity.class);
        EditText pwd1 = activity.findViewById(R.id.pwd1);
        pwd1.setText(PWD);

        // ll_pwd toggles pwd1 between plain and masked text.
        click(activity, R.id.ll_pwd);
        assertEquals(HideReturnsTransformationMethod.getInstance(), pwd1.getTransformationMethod());
        click(activity, R.id.ll_pwd);
        assertEquals(PasswordTransformationMethod.getInstance(), pwd1.getTransformationMethod());
        // close1 empties pwd1.
        click(activity, R.id.close1);
        assertEquals("", pwd1.getText().toString());
        click(activity, R.id.setting_back);
        assertTrue(activity.isFinishing());
    }

    private static void submit(EditPwdActivity activity, String oldPwd, String newPwd, String repeat) {
        ((EditText) activity.findViewById(R.id.pwd1)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.pwd2)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.pwd3)).setText(repeat);
        // All three fields are set on every call, so a row never inherits text from the row
        // before.
        click(activity, R.id.login_btn_edit);
    }
}
