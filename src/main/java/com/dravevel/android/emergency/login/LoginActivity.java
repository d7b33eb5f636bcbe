/*
 * Login screen. It checks that phone and password are filled in, then sends the phone with the
 * password encrypted twice by DesUtils. On code 0 it stores the returned user fields in SPUtils,
 * adds appKey to the shared request parameters and replaces itself with TabMainActivity. Any other
 * code shows the server's message and keeps the screen.
 */
package com.dravevel.android.emergency.login;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.login_btn)
    public void onViewClicked() {
        String phone = loginEtPhone.getText().toString().trim();
        // Both fields are trimmed, so a value of only spaces counts as empty and surrounding
        // spaces never reach the encryption.
        String pwd = loginEtPwd.getText().toString().trim();
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.showShortCenter("请输入手机号");
            return;
        }
        if (ObjectUtils.isEmpty(pwd)) {
            ToastUtils.showShortCenter("请输入密码");
            return;
        }
        try {
            // The request runs on an io thread and its result is delivered on the main thread,
            // where views and toasts are touched; ProgressUtils wraps the call in a progress bar.
            RetrofitHelper.getApiService().login(phone, new DesUtils().encryptTwiceStr(pwd))
                    .compose(ProgressUtils.applyProgressBar(this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<UserEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<UserEntity> response) {
                            // Code 0 means success; any other code leaves the user here with the
                            // server's message.
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                                return;
                            }
                            // The keys the other screens read; appKey goes with every request.
                            UserEntity user = response.getData();
                            SPUtils.getInstance().put("appKey", user.getAppKey());
                            SPUtils.getInstance().put("region", user.getRegion());
                            SPUtils.getInstance().put("area", user.getArea());
                            SPUtils.getInstance().put("phone", user.getPhone());
                            SPUtils.getInstance().put("auth", user.getAuth());
                            // The interceptor reads this map on each request, so the key must be
                            // in it before the tabs start their requests.
                            HttpApiService.REQUESTMAP.put("appKey", user.getAppKey());
                            ActivityUtils.startActivity(LoginActivity.this, TabMainActivity.class);
                            // finish removes login from the back stack, so pressing back on the
                            // tabs does not return here.
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Reached when encryption throws; the stack trace is printed and no request is sent.
            e.printStackTrace();
        }
    }
}
