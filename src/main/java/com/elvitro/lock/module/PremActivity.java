package com.elvitro.lock.module;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elvitro.lock.R;
import com.elvitro.lock.base.BaseActivity;

/**
 * Sends the user to this app's page of the system settings to grant the lock's permissions.
 */
public class PremActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_prem;
    }

    @Override
    protected void initAction() {
        super.initAction();
        findViewById(R.id.action_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_setting).setOnClickListener(view -> startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))));
    }
}
