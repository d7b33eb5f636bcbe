package com.example.tomasyb.baselib.util;

import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void dial(String phoneNumber) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        ActivityUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
