/*
 * Runs one study session for the LearningInfo passed in the launching intent, either as a
 * countdown from a chosen length or as a count-up, with the ticking done by the shared
 * TimingService singleton. Button handlers start, pause and stop the service, and the @Subscribe
 * methods take its TomatoCountdownBean and TomatoTimingBean events on the main thread and write
 * the seconds onto the labels. The flags isTiming, isStartCountdown and isStartTiming record the
 * mode and what is running, and they decide what back navigation and saving do. Every confirmed
 * finish goes through saveData, which adds the session's seconds to a LearningBean row and closes
 * the screen.
 */
package com.elvitro.lock.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.lock.R;
import com.elvitro.lock.base.BaseActivity;
import com.elvitro.lock.bean.CurrentTimeBean;
import com.elvitro.lock.bean.LearningBean;
import com.elvitro.lock.bean.LearningInfo;
import com.elvitro.lock.bean.TomatoCountdownBean;
import com.elvitro.lock.bean.TomatoTimingBean;
import com.elvitro.lock.service.MediaPlayerService;
import com.elvitro.lock.service.TimingService;
import com.elvitro.lock.utils.ClickUtils;
import com.elvitro.lock.utils.DateUtil;
import com.elvitro.lock.utils.LogUtil;
import com.elvitro.lock.utils.SPUtils;
import com.elvitro.lock.utils.ToastUtil;
import com.elvitro.lock.widget.DialogHint;
import com.elvitro.lock.widget.DialogSelectedTime;
import com.elvitro.lock.widget.DialogSubmit;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class LearningActivity extends BaseActivity {

    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.action_right)
    TextView actionRight;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_timing)
    TextView tvTiming;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.ll_timing)
    LinearLayout llTiming;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.fl_countdown)
    FrameLayout flCountdown;
    @BindView(R.id.fl_timing)
    FrameLayout flTiming;
    @BindView(R.id.ll_start_timing)
    LinearLayout llStartTiming;
    @BindView(R.id.ll_timing_top)
    LinearLayout llTimingTop;
    @BindView(R.id.tv_start_timing)
    TextView tvStartTiming;

    private boolean isTiming = false;//是否是计时,true是计时，false是倒计时
    private boolean isStartCountdown;//是否开始了倒计时
    /**
     * True while the count-up runs; together with isStartCountdown it decides whether leaving the
     * screen asks for confirmation first.
     */
    private boolean isStartTiming;
    /**
     * Session target read from the intent; its title fills the header, and its createDate and id
     * key the LearningBean row that saveData writes.
     */
    LearningInfo learningInfo;

    @Override
    protected void initViews() {
        super.initViews();
        // Views are bound before initEvent so that the listeners attach to fields that are already
        // set.
        initView();
        initEvent();
    }

    private void initView() {
        ButterKnife.bind(this);
        // The launching intent must carry a LearningInfo under "BEAN_DATA", since its title is
        // read on the next lines.
        learningInfo = (LearningInfo) getIntent().getSerializableExtra("BEAN_DATA");
        actionBack.setOnClickListener(view -> onBack());
        actionTitle.setText(learningInfo.getTitle());
    }

    private void initEvent() {
        tvCountdown.setOnClickListener(v -> {
            // Picking a new length is refused while a countdown is running; while it is paused the
            // picker still opens.
            if (isStartCountdown) {
                ToastUtil.showToast("您已经开始了一个番茄");
                return;
            }
            // The picker is built once and reused, so its callback is registered a single time.
            if (dialogSelectedTime == null) {
                dialogSelectedTime = new DialogSelectedTime(LearningActivity.this, false);
                dialogSelectedTime.setOnCallData((index, content) -> {
                    // The chosen text becomes both the base for the saved duration and the
                    // service's start value in seconds.
                    countdownDate = content;
                    tvCountdown.setText(content);
                    TimingService.getInstance().setTomatoCountdownNum(DateUtil.hourToSecond(content));
                });
            }
            dialogSelectedTime.show();
        });
        tvReset.setOnClickListener(v -> {
            // Giving up still records the seconds spent so far, because confirming calls saveData,
            // which also closes the screen.
            dialogSubmit = new DialogSubmit(LearningActivity.this, "确定放弃这个番茄吗？");
            dialogSubmit.setOnClickListener(() -> {
                saveData();
            });
            dialogSubmit.show();
        });
        tvStart.setOnClickListener(v -> {
            // Taps are ignored unless ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) return;
            // If the countdown is running, the tap pauses it: the service is stopped, and reset is
            // disabled until the countdown starts again.
            if (isStartCountdown) {
                isStartCountdown = false;
                llTimingTop.setVisibility(View.VISIBLE);
                tvReset.setAlpha(0.5f);
                tvReset.setEnabled(false);
                tvStart.setText("开始番茄");
                TimingService.getInstance().stopTomatoCountdown();
            } else {
                isStartCountdown = true;
                tvReset.setAlpha(1.0f);
                tvReset.setEnabled(true);
                tvStart.setText("暂停番茄");
                llTimingTop.setVisibility(View.INVISIBLE);
                // The start value is read again from the label, which the ticks keep current, so a
                // paused countdown resumes from the seconds it had left rather than from
                // countdownDate.
                TimingService.getInstance().setTomatoCountdownNum(DateUtil.hourToSecond(tvCountdown.getText().toString()));
                TimingService.getInstance().startTomatoCountdown();
            }
        });
        flCountdown.setOnClickListener(v -> {
            // Switching to countdown mode stops the count-up and sets its label back to zero.
            isTiming = false;
            TimingService.getInstance().stopTomatoTiming();
            tvTiming.setText("00:00:00");
            flCountdown.setAlpha(1.0f);
            flTiming.setAlpha(0.5f);
            llTiming.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.VISIBLE);
            tvReset.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.VISIBLE);
        });
        flTiming.setOnClickListener(v -> {
            // Restores the 30-minute default label and start value and zeroes the service countdown.
            isTiming = true;
            countdownDate = "00:30:00";
            tvCountdown.setText("00:30:00");
            TimingService.getInstance().setTomatoCountdownNum(0);
            TimingService.getInstance().stopTomatoCountdown();
            flCountdown.setAlpha(0.5f);
            flTiming.setAlpha(1.0f);
            llTiming.setVisibility(View.VISIBLE);
            tvCountdown.setVisibility(View.GONE);
            tvReset.setVisibility(View.GONE);
            tvStart.setVisibility(View.GONE);
        });
        llStartTiming.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) return;
            // Stopping the count-up shows the elapsed label, and confirming that hint calls
            // saveData, which stores the seconds and closes the screen.
            if (isStartTiming) {
                isStartTiming = false;
                //停止计时
                tvStartTiming.setText("开始计时");
                llTimingTop.setVisibility(View.VISIBLE);
                TimingService.getInstance().stopTomatoTiming();
                DialogHint dialogHint = new DialogHint(this, "太棒了您坚持了" + tvTiming.getText().toString());
                dialogHint.setOnClickListener(() -> {
                    saveData();
                });
                dialogHint.show();
            } else {
                isStartTiming = true;
                //开始计时
                tvStartTiming.setText("停止计时");
                llTimingTop.setVisibility(View.INVISIBLE);
                // As in the countdown branch, llTimingTop is hidden while counting and shown again
                // on stop.
                TimingService.getInstance().startTomatoTiming();
            }
        });
    }


    /**
     * Length of the chosen countdown, as text in the same form as "00:30:00"; saveData subtracts
     * the label's remaining time from it to get the seconds spent.
     */
    String countdownDate = "00:30:00";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTomatoCountdownBean(TomatoCountdownBean bean) {//接受倒计时
        LogUtil.e("TomatoCountdownBean",bean.countdownNum+"");
        // Zero means the countdown has run out, and the label is set to that zero, so saveData
        // records the full countdownDate length.
        if (bean.countdownNum == 0) {
            tvCountdown.setText(DateUtil.secondToHour(bean.countdownNum));
            // Whether the sound plays depends on the "playLockMusic" preference, which defaults to
            // false and is passed to setNoPlayMedia.
            MediaPlayerService.getInstance()
                    .initMedia(this)
                    .setMediaName(5)
                    .setSoundCount(0)
                    .setNoPlayMedia(SPUtils.getBoolean(this, "playLockMusic", false))
                    .start();
            TimingService.getInstance().stopTomatoCountdown();
            TimingService.getInstance().setTomatoCountdownNum(0);
            DialogHint dialogHint = new DialogHint(this, "太棒了，您完成了一个番茄任务");
            // Confirming saves the session and stops the sound started above.
            dialogHint.setOnClickListener(() -> {
                saveData();
                MediaPlayerService.getInstance().stop();
            });
            dialogHint.show();
            return;
        }
        // Any other value just refreshes the remaining time on the label.
        tvCountdown.setText(DateUtil.secondToHour(bean.countdownNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTomatoTimingBean(TomatoTimingBean bean) {//接受计时
        LogUtil.e("TomatoTimingBean",bean.timingNum+"");
        tvTiming.setText(DateUtil.secondToHour(bean.timingNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCurrentTimeBean(CurrentTimeBean bean) {
        actionRight.setText("当前时间：" + bean.getTime());
    }

    DialogSelectedTime dialogSelectedTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // TimingService is a shared instance, so both counters are stopped and zeroed here, and no
        // running count or leftover value stays behind when this screen goes away.
        TimingService.getInstance().stopTomatoTiming();
        TimingService.getInstance().stopTomatoCountdown();
        TimingService.getInstance().setTomatoCountdownNum(0);
        TimingService.getInstance().setTomatoTimingNum(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning;
    }

    DialogSubmit dialogSubmit;

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rule as the header back button.
        onBack();
    }

    private void onBack() {
        // With nothing running there is nothing to record, so the screen closes without saving.
        if (!isStartCountdown && !isStartTiming) {
            finish();
            return;
        }
        // Leaving mid-session asks first, and confirming saves the seconds so far and closes the
        // screen.
        dialogSubmit = new DialogSubmit(LearningActivity.this, "退出界面将停止计时，是否继续退出？");
        dialogSubmit.setOnClickListener(() -> {
            saveData();
        });
        dialogSubmit.show();
    }

    private void saveData() {
        // Today's date in DateUtil.FORMAT_YMD, stored as the row's update date.
        String sysDate = DateUtil.getSysDate(DateUtil.FORMAT_YMD);
        // Rows are matched by the session's createDate and its id converted to text.
        List<LearningBean> learningBeans = DataSupport.where("createDate = ? and fatherId = ?", learningInfo.getCreateDate(), learningInfo.getId() + "").find(LearningBean.class);
        String time = isTiming ? tvTiming.getText().toString() : tvCountdown.getText().toString();
        // A count-up saves the elapsed label, and a countdown saves the chosen length minus what
        // is left. For example, if hourToSecond gives 1800 for countdownDate and 600 for the
        // label, 1200 seconds are saved.
        int childTime = isTiming ? DateUtil.hourToSecond(time) : (DateUtil.hourToSecond(countdownDate) - DateUtil.hourToSecond(time));
        // The first save for this createDate/fatherId creates a row with size 1. Later saves add
        // one to size, add the time onto the first match and set its update date.
        if (learningBeans == null || learningBeans.size() == 0) {
            LearningBean childBean = new LearningBean();
            childBean.setCreateDate(learningInfo.getCreateDate());
            childBean.setSize(1);
            childBean.setFatherId(learningInfo.getId());
            childBean.setUpdateDate(sysDate);
            childBean.setTime(childTime);
            childBean.save();
        } else {
            LearningBean childBean = learningBeans.get(0);
            childBean.setSize(childBean.getSize() + 1);
            childBean.setTime(childTime + childBean.getTime());
            childBean.setUpdateDate(sysDate);
            childBean.update(childBean.getId());
        }
        // Every save ends the screen, so each dialog that calls saveData also closes it.
        finish();
    }

}
