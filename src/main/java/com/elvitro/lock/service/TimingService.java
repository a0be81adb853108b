package com.elvitro.lock.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.elvitro.lock.bean.CurrentTimeBean;
import com.elvitro.lock.bean.TomatoCountdownBean;
import com.elvitro.lock.bean.TomatoTimingBean;
import com.elvitro.lock.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One tick a second on the main looper: counts the tomato down, the open timer up, and posts the
 * clock. Each value reaches the screens as an EventBus event.
 */
public class TimingService {

    private static TimingService instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int tomatoCountdownNum;
    private int tomatoTimingNum;
    private boolean countdownRunning;
    private boolean timingRunning;
    private long nextTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countdownRunning) {
                if (tomatoCountdownNum > 0) tomatoCountdownNum--;
                // Stopped before the last value goes out, so a subscriber may start it again.
                if (tomatoCountdownNum == 0) countdownRunning = false;
                EventBus.getDefault().post(new TomatoCountdownBean(tomatoCountdownNum));
            }
            if (timingRunning) {
                EventBus.getDefault().post(new TomatoTimingBean(++tomatoTimingNum));
            }
            EventBus.getDefault().post(new CurrentTimeBean(DateUtil.getSysDate(DateUtil.FORMAT_HMS)));
            // Due at whole seconds from the start, so slow work in a tick does not delay the next.
            nextTick += 1000;
            handler.postAtTime(this, nextTick);
        }
    };

    public static synchronized TimingService getInstance() {
        if (instance == null) {
            instance = new TimingService();
        }
        return instance;
    }

    public void startClock() {
        handler.removeCallbacks(tick);
        nextTick = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void setTomatoCountdownNum(int tomatoCountdownNum) {
        this.tomatoCountdownNum = tomatoCountdownNum;
    }

    public void setTomatoTimingNum(int tomatoTimingNum) {
        this.tomatoTimingNum = tomatoTimingNum;
    }

    public void startTomatoCountdown() {
        countdownRunning = true;
    }

    public void stopTomatoCountdown() {
        countdownRunning = false;
    }

    public void startTomatoTiming() {
        timingRunning = true;
    }

    public void stopTomatoTiming() {
        timingRunning = false;
    }
}
