/*
 * Shows the consent dialog until the user agrees, turning the terms and privacy titles in its text
 * into links that open PrivacyActivity. Agreeing stores a flag in the "privacy" preferences and
 * then calls onPositiveClick. Declining stores nothing and calls onNegtiveClick, so the dialog
 * appears again on the next call.
 */
package com.pribevo.tianc.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.pribevo.tianc.R;
import com.pribevo.tianc.activty.PrivacyActivity;

/**
 * First-start consent dialog. The agreement is stored across starts, after which the dialog no
 * longer shows.
 */
public class PrivacyDialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Returns false when the user has already agreed; otherwise shows the dialog and returns true.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_privacy);
        // The dialog is not cancelable, so back or a tap outside cannot close it without a choice.
        dialog.setCancelable(false);

        String text = activity.getString(R.string.privacy_text);
        SpannableString content = new SpannableString(text);
        link(content, text, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        link(content, text, "《隐私政策》", PrivacyActivity.ShowPolicy);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(content);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.btnAgree).setOnClickListener(v -> {
            // The flag is saved before the listener runs, so any later showPrivacy call returns
            // false at once.
            prefs.edit().putBoolean("agreed", true).apply();
            dialog.dismiss();
            listener.onPositiveClick();
        });
        dialog.findViewById(R.id.btnDisagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegtiveClick();
        });
        dialog.show();
        return true;
    }

    private static void link(SpannableString content, String text, String title, int type) {
        // indexOf finds the first match. The title must appear in the text, because a start of -1
        // makes setSpan throw.
        int start = text.indexOf(title);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // type picks which rule PrivacyActivity shows; the two titles pass
                // ShowUserAgreement and ShowPolicy.
                PrivacyActivity.showRule(widget.getContext(), type);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
