package com.vallenix.android.ke.my.detail.help;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.JoinWechatGroupHelpActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * How to join a lecture's WeChat group when its mini program does not open: the steps, the group's
 * QR code and what the group offers. Nothing shows where the QR code's picture of the group id that
 * the route carries comes from, so the layout's placeholder stands in it.
 */
@Route({"/episode/joinGroup/help/wechat/{courseId}/{contentId}"})
public class JoinWechatGroupHelpActivity extends BaseActivity {

    @ViewBinding
    private JoinWechatGroupHelpActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("加入微信群");
    }
}
