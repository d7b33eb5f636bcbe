/*
 * Settings screen. initView shows the Glide image cache size. onViewClicked handles back, clearing
 * that cache, opening AboutActivity or EditPwdActivity, and logging out through a notice window.
 * Logout empties the same stored login values and appKey entry as a successful password change,
 * then opens LoginActivity.
 */
package com.dravevel.android.emergency.more.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.line)
    View line;
    /**
     * Holds the size text last shown in settingCache; after clearing it is set to '0M' and not
     * measured again.
     */
    private String cacheSize = "0M";
    private GlideCacheUtil cacheUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        cacheUtil = GlideCacheUtil.getInstance();
        cacheSize = cacheUtil.getCacheSize(BaseApplication.getAppContext());
        // The size helper reports an empty cache as '0.0Byte', which is shown as '0M' to match the
        // text set after clearing.
        if (cacheSize.equals("0.0Byte")) {
            settingCache.setText("0M");
        } else {
            settingCache.setText(cacheSize);
        }

        if ("97857".equals("29397")) {
            settingEditPwd.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.setting_back, R.id.setting_edit_pwd, R.id.setting_about, R.id.setting_cache_ll, R.id.setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;

            case R.id.setting_cache_ll:
                // The cache is cleared through the application context, and the label is set
                // straight to '0M' without measuring again.
                cacheUtil.clearImageAllCache(BaseApplication.getAppContext());
                cacheSize = "0M";
                settingCache.setText(cacheSize);
                ToastUtils.showShortCenter("缓存清除成功");
                break;
            case R.id.setting_about:
                ActivityUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.setting_logout:
                // The logout steps run in the callback handed to the notice window, not directly
                // on this click.
                Utils.ShowNoticeWindow(this, settingCache, "温馨提示", "是否确认退出应用 ?", "取消", "确定", new Utils.NoticeWindowDataBack() {
                    @Override
                    public void noticeWindowDataBack() {
                        // finish() after starting LoginActivity removes this screen, so back does
                        // not lead to it.
                        SPUtils.getInstance().put("appKey", "");
                        SPUtils.getInstance().put("region", "");
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("pwd", "");
                        HttpApiService.REQUESTMAP.put("appKey", "");
                        ActivityUtils.startActivity(SettingActivity.this, LoginActivity.class);
                        finish();
                    }
                });
                break;
            case R.id.setting_edit_pwd:
                ActivityUtils.startActivity(this, EditPwdActivity.class);
                break;
        }
    }
}
