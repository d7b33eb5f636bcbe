package com.dravevel.android.emergency;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: the backend stand-in and the launcher activity, LoginActivity,
 * created by Robolectric, printing what the screen shows. Given -Dphone and -Dpwd it logs in and
 * prints the main screen too.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        show(Robolectric.setupActivity(LoginActivity.class));
        String phone = System.getProperty("phone");
        // Without -Dphone only the login screen is printed.
        if (phone != null) {
            // A missing -Dpwd logs in with no password.
            login(phone, System.getProperty("pwd", ""));
            // Null if no toast was shown.
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            show(start(TabMainActivity.class, nextStarted(TabMainActivity.class)));
        }
    }

    private static void show(Activity activity) {
        idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text prints the hint in brackets, so empty fields still show up.
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            // Other leaf views print only their class name.
            System.out.println("<" + view.getClass().getSimpleName() + ">");
        }
    }
}
