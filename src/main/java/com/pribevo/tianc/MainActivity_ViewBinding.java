/*
 * Looks up the three views MainActivity keeps and the six entry buttons, and sends each button's
 * taps to MainActivity.onClick through a debouncing listener. ButterKnife.bind in
 * BaseActivity.onCreate creates it after the layout is set. unbind, run from
 * BaseActivity.onDestroy, clears every field and listener, and it may run only once.
 */
package com.pribevo.tianc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Binds MainActivity's background, top bar and lesson list, and routes the six entries to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The order here is the order of the entries array. Each required lookup throws if the layout
   * lacks that id.
   */
  private static final int[] ENTRIES = {R.id.btnLesson, R.id.btnTheme, R.id.btnFeedback,
      R.id.btnAbout, R.id.btnPolicy, R.id.btnAgreement};

  private MainActivity target;

  private View[] entries = new View[ENTRIES.length];

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the window, so lookups from it reach every view that
    // setContentView added.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", QMUIWindowInsetLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    for (int i = 0; i < ENTRIES.length; i++) {
      entries[i] = Utils.findRequiredView(source, ENTRIES[i], "method 'onClick'");
      entries[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.topbar = null;
    target.list = null;

    for (int i = 0; i < entries.length; i++) {
      // Removing the listener drops the anonymous class's reference to the activity.
      entries[i].setOnClickListener(null);
      entries[i] = null;
    }
  }
}
