/*
 * A TitleActivity with only its fixed title passed to the constructor.
 */
package com.dravevel.android.emergency.more.hotel;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 酒店
 */
public class HotelActivity extends TitleActivity {

    public HotelActivity() {
        super("酒店");
    }
}
