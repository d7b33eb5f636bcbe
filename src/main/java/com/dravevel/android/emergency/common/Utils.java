/*
 * Dialog helpers: a three-step province, city and district picker read from region.json, and a
 * two-button confirm window. The picker chains single-choice dialogs, each choice opening the
 * next. Only the district choice reports back, through DataBack, with the district's name and code
 * and all three positions. Passing those positions in again reopens the lists where the user left
 * off.
 */
package com.dravevel.android.emergency.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * 弹窗:省市区选择与提示确认
 */
public class Utils {

    public interface DataBack {
        /**
         * The positions index into the province array, that province's children and that city's
         * children.
         */
        void dataBack(String areaName, String regionCode, int provPosition, int cityPosition, int distPosition);
    }

    public interface NoticeWindowDataBack {
        void noticeWindowDataBack();
    }

    private interface Choice {
        void chosen(int position);
    }

    /**
     * Picks a province, then one of its cities, then one of its districts, from assets/region.json.
     * Each list opens at the given position while the choice above it is the one given.
     */
    public static void ShowRegionWindow(Activity activity, int prov, int city, int dist, DataBack dataBack) {
        JsonArray provinces;
        // The file is read in full on every call; a read failure becomes an unchecked exception
        // and no dialog opens.
        try (Reader reader = new InputStreamReader(activity.getAssets().open("region.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, JsonArray.class);
        } catch (IOException e) {
            throw new IllegalStateException("region.json", e);
        }
        choose(activity, "选择省份", provinces, prov, p -> {
            JsonArray cities = provinces.get(p).getAsJsonObject().getAsJsonArray("children");
            // The saved city applies only when the same province is picked again. With prov 3 and
            // city 5, picking province 3 opens the cities at 5, while picking province 4 opens
            // them at 0.
            choose(activity, "选择城市", cities, p == prov ? city : 0, c -> {
                JsonArray districts = cities.get(c).getAsJsonObject().getAsJsonArray("children");
                // The saved district applies only when both province and city match the ones
                // passed in; otherwise the list opens at 0.
                choose(activity, "选择区县", districts, p == prov && c == city ? dist : 0, d -> {
                    JsonObject district = districts.get(d).getAsJsonObject();
                    dataBack.dataBack(district.get("name").getAsString(), district.get("code").getAsString(), p, c, d);
                });
            });
        });
    }

    /**
     * Lists the name of each item. A tap dismisses the dialog before passing on the position;
     * cancel just closes it, ending the chain with no callback.
     */
    private static void choose(Activity activity, String title, JsonArray items, int checked, Choice choice) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getAsJsonObject().get("name").getAsString();
        }
        new AlertDialog.Builder(activity).setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    choice.chosen(which);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A confirm window over the screen that view belongs to; ok runs the callback.
     */
    public static void ShowNoticeWindow(Activity activity, View view, String title, String message, String cancel, String ok,
                                        NoticeWindowDataBack noticeWindowDataBack) {
        // Cancel only closes the window; only the ok button runs the callback.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, (dialog, which) -> noticeWindowDataBack.noticeWindowDataBack())
                .show();
    }
}
