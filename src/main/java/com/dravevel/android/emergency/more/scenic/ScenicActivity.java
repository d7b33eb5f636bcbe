/*
 * Passes its fixed title to TitleActivity's constructor and adds nothing more.
 */
package com.dravevel.android.emergency.more.scenic;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 景区
 */
public class ScenicActivity extends TitleActivity {

    public ScenicActivity() {
        super("景区");
    }
}
