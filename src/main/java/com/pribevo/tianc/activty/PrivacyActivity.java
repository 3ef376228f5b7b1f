/*
 * Shows either a privacy policy or a user agreement in a WebView, chosen by the int "type" extra
 * that showRule puts in the intent. The policy path posts a form request and renders the returned
 * privContent. If the request fails, the response code is not a success, or the content is missing
 * or empty, it loads the bundled privacy_policy.html asset instead. The agreement path loads a
 * bundled asset directly. Whichever page loads, the WebViewClient then calls setCompany and
 * textModify in the page, plus setNotice for one channel, passing in string resources.
 */
package com.pribevo.tianc.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pribevo.tianc.R;
import com.pribevo.tianc.base.BaseActivity;
import com.pribevo.tianc.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    /**
     * Values for the "type" extra. init treats every value other than ShowPolicy as the user
     * agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    public static void showRule(Context packageContext, int type) {
        Intent intent = new Intent(packageContext, PrivacyActivity.class);
        intent.putExtra("type", type);
        packageContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra defaults to ShowPolicy.
        int extra = getIntent().getIntExtra("type", ShowPolicy);


        // JavaScript has to be on before any page loads, because onPageFinished below drives the
        // page through evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");

        // The client is installed before either load starts, so it receives onPageFinished for the
        // policy, the agreement and the asset fallback. It fires after every finished load, so the
        // scripts below run again on each reload. They only take effect if the loaded page defines
        // setCompany, textModify and setNotice.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String companyname = getString(R.string.companyname);
                // The resource text is placed between single quotes, so a company name X yields
                // the script setCompany('X').
                String jsString = "setCompany('" + companyname + "')";

                // The callback ignores the value the script returns, so nothing on the Java side
                // depends on the page's functions.
                webView.evaluateJavascript(jsString, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String string) {
                        // 这里可以处理 JavaScript 函数的返回值
                    }
                });


                String appname = getString(R.string.app_name);
                jsString = "textModify('" + appname + "')";

                webView.evaluateJavascript(jsString, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String string) {
                        // 这里可以处理 JavaScript 函数的返回值
                    }
                });

                String channel = getString(R.string.channel);
                // Only an exact match of the channel string resource sends the extra fixed notice
                // text to the page.
                if ("vivo".equals(channel))
                {
                    jsString = "setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')";

                    webView.evaluateJavascript(jsString, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String string) {
                            // 这里可以处理 JavaScript 函数的返回值
                        }
                    });
                }

            }
        });

        // ShowUserAgreement and any unknown type both take the else branch.
        if(extra == ShowPolicy)
        {
            topBar.setTitle("隐私政策");
            getPolicy();
        }
        else
        {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        // Back closes this screen without further cleanup.
        topBar.addLeftBackImageButton().setOnClickListener(v -> PrivacyActivity.this.finish());


    }

    /**
     * Requests the policy through RxHttp. RxLife.toMain delivers results on the main thread and
     * ties the subscription to this activity's lifecycle, so a late response does not touch a
     * destroyed WebView.
     */
    private void getPolicy() {
        // The indicator is hidden in onNext, onError and onComplete, so it clears on both success
        // and failure.
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicy")
                .add("umengid", "com.pribevo.tianc")
                .asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel model) {
                        hideLoading();
                        // The bundled asset is used in three cases: a code other than SUCCESSCODE,
                        // a null obj, and a null or empty privContent.
                        if(model.code == PolicyModel.SUCCESSCODE)
                        {
                            if(model.obj != null)
                            {
                                String content = model.obj.privContent;
                                if(!TextUtils.isEmpty(content))
                                {
                                    // fromHtml decodes entities, for example turning "&lt;p&gt;"
                                    // into "<p>", and drops real tags. The markup only renders if
                                    // the server sends it entity-escaped.
                                    content = Html.fromHtml(content).toString();
                                    // With a null base URL the content loads as about:blank, so
                                    // relative links inside it have no server to resolve against.
                                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                                }
                                else
                                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                            }
                            else
                                webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                        else
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures land here and fall back to the bundled
                        // policy, so the screen is never left blank.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }


    /**
     * This layout must contain the webView and topbar ids that PrivacyActivity_ViewBinding looks
     * up.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }


}
