/*
 * Lets the user change their password. Three fields hold the current password, the new one and its
 * repeat, and onViewClicked routes each tap to clearing a field, toggling visibility, leaving, or
 * edit(). edit() checks the input in a fixed order and stops at the first failed rule with a
 * centred toast. Only when every check passes does it send the phone number stored in SPUtils,
 * plus both passwords each passed through DesUtils.encryptTwiceStr, to updatePassword. A reply
 * with code 0 empties the stored login values and the appKey entry in HttpApiService.REQUESTMAP,
 * then opens LoginActivity.
 */
package com.dravevel.android.emergency.more.setting;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.LoginActivity;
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
 * 修改密码
 */
public class EditPwdActivity extends BaseActivity {


    /**
     * These fields are filled by EditPwdActivity_ViewBinding from the ids in the annotations; they
     * are null before binding and after unbind.
     */
    @BindView(R.id.setting_back)
    ImageView back;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.close1)
    ImageView close1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.close2)
    ImageView close2;
    @BindView(R.id.pwd3)
    EditText pwd3;
    @BindView(R.id.close3)
    ImageView close3;
    /**
     * Tapping this row shows or hides the text of all three password fields at once, and ivPwd
     * shows the current state as a checkbox image.
     */
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.login_btn_edit)
    Button editPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


    @OnClick({R.id.setting_back, R.id.close1, R.id.close2, R.id.close3, R.id.ll_pwd, R.id.login_btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_edit:
                edit();
                break;
            case R.id.ll_pwd:
                // Only pwd1's transformation is read as the shared state, which holds because both
                // branches always set all three fields together. Plain text gets masked with the
                // unchecked box shown; anything else, including the initial state, is revealed
                // with the checked box shown.
                if (pwd1.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    ivPwd.setImageResource(R.mipmap.common_choice_box_normal);

                    pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd3.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    // Changing the transformation method moves the cursor, so each field puts it
                    // back at the end of its text.
                    pwd1.setSelection(pwd1.getText().toString().length());
                    pwd2.setSelection(pwd2.getText().toString().length());
                    pwd3.setSelection(pwd3.getText().toString().length());
                } else {
                    ivPwd.setImageResource(R.mipmap.common_choice_box_selected);

                    pwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    pwd1.setSelection(pwd1.getText().toString().length());
                    pwd2.setSelection(pwd2.getText().toString().length());
                    pwd3.setSelection(pwd3.getText().toString().length());
                }
                break;

            // Each clear icon empties only its own field.
            case R.id.close1:
                pwd1.setText("");
                break;
            case R.id.close2:
                pwd2.setText("");
                break;
            case R.id.close3:
                pwd3.setText("");
                break;
            case R.id.setting_back:
                finish();
                break;
        }
    }


    /**
     * All input is trimmed before the checks, so '  ab12  ' is judged as 'ab12'. The phone number
     * from SPUtils is passed on without any check.
     */
    public void edit() {
        String phone = SPUtils.getInstance().getString("phone");
        String oPwd = pwd1.getText().toString().trim();
        String nPwd = pwd2.getText().toString().trim();
        String nPwds = pwd3.getText().toString().trim();

        // The current password is only checked for being empty; no length or content rules apply
        // to it.
        if (ObjectUtils.isEmpty(oPwd)) {
            ToastUtils.showLongCenter("请输入原密码");
            return;
        }
        if (ObjectUtils.isEmpty(nPwd)) {
            ToastUtils.showLongCenter("请设置新密码");
            return;
        }

        // Length is checked before content so a wrong length gets its own message; for example the
        // 7-character 'abc1234' stops here.
        if (nPwd.length() < 8 || nPwd.length() > 30) {
            ToastUtils.showLongCenter("密码长度有误");
        } else {
            // The pattern allows only ASCII letters and digits, 8 to 30 of them, and the two
            // lookaheads reject strings made only of digits or only of letters: '12345678' and
            // 'abcdefgh' fail, 'a1b2c3d4' passes.
            if (!nPwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$")) {
                ToastUtils.showLongCenter("密码需包含字母和数字");
            } else if (isContinuousChar(nPwd)) {
                ToastUtils.showLongCenter("包含3个及以上连续字符");
            } else if (ObjectUtils.isEmpty(nPwds)) {
                ToastUtils.showLongCenter("请再次输入新密码");
            } else if (!nPwd.equals(nPwds)) {
                ToastUtils.showLongCenter("两次新密码输入不同");
            } else if (oPwd.equals(nPwd)) {
                ToastUtils.showLongCenter("原密码与新密码一致");
            } else {
                // Any exception thrown while building the request, including from the encryption
                // calls, is only printed, and the user sees no message.
                try {
                    // applyProgressBar shows a progress indicator during the call. The request
                    // runs on the io scheduler and its result comes back on the main thread, so
                    // the toasts and navigation below can touch the UI.
                    RetrofitHelper.getApiService()
                            .updatePassword(phone, new DesUtils().encryptTwiceStr(oPwd), new DesUtils().encryptTwiceStr(nPwd))
                            .compose(ProgressUtils.applyProgressBar(this, true))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<UserEntity>() {
                                @Override
                                public void onSuccess(BaseResponse<UserEntity> response) {
                                    ToastUtils.showShortCenter(response.getMessage());
                                    ToastUtils.showShortCenter(response.getMessage());
                                    // Only code 0 counts as success, and any other code leaves the
                                    // user on this screen after the server message is shown. On
                                    // success the stored appKey, region, name and pwd are emptied,
                                    // so the user has to log in again.
                                    if (response.getCode() == 0) {
                                        SPUtils.getInstance().put("appKey", "");
                                        SPUtils.getInstance().put("region", "");
                                        SPUtils.getInstance().put("name", "");
                                        SPUtils.getInstance().put("pwd", "");
                                        HttpApiService.REQUESTMAP.put("appKey", "");
                                        ActivityUtils.startActivity(EditPwdActivity.this, LoginActivity.class);
                                        finish();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 是否含有3个连续递增或递减的字符，如 abc、321
    private static boolean isContinuousChar(String str) {
        // The loop compares the char codes of each window of three adjacent characters, so it
        // catches runs up or down in code order. For example, in 'x321y' the window '3','2','1'
        // gives first-1==second and first-2==third. Strings shorter than 3 never enter the loop
        // and return false.
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length - 2; i++) {
            char first = chars[i];
            char second = chars[i + 1];
            char third = chars[i + 2];
            if (first + 1 == second && first + 2 == third) {
                return true;
            } else if (first - 1 == second && first - 2 == third) {
                return true;
            }
        }
        return false;
    }
}
