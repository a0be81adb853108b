package com.elvitro.lock.module;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import binding.internal.ViewUtils;

import butterknife.Unbinder;

import com.elvitro.lock.R;

public class SkinActivity_ViewBinding implements Unbinder {
    public SkinActivity target;

    @UiThread
    public SkinActivity_ViewBinding(SkinActivity target, View source) {
        this.target = target;

        // Each view is required; a missing or mistyped view fails here rather than later in
        // initView.
        target.actionBack = ViewUtils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
        target.rvView = ViewUtils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.actionSave = ViewUtils.findRequiredViewAsType(source, R.id.action_save, "field 'actionSave'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SkinActivity target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer hold the views.
        target.actionBack = null;
        target.rvView = null;
        target.actionSave = null;
    }
}
