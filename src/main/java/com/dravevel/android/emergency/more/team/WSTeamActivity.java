/*
 * Passes its fixed title to TitleActivity, exactly as TeamActivity does.
 */
package com.dravevel.android.emergency.more.team;

import com.dravevel.android.emergency.common.TitleActivity;

/**
 * 旅游团队
 */
public class WSTeamActivity extends TitleActivity {

    public WSTeamActivity() {
        super("旅游团队");
    }
}
