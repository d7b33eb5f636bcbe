/*
 * Adds no behaviour of its own; the constructor only hands TitleActivity its title.
 */
package com.dravevel.android.emergency.more.weather;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 天气
 */
public class WeatherActivity extends TitleActivity {

    public WeatherActivity() {
        super("天气");
    }
}
