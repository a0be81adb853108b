/*
 * Shows the lock screen: a link to PremActivity and a button that opens a SelectLockTimeDialog
 * titled for setting the lock time. The public static isLock flag, which other code can set,
 * blocks both the header back button and the system back key while it is true. During setup a
 * DialogPermissionSetting is shown whenever the "show_prem" preference is true or unset.
 */
package com.elvitro.lock.module;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.lock.R;
import com.elvitro.lock.base.BaseActivity;
import com.elvitro.lock.utils.SPUtils;
import com.elvitro.lock.widget.DialogPermissionSetting;
import com.elvitro.lock.widget.SelectLockTimeDialog;

public class LockActivity extends BaseActivity {

    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tv_prem)
    TextView tvPrem;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.ll_timing)
    LinearLayout llTiming;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        if (SPUtils.getBoolean(this, "show_prem", true)) {
            permissionSetting = new DialogPermissionSetting(this);
            permissionSetting.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            permissionSetting.show();
        }
    }

    @Override
    protected void initAction() {
        super.initAction();
        actionBack.setOnClickListener(view -> {
            // The header back button only closes the screen while isLock is false; otherwise the
            // tap does nothing.
            if (!isLock) {
                finish();
            }
        });
        tvPrem.setOnClickListener(view -> {
            startActivity(new Intent(LockActivity.this, PremActivity.class));
        });
        tvLock.setOnClickListener(view -> {
            // The dialog is made once and kept, and it is not shown again while it is already
            // open, so repeated taps give a single dialog.
            if (lockTimeDialog == null) {
                lockTimeDialog = new SelectLockTimeDialog(LockActivity.this, "锁机时间设置");
            }
            if (!lockTimeDialog.isShowing()) {
                lockTimeDialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While locked, back is ignored entirely, because super.onBackPressed is never called.
        if (!isLock) {
            finish();
        }
    }

    private SelectLockTimeDialog lockTimeDialog;

    private DialogPermissionSetting permissionSetting;
    /**
     * Being static, the flag outlives this activity instance and is shared with every other
     * reader.
     */
    public static boolean isLock;
}
