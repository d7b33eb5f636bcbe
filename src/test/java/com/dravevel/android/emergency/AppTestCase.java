package com.dravevel.android.emergency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.dravevel.android.emergency.login.LoginActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.BackendStub;

/**
 * Runs the app under Robolectric against the backend stand-in; requests run at once on the main
 * thread and their answers arrive on the next idle().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String PHONE = "13812345678";
    protected static final String PWD = "abc12468";

    @Before
    public void startBackend() {
        BackendStub.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // The io scheduler runs work at once on the calling thread, so no request waits on another
        // thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so this change does not reach the next test.
        RxJavaPlugins.reset();
    }

    /**
     * Runs what was posted to the main thread, layout frames included.
     */
    protected static void idle() {
        // Also moves the clock on 100 ms, so anything posted with a shorter delay runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Picks the given rows of the province, city and district lists of the region window.
     */
    protected static void pickRegion(View regionView, int... rows) {
        click(regionView);
        for (int row : rows) {
            // Clicks the newest dialog, so each pick must open the list for the next level.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
            idle();
        }
    }

    protected static void clickDialogButton(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /**
     * The next activity the app started, checked to be of the given class.
     */
    protected static Intent nextStarted(Class<? extends Activity> cls) {
        Intent intent = nextStartedIntent();
        // Fails if a different activity was started first.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static Intent nextStartedIntent() {
        // Each call takes one intent off the list of started ones; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.login_et_pwd)).setText(pwd);
        click(activity, R.id.login_btn);
        return activity;
    }

    /**
     * Logs in and opens the main screen that login starts, with the home tab's answers in.
     */
    protected static TabMainActivity home(String phone, String pwd) {
        login(phone, pwd);
        // Login only records the intent; the test builds the main screen from it.
        TabMainActivity activity = start(TabMainActivity.class, nextStarted(TabMainActivity.class));
        idle();
        return activity;
    }
}
