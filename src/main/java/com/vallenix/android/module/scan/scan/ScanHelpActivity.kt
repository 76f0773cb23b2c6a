/*
 * Shows the scan help page, with an optional button that opens the scanner. The button is visible
 * only when showEnterView is true, and it opens the scanner with its help entry shown.
 */
package com.vallenix.android.module.scan.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.scan.databinding.ScanHelpActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.Router

/**
 * 扫描帮助页
 *
 * 从扫描界面点击帮助进入
 */
@Route(value = ["/scan/help"])
class ScanHelpActivity() : BaseActivity() {

    @RequestParam
    var showEnterView: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ScanHelpActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The scanner opens this page with showEnterView=false, so the button is hidden when the
        // user arrives from the scanner.
        binding.scanEnter.visibility = if (showEnterView) View.VISIBLE else View.GONE
        binding.scanEnter.setOnClickListener {
            Router.getInstance().navigate(this, "/scan?showScanHelpEntry=true")
        }
    }
}
