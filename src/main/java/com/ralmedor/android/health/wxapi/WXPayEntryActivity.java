/*
 * Receives WeChat SDK callbacks and logs each one. onCreate creates and registers the api and
 * handles the launch intent, and onNewIntent handles later ones. Requests are only logged.
 * Responses are logged with their type, error code and error string, and the activity closes only
 * for the pay response type.
 */
package com.ralmedor.android.health.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.Logger;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * The fully qualified class name, used as the tag on every log line here.
     */
    public static final String TAG = WXPayEntryActivity.class.getName();

    public IWXAPI api;

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are logged but not acted on, and they do not finish the activity.
        Logger.debug(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.info(TAG, String.format("onResp: type:%s, errCode:%s, errStr:%s", resp.getType(), resp.errCode, resp.errStr));
        // 5 is the pay response type
        if (5 == resp.getType()) {
            // Responses of any other type are only logged and leave the activity open.
            finish();
        }
    }
}
