/*
 * A compound view pairing an agreement checkbox with agreement text. The checkbox starts agreed
 * and flips on each tap. The text opens the agreement URL through the router's /browser path once
 * setAgreementUrl has been called. isAgreementChecked reports the checkbox state to callers.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.pay.databinding.PayDefaultAgreementViewBinding
import unnamed.RouteRequest
import unnamed.Router

class PayAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: PayDefaultAgreementViewBinding = PayDefaultAgreementViewBinding.inflate(
        LayoutInflater.from(context), this
    ).apply {
        // The agreement flag is carried by the selected state, not the checked state, and it
        // starts as agreed.
        checkbox.isSelected = true
        checkbox.setOnClickListener { toggleCheckbox() }
    }

    private fun toggleCheckbox() {
        binding.checkbox.isSelected = !binding.checkbox.isSelected
    }

    fun setAgreementUrl(agreementUrl: String) {
        // Until this is called the text has no click listener; a later call replaces the listener
        // with the new URL.
        binding.content.setOnClickListener {
            Router
                .getInstance()
                .open(it.context, RouteRequest.Builder().path("/browser").addParam("url", agreementUrl).build())
        }
    }

    fun setAgreementText(text: String?) {
        binding.content.text = text
    }

    fun isAgreementChecked(): Boolean {
        return binding.checkbox.isSelected
    }

}
