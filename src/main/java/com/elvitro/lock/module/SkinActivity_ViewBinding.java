/*
 * Copies the activity's four views from the inflated layout into its public fields, and later
 * clears them. The constructor must run before SkinActivity.initViews touches those fields. unbind
 * nulls the fields so the activity stops referring to the views.
 */
package com.elvitro.lock.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.lock.R;

public class SkinActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public SkinActivity target;

    @UiThread
    public SkinActivity_ViewBinding(SkinActivity target, View source) {
        this.target = target;

        // Each view is required; a missing or mistyped view fails here rather than later in
        // initViews.
        target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.actionSave = Utils.findRequiredViewAsType(source, R.id.action_save, "field 'actionSave'", FrameLayout.class);
        target.previewImage = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'previewImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SkinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder holds no reference to the activity afterwards.
        this.target = null;

        target.actionBack = null;
        target.rvView = null;
        target.actionSave = null;
        target.previewImage = null;
    }
}
