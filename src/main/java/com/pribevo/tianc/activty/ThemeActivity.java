/*
 * Lets the user pick one of ten theme images from a horizontal list and previews each pick as the
 * previewImg background. The right top-bar button shows a video ad. Only when the ad closes does
 * adCloseCallBack save the selected theme and post ChangeThemeEvent on EventBus, then finish.
 * Leaving any other way discards the pick.
 */
package com.pribevo.tianc.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevo.tianc.R;
import com.pribevo.tianc.ad.AdActivity;
import com.pribevo.tianc.adapter.ThemeAdapter;
import com.pribevo.tianc.entity.ChangeThemeEvent;
import com.pribevo.tianc.util.ThemeUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class ThemeActivity extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.previewImg)
    QMUIWindowInsetLayout previewImg;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ThemeAdapter themeAdapter;

    @Override
    protected void init() {

        // The preview starts on the currently saved theme, so it matches the preselected thumbnail
        // below.
        previewImg.setBackgroundResource(ThemeUtil.getCurThemeImg(ThemeUtil.getCurThemePos()));

        topbar.setTitle("主题");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeActivity.this.finish();
            }
        });
        // Confirming does not save by itself. Saving happens only in adCloseCallBack after the
        // video ad closes.
        topbar.addRightImageButton(R.mipmap.theme_sure, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeActivity.this.showVideoAd();
            }
        });

        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The order of this list defines the mapping: the k-th thumbnail, counting from 1, pairs
        // with theme number k.
        themeAdapter = new ThemeAdapter(Arrays.asList(new Integer[] {
                 R.mipmap.zhuti_thumb1,
                 R.mipmap.zhuti_thumb2,
                 R.mipmap.zhuti_thumb3, R.mipmap.zhuti_thumb4,
                 R.mipmap.zhuti_thumb5, R.mipmap.zhuti_thumb6,
                 R.mipmap.zhuti_thumb7, R.mipmap.zhuti_thumb8,
                 R.mipmap.zhuti_thumb9, R.mipmap.zhuti_thumb10,
        }));

        list.setAdapter(themeAdapter);
        // theme positions start at 1, adapter positions at 0
        themeAdapter.setPos(ThemeUtil.getCurThemePos() - 1);


        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is kept only in the adapter until the ad closes.
                themeAdapter.setPos(position);
                // Tapping the third thumbnail gives position 2, which previews theme 3.
                previewImg.setBackgroundResource(ThemeUtil.getCurThemeImg(position+1));
            }
        });

        ViewGroup container = findViewById(R.id.bannerView2);
        showSecondPageAd_TwoBanner(bannerView, container);
    }

    @Override
    protected void adCloseCallBack()
    {
        // Adapter position 4 is saved as theme 5.
        ThemeUtil.setCurTheme(themeAdapter.getPos() + 1);
        // Posted after saving, so receivers that read ThemeUtil see the new theme.
        EventBus.getDefault().post(new ChangeThemeEvent());
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_theme_ui;
    }
}
