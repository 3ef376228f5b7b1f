/*
 * Runs the same start-up for every screen: onCreate sets the layout from getContentViewId, binds
 * the views, then calls init, so subclasses can use their bound fields there. Back presses go
 * through doOnBackPressed. At most one loading dialog is tracked, and onDestroy closes it.
 */
package com.pribevo.tianc.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the content view, binds the views through the *_ViewBinding
 * classes, then calls init(). Back goes through doOnBackPressed so subclasses can intercept it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private Unbinder unbinder;
    private QMUITipDialog loading;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        activity = this;
        // Binding needs the layout set just above. The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before unbinding so it never outlives the window.
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    protected void showLoading(String text) {
        // Closing any earlier dialog first keeps only one on screen and tracked.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
