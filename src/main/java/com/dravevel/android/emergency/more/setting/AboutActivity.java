/*
 * A TitleActivity with only its fixed title passed to the constructor.
 */
package com.dravevel.android.emergency.more.setting;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 关于
 */
public class AboutActivity extends TitleActivity {

    public AboutActivity() {
        super("关于");
    }
}
