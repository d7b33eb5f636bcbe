/*
 * Adds no behaviour of its own; the constructor only hands TitleActivity its title.
 */
package com.dravevel.android.emergency.more.team;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 旅游团队
 */
public class TeamActivity extends TitleActivity {

    public TeamActivity() {
        super("旅游团队");
    }
}
