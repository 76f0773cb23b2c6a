/*
 * A payment bar that inflates the pay_bar layout and shows a price, an optional agreement row and
 * a pay button. The price text is built from a DiscountInfo by showPrice, and the agreement row is
 * shown or hidden by showAgreement. setPayClickListener wraps the caller's listener so that each
 * tap first checks the agreement row. The check applies only while showAgreement(true, ...) has
 * left the row visible.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import unnamed.IdRes2;
import unnamed.PayBarView;
import unnamed.PayLayouts;
import unnamed.PriceFormat;

public class PayBar extends FbLinearLayout implements PayBarView {

  public PayBar(Context context) {
    super(context);
  }

  public PayBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PayBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(PayLayouts.pay_bar, this, true);
  }

  /**
   * The listener is called only when the agreement row is hidden or its box is checked. If the row
   * is visible and unchecked, a short toast appears and the click is dropped.
   */
  private void handlePayClick(View.OnClickListener payClickListener, View payBtn) {
      PayAgreementView payAgreementView = findViewById(IdRes2.default_agreement);
      if (payAgreementView.getVisibility() == View.VISIBLE && !payAgreementView.isAgreementChecked()) {
          ToastUtils.showShort("请先确认购课协议");
      } else {
          payClickListener.onClick(payBtn);
      }
  }

  @Override
  public void setPayClickListener(View.OnClickListener payClickListener) {
      // The listener is captured in a lambda, so the agreement check runs on every tap. Calling
      // this again replaces the previous listener.
      findViewById(IdRes2.pay_bar_btn)
              .setOnClickListener(v -> handlePayClick(payClickListener, v));
  }

  @Override
  public void showAgreement(boolean show, String displayName) {
      // GONE also removes the row from layout, and handlePayClick then skips the agreement check.
      // The text is only updated when showing.
      PayAgreementView payAgreementView = findViewById(IdRes2.default_agreement);
      if (show) {
          payAgreementView.setVisibility(VISIBLE);
          payAgreementView.setAgreementText(displayName);
      } else {
          payAgreementView.setVisibility(GONE);
      }
  }

  @Override
  public void showPrice(DiscountInfo info) {
    // The currency sign is always appended first, smaller and bold, before either price form.
    SpanUtils spanUtils = new SpanUtils();
    spanUtils.append("¥").setFontProportion(0.72727275f).setBold();
    DiscountInfo.InstalmentInfo instalmentInfo = info.currInstalmentInfo;
    // With instalment info, the main figure excludes the service fee, and the fee follows in a
    // smaller, coloured span. For example, totalPayFee 1050 and totalServiceFee 50 give a main
    // figure of 1000 followed by a fee of 50. Without instalment info, payFee is shown alone.
    if (instalmentInfo != null) {
        spanUtils.append(PriceFormat.format(instalmentInfo.totalPayFee - instalmentInfo.totalServiceFee, 2)).setBold();
        spanUtils
                .append(String.format(" +手续费¥%s", PriceFormat.format(info.currInstalmentInfo.totalServiceFee, 2)))
                .setFontProportion(0.59090906f).setForegroundColor(-12827057);
    } else {
        spanUtils.append(PriceFormat.format(info.payFee, 2)).setBold();
    }
    ((TextView) findViewById(IdRes2.pay_bar_price)).setText(spanUtils.create());
  }

  public void setPayBtnText(String text) {
    ((TextView)findViewById(IdRes2.pay_bar_btn)).setText(text);
  }
}
