/*
 * Tests LockActivity under Robolectric: the permission prompt shown at each start, the permission
 * screen it leads to, and the lock picker that keeps the screen from closing for the chosen
 * length. click() is shared with LearningActivityTest.
 */
package com.elvitro.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.elvitro.lock.module.LockActivity;
import com.elvitro.lock.module.PremActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    private LockActivity activity;

    @Before
    public void setUp() {
        // isLock is static and outlives each test's activity, so a lock left over from an earlier
        // test is cleared first.
        LockActivity.isLock = false;
        activity = Robolectric.buildActivity(LockActivity.class).setup().get();
    }

    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs what the button click posted, such as an activity start or an EventBus
        // delivery, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionPromptShowsUntilTurnedOff() {
        // The latest dialog here is the permission prompt that the setUp activity showed on start.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(PremActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Clears Robolectric's record of dialogs, so getLatestDialog then sees only what the next
        // activity shows.
        ShadowDialog.reset();
        Robolectric.buildActivity(LockActivity.class).setup();
        // The neutral button stores "show_prem" false. The next start then shows no prompt, which
        // the null check below proves.
        click(AlertDialog.BUTTON_NEUTRAL);
        ShadowDialog.reset();
        Robolectric.buildActivity(LockActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permissionScreenOpensAppSettings() {
        activity.findViewById(R.id.tv_prem).performClick();
        // The intent that tv_prem started is used to launch PremActivity, just as the system
        // would.
        PremActivity prem = Robolectric.buildActivity(PremActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        prem.findViewById(R.id.tv_setting).performClick();
        Intent settings = shadowOf(prem).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.elvitro.lock", settings.getDataString());
        prem.findViewById(R.id.action_back).performClick();
        assertTrue(prem.isFinishing());
    }

    @Test
    public void lockKeepsScreenOpenForPickedLength() {
        activity.findViewById(R.id.tv_lock).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("锁机时间设置", shadowOf(dialog).getTitle().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        // Confirming with no row checked leaves isLock false, because DialogSelectedTime skips its
        // callback.
        assertFalse("nothing picked, nothing locked", LockActivity.isLock);

        activity.findViewById(R.id.tv_lock).performClick();
        // A second tap on tv_lock shows the same dialog instance again rather than building a new
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        ((ListView) dialog.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(LockActivity.isLock);
        activity.findViewById(R.id.action_back).performClick();
        activity.onBackPressed();
        // While isLock is set, neither the back arrow nor the back key finishes the screen.
        assertFalse(activity.isFinishing());

        // Row 0 is "00:05:00": hourToSecond gives 300, so the unlock runs 300000 ms after the
        // confirm. Five minutes of looper time reach that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(LockActivity.isLock);
        activity.findViewById(R.id.action_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
