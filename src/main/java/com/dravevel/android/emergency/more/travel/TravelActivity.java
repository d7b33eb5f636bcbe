/*
 * A TitleActivity with only its fixed title passed to the constructor.
 */
package com.dravevel.android.emergency.more.travel;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 旅行社
 */
public class TravelActivity extends TitleActivity {

    public TravelActivity() {
        super("旅行社");
    }
}
