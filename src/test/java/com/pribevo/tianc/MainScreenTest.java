/*
 * Robolectric tests for the main screen, with ads switched off before each one. They cover the
 * lesson list and default background, and the screen and rule type each entry opens. They check
 * that theme picking saves only on confirm and repaints the main screen through the theme event.
 * The feedback and about screens are also covered.
 */
package com.pribevo.tianc;

import static com.pribevo.tianc.TestSupport.back;
import static com.pribevo.tianc.TestSupport.click;
import static com.pribevo.tianc.TestSupport.nextStarted;
import static com.pribevo.tianc.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.tianc.activty.AboutActivity;
import com.pribevo.tianc.activty.FeedBackActivity;
import com.pribevo.tianc.activty.LessonActivity;
import com.pribevo.tianc.activty.PrivacyActivity;
import com.pribevo.tianc.activty.SimplePlayer;
import com.pribevo.tianc.activty.ThemeActivity;
import com.pribevo.tianc.adapter.ThemeAdapter;
import com.pribevo.tianc.entity.LessonModel;
import com.pribevo.tianc.util.ThemeUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen and the screens its entries open: themes, feedback and about.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.ads(false);
    }

    private static int background(android.view.View view) {
        // Returns the resource id the background drawable was created from, for comparing with the
        // theme images.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles for a second after the tap, before the assertions read the result.
        TestSupport.idleFor(1000);
    }

    @Test
    public void lessonsShowAndEachEntryOpensItsScreen() {
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getItemCount());
        // No theme is stored yet, so the default theme 1 gives zhuti_bg1.
        assertEquals(R.mipmap.zhuti_bg1, background(main.findViewById(R.id.bg)));

        tap(list, 1);
        Intent play = nextStarted();
        LessonModel lesson = LessonModel.getLessons1().get(1);
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(lesson.getTitle(), play.getStringExtra("title"));
        // The tapped row's title and url reach SimplePlayer as intent extras.
        assertEquals(lesson.getUrl(), play.getStringExtra("url"));

        int[] buttons = {R.id.btnLesson, R.id.btnTheme, R.id.btnFeedback, R.id.btnAbout, R.id.btnPolicy, R.id.btnAgreement};
        Class<?>[] screens = {LessonActivity.class, ThemeActivity.class, FeedBackActivity.class, AboutActivity.class,
                PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The last two entries both open PrivacyActivity and differ only in the "type" extra:
            // ShowPolicy for btnPolicy and ShowUserAgreement for btnAgreement.
            if (i >= 4) {
                assertEquals(i == 4 ? PrivacyActivity.ShowPolicy : PrivacyActivity.ShowUserAgreement,
                        next.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void pickedThemeIsSavedOnlyAfterConfirmAndRepaintsMain() {
        ThemeUtil.setCurTheme(4);
        MainActivity main = open(MainActivity.class);
        ThemeActivity theme = open(ThemeActivity.class);
        RecyclerView list = theme.findViewById(R.id.list);
        ThemeAdapter adapter = (ThemeAdapter) list.getAdapter();
        // Stored theme 4 shows as adapter position 3, with its background in the preview.
        assertEquals(3, adapter.getPos());
        assertEquals(R.mipmap.zhuti_bg4, background(theme.findViewById(R.id.previewImg)));

        // A tapped thumbnail moves the frame and the preview at once, so position 1 shows
        // zhuti_bg2.
        tap(list, 1);
        assertEquals(1, adapter.getPos());
        assertEquals(R.mipmap.zhuti_bg2, background(theme.findViewById(R.id.previewImg)));
        tap(list, 2);
        // Picking alone saves nothing, so the stored theme is still 4.
        assertEquals(4, ThemeUtil.getCurThemePos());

        theme.findViewById(R.id.topbar_right_btn).performClick();
        // Confirming saves position 2 as theme 3 and closes the picker.
        assertEquals(3, ThemeUtil.getCurThemePos());
        assertTrue(theme.isFinishing());
        // MainActivity repaints through its ChangeThemeEvent subscriber while it is still behind
        // the picker.
        assertEquals(R.mipmap.zhuti_bg3, background(main.findViewById(R.id.bg)));
    }

    @Test
    public void feedbackNeedsTextThenCloses() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        click(feedback.findViewById(R.id.submit));
        // Submitting with an empty field shows a prompt toast and keeps the screen open.
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("视频能再多一些");
        click(feedback.findViewById(R.id.submit));
        // With text entered, submit shows a success toast, clears the field and finishes the
        // screen.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTitleAndVersionAndBackCloses() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // The about screen shows this version text.
        assertEquals("V1.5", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        back(about);
        assertTrue(about.isFinishing());
    }
}
