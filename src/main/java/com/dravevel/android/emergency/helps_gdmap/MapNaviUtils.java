/*
 * Hands a destination to whichever map app handles geo URIs, or shows a toast when none is
 * installed.
 */
package com.dravevel.android.emergency.helps_gdmap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 地图导航:交给手机上的地图应用
 */
public class MapNaviUtils {

    public static void GoMapNavi(Activity activity, double lat, double lng, String address) {
        // The address is URI-encoded and becomes the label of the q point, so 30.5, 114.3 and "A
        // B" give geo:30.5,114.3?q=30.5,114.3(A%20B).
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(address) + ")");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortCenter("未找到地图应用");
        }
    }
}
