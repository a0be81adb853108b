package com.elvitro.lock.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elvitro.lock.module.LockActivity;
import com.elvitro.lock.utils.DateUtil;

/**
 * Picks how long the lock lasts: LockActivity.isLock is true from the confirm until that length
 * has passed.
 */
public class SelectLockTimeDialog extends DialogSelectedTime {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable unlock = () -> LockActivity.isLock = false;

    public SelectLockTimeDialog(Context context, String title) {
        super(context, true);
        setTitle(title);
        setOnCallData((index, content) -> {
            LockActivity.isLock = true;
            handler.removeCallbacks(unlock);
            handler.postDelayed(unlock, DateUtil.hourToSecond(content) * 1000L);
        });
    }
}
