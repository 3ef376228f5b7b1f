/*
 * Lesson list screen built on AdActivity: it applies the themed background, lists
 * LessonModel.getLessons2() in a RecyclerView and shows two banner ads. Tapping a row stores the
 * item in curVideo and calls showVideoAd; when AdActivity reports the ad closed through
 * adCloseCallBack, the stored lesson is played with SimplePlayer. The tap and the callback share
 * curVideo, so if two rows are tapped before the close, the later one plays.
 */
package com.pribevo.tianc.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevo.tianc.R;
import com.pribevo.tianc.ad.AdActivity;
import com.pribevo.tianc.adapter.LessonAdapter;
import com.pribevo.tianc.entity.LessonModel;
import com.pribevo.tianc.util.ThemeUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public class LessonActivity extends AdActivity {

    @BindView(R.id.bg)
    QMUIWindowInsetLayout bg;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private LessonAdapter lessonAdapter;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private LessonModel curVideo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void init() {
        bg.setBackgroundResource(ThemeUtil.getCurThemeImg(ThemeUtil.getCurThemePos()));
        topbar.setTitle("教学");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        lessonAdapter = new LessonAdapter(LessonModel.getLessons2());
        list.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                curVideo = (LessonModel) baseQuickAdapter.getItem(position);
                showVideoAd();
            }
        });
        // The second banner container is found with findViewById because only the first is a bound
        // field.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void adCloseCallBack() {
        // curVideo stays null until a row is tapped, so an ad closing before any tap plays
        // nothing.
        if (curVideo != null) {
            SimplePlayer.playVideo(this, curVideo.getTitle(), curVideo.getUrl());
        }
    }
}
