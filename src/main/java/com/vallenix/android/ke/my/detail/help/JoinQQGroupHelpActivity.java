package com.vallenix.android.ke.my.detail.help;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.JoinQqGroupHelpActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ClipboardUtils;

/** How to join a lecture's QQ group by hand: its number, which the copy button puts on the clipboard, and the steps. */
@Route({"/episode/joinGroup/help/qq"})
public class JoinQQGroupHelpActivity extends BaseActivity {

    @RequestParam
    String qqGroupId;

    @ViewBinding
    private JoinQqGroupHelpActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("加入QQ群");
        binding.qqGroupNumber.setText(qqGroupId);
        binding.qqGroupNumberCopyButton.setOnClickListener(v -> ClipboardUtils.INSTANCE.copy(qqGroupId));
    }
}
