/*
 * Wraps a request stream so that a progress dialog opens when it is subscribed and closes when it
 * ends. Apply it with compose.
 */
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.ObservableTransformer;

/**
 * Shows a progress dialog on the activity while the request it is composed into runs.
 */
public class ProgressUtils {
    /**
     * All requests share this one dialog. A new request with show set closes the previous dialog
     * first, so only the latest one is visible.
     */
    private static ProgressDialog dialog;

    public static <T> ObservableTransformer<T, T> applyProgressBar(Activity activity, boolean show) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> {
                    if (show) {
                        dismissProgress();
                        dialog = ProgressDialog.show(activity, null, "加载中...");
                    }
                })
                .doFinally(ProgressUtils::dismissProgress);
    }

    public static void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
