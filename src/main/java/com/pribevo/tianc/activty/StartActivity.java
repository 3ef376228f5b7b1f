/*
 * Entry screen that gates on a privacy dialog. A false return from showPrivacy opens
 * LauncherActivity at once. Otherwise the positive button opens it and the negative one just
 * closes, and this screen finishes in every path.
 */
package com.pribevo.tianc.activty;

import android.content.Intent;

import com.pribevo.tianc.R;
import com.pribevo.tianc.base.BaseActivity;
import com.pribevo.tianc.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {

        // Both branches finish this activity after starting the launcher, so it does not stay in
        // the back stack.
        if(!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                StartActivity.this.finish();
            }

            @Override
            public void onNegtiveClick() {
                StartActivity.this.finish();
            }
        }))
        {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            StartActivity.this.finish();
        }
    }
}
