/*
 * Builds the main screen once the views are bound, then keeps its background in step with the
 * stored theme. BaseActivity.onCreate calls init after setContentView and binding, so bg, topbar
 * and list are ready there. init registers this screen on the default EventBus and onDestroy
 * unregisters it. Between the two, each ChangeThemeEvent repaints bg from ThemeUtil, and the six
 * bound entry buttons all arrive at onClick.
 */
package com.pribevo.tianc;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevo.tianc.activty.AboutActivity;
import com.pribevo.tianc.activty.FeedBackActivity;
import com.pribevo.tianc.activty.LessonActivity;
import com.pribevo.tianc.activty.PrivacyActivity;
import com.pribevo.tianc.activty.SimplePlayer;
import com.pribevo.tianc.activty.ThemeActivity;
import com.pribevo.tianc.adapter.LessonAdapter;
import com.pribevo.tianc.base.BaseActivity;
import com.pribevo.tianc.entity.ChangeThemeEvent;
import com.pribevo.tianc.entity.LessonModel;
import com.pribevo.tianc.util.ThemeUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the basic lessons on the current theme's background, and one entry for each of
 * the app's other screens.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.bg)
    QMUIWindowInsetLayout bg;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Registering first means a theme saved while this screen sits behind another one still
        // reaches onChangeTheme. The matching unregister in onDestroy stops the bus from calling a
        // destroyed screen.
        EventBus.getDefault().register(this);
        // getCurThemePos gives 1 to 10, or 1 when nothing is stored, and getCurThemeImg maps it to
        // its background; for example 4 gives zhuti_bg4.
        bg.setBackgroundResource(ThemeUtil.getCurThemeImg(ThemeUtil.getCurThemePos()));
        topbar.setTitle(getString(R.string.app_name));
        list.setLayoutManager(new LinearLayoutManager(this));
        LessonAdapter lessonAdapter = new LessonAdapter(LessonModel.getLessons1());
        list.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns the LessonModel behind the tapped row, so the cast holds. Its title
            // and url reach the player as the "title" and "url" extras.
            LessonModel lesson = (LessonModel) adapter.getItem(position);
            SimplePlayer.playVideo(this, lesson.getTitle(), lesson.getUrl());
        });
    }

    /**
     * With the MAIN thread mode, EventBus delivers on the UI thread, which setBackgroundResource
     * needs wherever the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTheme(ChangeThemeEvent event) {
        bg.setBackgroundResource(ThemeUtil.getCurThemeImg(ThemeUtil.getCurThemePos()));
    }

    @OnClick({R.id.btnLesson, R.id.btnTheme, R.id.btnFeedback, R.id.btnAbout, R.id.btnPolicy, R.id.btnAgreement})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnLesson) {
            startActivity(new Intent(this, LessonActivity.class));
        } else if (id == R.id.btnTheme) {
            startActivity(new Intent(this, ThemeActivity.class));
        } else if (id == R.id.btnFeedback) {
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.btnAbout) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.btnPolicy) {
            PrivacyActivity.showRule(this, PrivacyActivity.ShowPolicy);
        } else {
            PrivacyActivity.showRule(this, PrivacyActivity.ShowUserAgreement);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
