/*
 * Shows a static about screen: the top bar gets a title and a back button that closes the
 * activity, and the version label is set to the fixed text "V1.5".
 */
package com.pribevo.tianc.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.pribevo.tianc.R;
import com.pribevo.tianc.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        tvVersion.setText("V1.5");
    }
}
