/*
 * Feedback screen whose submit button, wired through the generated binding to onClick, reads the
 * text field. Empty input brings up a prompt toast and the screen stays open; otherwise a success
 * toast is shown, the field is cleared and the activity finishes.
 */
package com.pribevo.tianc.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevo.tianc.R;
import com.pribevo.tianc.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getContentViewId() {
        return R.layout.feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        String content = etContent.getText().toString();
        // TextUtils.isEmpty only rejects a zero-length string, so text made only of spaces counts
        // as content and is accepted.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请输入您的反馈建议", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            finish();
        }
    }
}
