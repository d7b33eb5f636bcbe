/*
 * Passes its fixed title to TitleActivity's constructor and adds nothing more.
 */
package com.dravevel.android.emergency.more.guide;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 导游
 */
public class GuideActivity extends TitleActivity {

    public GuideActivity() {
        super("导游");
    }
}
