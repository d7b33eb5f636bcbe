/*
 * Observer base for requests that answer with a BaseResponse. Subclasses must implement onSuccess.
 * They may override onFail, which by default shows a centred short toast, and onFinish.
 */
package com.example.tomasyb.baselib.net.common;

import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Hands each answer to onSuccess and an error to onFail; both ways end with onFinish.
 */
public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // The whole response goes to onSuccess without any check of its code.
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("request failed: " + e);
        // An IOException, such as a failed connection, gets the connection-failure text. Every
        // other error gets the general failure text.
        onFail(e instanceof IOException ? "网络连接失败" : "请求失败");
        // A stream ends with either onError or onComplete, so onFinish runs once per request.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public abstract void onSuccess(BaseResponse<T> response);

    public void onFail(String message) {
        ToastUtils.showShortCenter(message);
    }

    public void onFinish() {
    }
}
