/*
 * Tests SkinActivity's grid of skins and how open BaseActivity screens follow the saved choice.
 * Position 10 is the default that SPUtils returns when nothing is stored under "SKIN".
 */
package com.elvitro.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.lock.bean.SkinBean;
import com.elvitro.lock.module.LockActivity;
import com.elvitro.lock.module.SkinActivity;
import com.elvitro.lock.utils.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * findViewHolderForAdapterPosition only finds cells that are laid out, and the 1000dp-tall screen
 * is what lets the grid lay out position 10.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SkinActivityTest {

    private static View cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int highlight(RecyclerView grid, int position) {
        return cell(grid, position).findViewById(R.id.iv_select_bg).getVisibility();
    }

    private static int skin(Activity activity) {
        // BaseActivity sets the window background with setBackgroundDrawableResource, so the
        // resource id it was made from tells which skin is showing.
        return shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId();
    }

    @Test
    public void savedSkinIsHighlightedAndShownByOpenScreens() {
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
        RecyclerView grid = activity.rvView;
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, highlight(grid, 10));
        // With nothing saved, both the highlight and LockActivity's background use the default
        // position 10.
        assertEquals(SkinBean.imgArray[10], skin(lock));

        cell(grid, 2).performClick();
        // Lets the looper run work the tap posted up to 100 ms ahead, before the highlight and
        // preview are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, highlight(grid, 2));
        assertEquals(View.GONE, highlight(grid, 10));
        assertEquals(SkinBean.imgArray[2], shadowOf(activity.previewImage.getDrawable()).getCreatedFromResId());

        activity.actionSave.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(2, SPUtils.getInt(activity, "SKIN", 10));
        // Saving stores 2 and posts a SkinBean. LockActivity's handler reads the stored value, not
        // the event, so it shows skin 2.
        assertEquals(SkinBean.imgArray[2], skin(lock));
    }

    @Test
    public void backArrowClosesWithoutSaving() {
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
        cell(activity.rvView, 4).performClick();
        activity.actionBack.performClick();
        assertTrue(activity.isFinishing());
        // After the back arrow, "SKIN" still reads the default 10, so choosing a cell alone stores
        // nothing.
        assertEquals(10, SPUtils.getInt(activity, "SKIN", 10));
    }
}
