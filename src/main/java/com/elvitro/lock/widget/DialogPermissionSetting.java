package com.elvitro.lock.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.elvitro.lock.module.PremActivity;
import com.elvitro.lock.utils.SPUtils;

/**
 * Asks for the lock's permissions: opens the permission screen, or stores "show_prem" false so it
 * is not shown again.
 */
public class DialogPermissionSetting extends AlertDialog {

    public DialogPermissionSetting(Context context) {
        super(context);
        setTitle("权限设置");
        setMessage("锁机需要开启相关权限，是否前往设置？");
        setButton(BUTTON_POSITIVE, "去设置", (dialog, which) ->
                context.startActivity(new Intent(context, PremActivity.class)));
        setButton(BUTTON_NEUTRAL, "不再提示", (dialog, which) ->
                SPUtils.putBoolean(context, "show_prem", false));
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
