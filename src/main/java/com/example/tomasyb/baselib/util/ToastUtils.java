/*
 * Toasts centred on the screen, short or long. They are built from the application context, so
 * callers need no activity.
 */
package com.example.tomasyb.baselib.util;

import android.view.Gravity;
import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ToastUtils {

    public static void showLongCenter(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(String text, int duration) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
        // Gravity CENTER with zero offsets places the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
