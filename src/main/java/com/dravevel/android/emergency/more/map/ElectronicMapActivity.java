/*
 * Adds no behaviour of its own; the constructor only hands TitleActivity its title.
 */
package com.dravevel.android.emergency.more.map;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 电子地图
 */
public class ElectronicMapActivity extends TitleActivity {

    public ElectronicMapActivity() {
        super("电子地图");
    }
}
