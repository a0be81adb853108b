/*
 * Sets up the process once at start: toasts get the application context, LitePal its database, and
 * TimingService begins its one-second tick.
 */
package com.elvitro.lock.base;

import android.app.Application;

import com.elvitro.lock.service.TimingService;
import com.elvitro.lock.utils.ToastUtil;

import org.litepal.LitePal;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        LitePal.initialize(this);
        TimingService.getInstance().startClock();
    }
}
