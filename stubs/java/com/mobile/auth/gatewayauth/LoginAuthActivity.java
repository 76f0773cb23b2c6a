/* Stand-in for the carrier one-tap sign-in SDK: see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * The sign-in page: the app's registered layout, and at the bottom the SIM's number (masked), the
 * login button and the agreement box. Login with the box ticked answers a token; back cancels.
 */
public class LoginAuthActivity extends Activity {
    private PhoneNumberAuthHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        helper.page = this;
        FrameLayout root = new FrameLayout(this);
        AuthRegisterXmlConfig xml = helper.xmlConfig;
        if (xml != null) {
            View view = getLayoutInflater().inflate(xml.layoutId, root, false);
            root.addView(view);
            xml.delegate.onViewCreated(view);
        }
        AuthUIConfig ui = helper.uiConfig;
        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView number = new TextView(this);
        String n = helper.number;
        // Numbers shorter than seven characters show unmasked; longer ones keep the first three
        // and last four characters around four asterisks. The SDK instead shows the masked number
        // its carrier gateway returns.
        number.setText(n.length() < 7 ? n : n.substring(0, 3) + "****" + n.substring(n.length() - 4));
        number.setTextSize(25);
        Button login = new Button(this);
        login.setText(ui == null ? "" : ui.logBtnText);
        CheckBox agree = new CheckBox(this);
        agree.setText(ui == null ? "" : ui.privacy);
        agree.setChecked(ui != null && ui.privacyState);
        login.setOnClickListener(v -> {
            if (!agree.isChecked()) {
                Toast.makeText(this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            helper.answer(true, new TokenRet("600000", "获取token成功", helper.number));
        });
        bottom.addView(number);
        bottom.addView(login);
        bottom.addView(agree);
        root.addView(bottom, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        helper.answer(true, new TokenRet("600001", "唤起授权页成功", null));
    }

    @Override
    public void onBackPressed() {
        helper.answer(false, new TokenRet("700000", "用户取消登录", null));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (helper.page == this) {
            helper.page = null;
        }
        super.onDestroy();
    }
}
