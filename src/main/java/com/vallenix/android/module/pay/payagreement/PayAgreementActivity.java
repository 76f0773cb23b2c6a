/*
 * Shows an agreement in a BestSignWebView and, when editable, lets the user tick a checkbox and
 * submit, returning RESULT_OK with a boolean "agreement" extra. It is reached through either
 * declared route: the URL comes from the agreementUrl parameter or, when that is empty, is fetched
 * using kePrefix and lectureId. onCreate checks the parameters, runs initViews before
 * loadAgreement because loading needs the web view set up, and then optionally shows a notice
 * dialog that ends the page if declined. File-chooser results for the web page come back through
 * onActivityResult.
 */
package com.vallenix.android.module.pay.payagreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.AgreementApi;
import unnamed.IdRes2;
import unnamed.BrandText;
import unnamed.FileChooserHelper;
import unnamed.PageController;
import unnamed.PayLayouts;
import unnamed.StringRes2;
import unnamed.StringUtils;
import unnamed.ToastHelper;

/**
 * 支付流程中的协议页面
 */

@Route({"/pay/agreement", "/{kePrefix}/lecture/{lectureId}/smallclass/agreement"})
public class PayAgreementActivity extends BaseActivity {
    // Router parameters. editable defaults to true, so only callers that pass false, as
    // openSignPage does, get the view without the checkbox and submit area.
    @RequestParam
    private boolean editable = true;
    @RequestParam
    private boolean showNoticeDialog = false;
    @RequestParam
    private String agreementUrl;
    
    // Path variables from the second route; they are used only to fetch the URL when agreementUrl
    // is empty.
    @PathVariable
    @Deprecated
    private String kePrefix;
    @PathVariable
    @Deprecated
    private long lectureId;

    @BindView(IdRes2.pay_agreement_edit_area)
    ViewGroup editArea;
    @BindView(IdRes2.pay_agreement_webview)
    BestSignWebView webView;
    @BindView(IdRes2.pay_agreement_checkbox)
    CheckBox agreementBox;
    @BindView(IdRes2.pay_agreement_submit)
    View submitView;

    @BindView(IdRes2.title_bar)
    TitleBar titleBar;

    @Override
    public int getContentLayoutId() {
        return PayLayouts.pay_agreement_activity;
    }

    // Submit is enabled only while the box is checked, so the extra carries that state at the
    // moment of the click.
    private void onSubmitClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("agreement", agreementBox.isChecked());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
        submitView.setEnabled(isChecked);
    }

    // Submit starts disabled and then follows the checkbox. setupWebView runs before
    // FileChooserHelper.init so the view already has its activity and clients. In editable mode
    // the web view gets a 95dp bottom margin, converted to pixels, to leave room for the edit
    // area.
    public final void initViews() {
        submitView.setOnClickListener(PayAgreementActivity.this::onSubmitClicked);
        submitView.setEnabled(false);

        agreementBox.setOnCheckedChangeListener(PayAgreementActivity.this::onAgreementChecked);

        webView.setupWebView(this);
        FileChooserHelper.getInstance().init(webView, getApplicationContext());

        if (editable) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            marginLayoutParams.bottomMargin = ToastHelper.dpToPx(95);
        }
        editArea.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    // A non-empty agreementUrl is loaded directly. Otherwise a loading view is shown while the URL
    // is fetched: on failure a network toast appears and the page closes, and onFinish hides the
    // same loading view through getLoadingHelper.
    public final void loadAgreement() {
        if (!StringUtils.isEmpty(agreementUrl)) {
            webView.loadUrl(agreementUrl);
        } else {
            pageController.show(LoadingDataDialog.class);
            AgreementApi.getInstance().fetchAgreementUrl(kePrefix, lectureId)
                    .subscribe(new BaseRspObserver<String>() {
                        @Override
                        public void onFailed(int code, Throwable cause) {
                            ToastUtils.showShort(StringRes2.network_error);
                            finish();
                        }

                        @Override
                        public void onFinish() {
                            getLoadingHelper(PayAgreementActivity.this).hide(LoadingDataDialog.class);
                        }

                        @Override
                        public void onSuccess(@NonNull String url) {
                            webView.loadUrl(url);
                        }
                    });
        }
    }

    // FileChooserHelper gets the first chance at each result. Anything it does not consume goes to
    // the web view's chrome client, which takes the result on RESULT_OK and otherwise answers the
    // page with null.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FileChooserHelper.getInstance().handleResult(requestCode, resultCode, data)) {
            return;
        }
        if (resultCode == RESULT_OK) {
            webView.getChromeClient().handleActivityResult(requestCode, data);
        } else {
            webView.getChromeClient().resetFilePathCallback();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rejects calls that have neither a positive lectureId nor an agreementUrl, since
        // loadAgreement needs one of them. For example, lectureId 0 with an empty URL ends here
        // before any view is set up.
        if (lectureId <= 0 && TextUtils.isEmpty(agreementUrl)) {
            onIllegalCall();
            return;
        }
        initViews();
        loadAgreement();

        // The notice dialog appears only when showNoticeDialog is passed as true. It cannot be
        // cancelled without a choice, and declining finishes the page.
        if (!showNoticeDialog) {
            return;
        }
        new ConfirmDialog.Builder(this)
                .dialogManager(dialogManager) //设置管理器用来显示Dialog
                .cancelable(false)//设置对话框不可以用户手动取消
                .title("特别提醒")//设置标题
                .message(new SpanUtils()
                    .append("1、您同意将您的个人身份信息")
                    .append("（包括姓名、身份证号、联系地址）、签约手机以及您的个人生物识别信息（人脸影像数据）")
                    .setBold()
                    .append(BrandText.replaceCompanyName("提交给杭州尚尚签网络科技有限公司 （客服电话 400-993-6665），会由其进行身份认证平台数据核验及提供技术支持，以满足电子合同生效要件的要求。否则，您将无法购买青禾的协议课程。\n2、"))
                    .append("如您报考的是涉密单位，我们建议您购买非协议课程。")
                    .setBold()
                    .create())//设置显示的文字内容
                .messageGravity(Gravity.START)//设置内容区域文字的左右对齐方式
                .positiveButton("同意")//设置确定按钮
                .negativeButton("取消") //设置取消按钮
                .listener(new ConfirmDialog.Listener() { //设置事件监听
                    @Override
                    public void onNegativeClick() {
                        finish();
                    }

                })
                .build()
                .show();//显示对话框
    }

    // Returns the same pageController that loadAgreement used to show the loading view, so the
    // anonymous observer can hide it.
    public static PageController getLoadingHelper(PayAgreementActivity activity) {
        return activity.pageController;
    }
}
