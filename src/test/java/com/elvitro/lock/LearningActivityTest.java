/*
 * Drives LearningActivity under Robolectric, advancing the main looper's clock by hand so
 * TimingService's ticks and their EventBus events arrive on demand. Each test checks the labels
 * and dialogs shown and the LearningBean row kept for item 7. The helpers build on each other: tap
 * and pass move the UI and the clock, pickFiveMinutes and runFiveMinuteTomato set up a tomato, and
 * confirm answers the latest dialog through LockActivityTest.click.
 */
package com.elvitro.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import com.elvitro.lock.bean.LearningBean;
import com.elvitro.lock.bean.LearningInfo;
import com.elvitro.lock.module.LearningActivity;
import com.elvitro.lock.utils.ClickUtils;
import com.elvitro.lock.utils.DateUtil;
import com.elvitro.lock.utils.SPUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LearningActivityTest {

    private ActivityController<LearningActivity> controller;
    private LearningActivity activity;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // ClickUtils' last tap outlives a test while the clock starts again: one interval before it.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // For any clock reading of zero or more, now minus -1000 is at least MIN_CLICK_DELAY_TIME,
        // so the first tap of each test gets through.
        last.setLong(null, -1000);
        // Registers a 500 ms length and no preparation delay for the resource URI that
        // MediaPlayer.create builds for music5.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.elvitro.lock/" + R.raw.music5),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // Every MediaPlayer the screen creates is collected here, so players.get(0) is the first
        // one and an empty list means no sound was created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        open();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearningActivity.class)
                .putExtra("BEAN_DATA", new LearningInfo(7, "英语", "2026-12-17"));
        // setup() runs create, start and resume, so BaseActivity has registered the screen on
        // EventBus before any test step.
        controller = Robolectric.buildActivity(LearningActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Destroying unregisters the activity from EventBus, so a finished test's screen stops
        // receiving ticks from the shared TimingService.
        controller.destroy();
    }

    private static List<LearningBean> records() {
        // Rows are matched by the createDate and id that open() passes in, both given as query
        // strings.
        return DataSupport.where("createDate = ? and fatherId = ?", "2026-12-17", "7").find(LearningBean.class);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // idle() runs only the work due now. It does not advance the clock, so no tick happens
        // during a tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pass(int seconds) {
        // Advances the paused clock and runs every task that falls due on the way, so pass(60)
        // delivers 60 one-second ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void confirm(String message) {
        // Checks the text of the latest dialog before pressing its confirm button, so the wrong
        // prompt fails the test.
        assertEquals(message, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        LockActivityTest.click(AlertDialog.BUTTON_POSITIVE);
    }

    private void pickFiveMinutes() {
        tap(R.id.tv_countdown);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        LockActivityTest.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("00:05:00", text(R.id.tv_countdown));
    }

    private void runFiveMinuteTomato() {
        pickFiveMinutes();
        tap(R.id.tv_start);
        pass(60);
        assertEquals("00:04:00", text(R.id.tv_countdown));
        // 60 + 240 = 300 ticks bring the countdown to zero, where TimingService stops it.
        pass(240);
        assertEquals("00:00:00", text(R.id.tv_countdown));
    }

    @Test
    public void tomatoCountsDownRingsAndSaves() {
        runFiveMinuteTomato();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        confirm("太棒了，您完成了一个番茄任务");
        // END is Robolectric's state after release, so confirming the end dialog stopped and freed
        // the sound.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(activity.isFinishing());
        // A completed tomato saves its full 300 seconds.
        assertEquals(300, records().get(0).getTime());
    }

    @Test
    public void noSoundWhenLockMusicIsOff() {
        // Storing true under "playLockMusic" means the tomato ends with no MediaPlayer created at
        // all.
        SPUtils.putBoolean(activity, "playLockMusic", true);
        runFiveMinuteTomato();
        assertTrue(players.isEmpty());
    }

    @Test
    public void pauseResumesFromLabelAndGivingUpSavesPartDone() {
        pickFiveMinutes();
        tap(R.id.fl_timing);
        tap(R.id.fl_countdown);
        tap(R.id.tv_start);
        tap(R.id.tv_start);
        // Both start taps fall at the same clock time, so ClickUtils drops the second one and the
        // tomato stays running.
        assertEquals("a second tap within the interval is dropped", "暂停番茄", text(R.id.tv_start));
        tap(R.id.tv_countdown);
        assertEquals("您已经开始了一个番茄", ShadowToast.getTextOfLatestToast());
        // The 10 seconds before the pause are counted, the 10 during the pause are not, and 20
        // follow the resume.
        pass(10);
        tap(R.id.tv_start);
        assertEquals("开始番茄", text(R.id.tv_start));
        pass(10);
        tap(R.id.tv_start);
        pass(20);
        // 10 + 20 counted seconds leave 00:29:30. So after the two mode switches the tomato ran
        // from 00:30:00, not from the five minutes picked earlier.
        assertEquals("00:29:30", text(R.id.tv_countdown));

        tap(R.id.tv_reset);
        confirm("确定放弃这个番茄吗？");
        assertTrue(activity.isFinishing());
        // Giving up saves only the 30 seconds actually counted.
        assertEquals(30, records().get(0).getTime());
    }

    @Test
    public void openTimerCountsUpShowsClockAndSaves() {
        tap(R.id.fl_timing);
        tap(R.id.fl_countdown);
        assertTrue(activity.findViewById(R.id.tv_countdown).isShown());
        tap(R.id.fl_timing);
        assertFalse(activity.findViewById(R.id.tv_countdown).isShown());
        // The timer counts up by one on each tick, and the clock text in action_right comes from
        // the CurrentTimeBean posted on the same ticks.
        tap(R.id.ll_start_timing);
        pass(90);
        assertEquals("00:01:30", text(R.id.tv_timing));
        assertTrue(text(R.id.action_right).matches("当前时间：\\d\\d:\\d\\d:\\d\\d"));

        tap(R.id.ll_start_timing);
        // Stopping the timer asks with the counted length. Confirming saves the 90 seconds and
        // closes the screen.
        confirm("太棒了您坚持了00:01:30");
        assertTrue(activity.isFinishing());
        assertEquals(90, records().get(0).getTime());
    }

    @Test
    public void leavingClosesAndWhileRunningAsksThenAddsToTheRecord() {
        activity.onBackPressed();
        // With nothing running, back closes at once and writes no row.
        assertTrue("nothing running", activity.isFinishing());
        assertTrue(records().isEmpty());
        for (int round = 1; round <= 2; round++) {
            controller.destroy();
            open();
            tap(R.id.fl_timing);
            // A second passes before the start tap, so in round two it lands at least
            // MIN_CLICK_DELAY_TIME after round one's last taps.
            pass(1);
            tap(R.id.ll_start_timing);
            pass(30);
            tap(R.id.action_back);
            // While the timer runs, the back arrow only asks. The screen finishes only after the
            // exit is confirmed.
            assertFalse(activity.isFinishing());
            confirm("退出界面将停止计时，是否继续退出？");
            assertTrue(activity.isFinishing());
        }
        assertEquals(1, records().size());
        assertEquals(2, records().get(0).getSize());
        // Both rounds share one item and date, so they end in a single row: the two sessions add
        // to size 2 and the 30 + 30 seconds to 60.
        assertEquals(60, records().get(0).getTime());
    }

    @Test
    public void rulesOfTimeLabelsAndTaps() {
        assertEquals(3723, DateUtil.hourToSecond("01:02:03"));
        assertEquals("01:02:03", DateUtil.secondToHour(3723));
        assertTrue(ClickUtils.isFastClick());
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 999);
        // Each call to setCurrentTimeMillis moves the clock on from its current reading. At +999
        // the gap is below 1000 and the tap is refused.
        assertFalse(ClickUtils.isFastClick());
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1);
        // The refused call did not move lastClickTime, so the further +1 makes the gap exactly
        // 1000 and the tap is accepted.
        assertTrue("measured from the last accepted tap", ClickUtils.isFastClick());
    }
}
