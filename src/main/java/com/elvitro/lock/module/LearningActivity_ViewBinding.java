/*
 * Connects the fourteen view fields of LearningActivity to views in its layout by id, which is
 * what ButterKnife.bind does when the activity calls it. The one-argument constructor searches the
 * window's decor view. The two-argument one takes any root view and looks each id up with
 * Utils.findRequiredViewAsType, which fails if a view is missing or is of another type. unbind
 * reverses this by setting the same fields to null.
 */
package com.elvitro.lock.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.lock.R;

public class LearningActivity_ViewBinding implements Unbinder {
  private LearningActivity target;

  public LearningActivity_ViewBinding(LearningActivity target) {
    // The whole window is the search root, so the views are only found once the layout has been
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LearningActivity_ViewBinding(LearningActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent or the view has the
    // wrong type.
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
    target.actionRight = Utils.findRequiredViewAsType(source, R.id.action_right, "field 'actionRight'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.llTiming = Utils.findRequiredViewAsType(source, R.id.ll_timing, "field 'llTiming'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.flCountdown = Utils.findRequiredViewAsType(source, R.id.fl_countdown, "field 'flCountdown'", FrameLayout.class);
    target.flTiming = Utils.findRequiredViewAsType(source, R.id.fl_timing, "field 'flTiming'", FrameLayout.class);
    target.llStartTiming = Utils.findRequiredViewAsType(source, R.id.ll_start_timing, "field 'llStartTiming'", LinearLayout.class);
    target.llTimingTop = Utils.findRequiredViewAsType(source, R.id.ll_timing_top, "field 'llTimingTop'", LinearLayout.class);
    target.tvStartTiming = Utils.findRequiredViewAsType(source, R.id.tv_start_timing, "field 'tvStartTiming'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so the activity must not use its views
    // after unbinding.
    target.actionBack = null;
    target.actionTitle = null;
    target.actionRight = null;
    target.topLayout = null;
    target.tvReset = null;
    target.tvTiming = null;
    target.tvCountdown = null;
    target.llTiming = null;
    target.tvStart = null;
    target.flCountdown = null;
    target.flTiming = null;
    target.llStartTiming = null;
    target.llTimingTop = null;
    target.tvStartTiming = null;
  }
}
