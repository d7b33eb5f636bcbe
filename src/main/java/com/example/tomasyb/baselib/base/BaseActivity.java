package com.example.tomasyb.baselib.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Sets the layout, binds the views through ButterKnife, then calls initPresenter and initView.
 * The requests added with addDisposable are disposed, and the views unbound, when destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes before initPresenter and initView, so both can use the bound views.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every request still running; a disposable added after this is disposed as soon as
        // it is added.
        disposables.dispose();
        // Bound view fields are null from here on.
        unbinder.unbind();
    }
}
