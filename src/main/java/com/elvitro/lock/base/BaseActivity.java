package com.elvitro.lock.base;

import android.app.Activity;
import android.os.Bundle;

import com.elvitro.lock.bean.SkinBean;
import com.elvitro.lock.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen: sets its layout, shows the saved skin as the window background and is registered
 * on EventBus while it lives.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onSkinChanged(null);
        initViews();
        initAction();
        EventBus.getDefault().register(this);
    }

    public abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initAction() {
    }

    /**
     * SkinActivity posts a SkinBean after storing the chosen position under "SKIN".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinChanged(SkinBean bean) {
        getWindow().setBackgroundDrawableResource(SkinBean.imgArray[SPUtils.getInt(this, "SKIN", 10)]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
