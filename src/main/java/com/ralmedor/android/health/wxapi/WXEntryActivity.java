/*
 * Receives intents from the WeChat SDK and passes each request or response to a handler held by
 * WxEventHandlers, then closes itself. onCreate builds and registers the IWXAPI and hands it the
 * launch intent. onNewIntent repeats the dispatch for intents delivered to an existing instance,
 * reusing the api created in onCreate.
 */
package com.ralmedor.android.health.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.WxEventHandlers;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent depends on api being set here; the activity lifecycle calls onCreate before
        // any onNewIntent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        IWXAPIEventHandler handler = WxEventHandlers.getHandler(false);
        if (handler != null) {
            handler.onReq(baseReq);
        }
        // finish runs whether or not a handler is registered.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Subscribe-message responses are not forwarded, but the activity still finishes below.
        if (!(baseResp instanceof SubscribeMessage.Resp)) {
            IWXAPIEventHandler handler = WxEventHandlers.getHandler(true);
            if (handler != null) {
                handler.onResp(baseResp);
            }
        }
        finish();
    }
}
