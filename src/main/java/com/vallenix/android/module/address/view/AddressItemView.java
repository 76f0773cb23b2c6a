/*
 * Shows one address row with a name, a phone number, the full address and a trailing action icon.
 * initView inflates the row layout into this view and binds the four child fields. bindData then
 * fills them from an Address and picks the icon from the show mode and the selection state.
 */
package com.vallenix.android.module.address.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.data.Address;

import unnamed.AddressColor;
import unnamed.AddressDrawable;
import unnamed.AddressId;
import unnamed.AddressLayout;

public class AddressItemView extends FbLinearLayout {
    @BindView(AddressId.address_action_icon)
    ImageView actionImageView;
    @BindView(AddressId.address_name)
    TextView nameView;
    @BindView(AddressId.address_phone)
    TextView phoneView;
    @BindView(AddressId.address_detail)
    TextView addressView;

    public AddressItemView(Context context) {
        super(context);
    }

    public AddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflates straight into this container; ButterKnife.bind must come after, because the ids
        // it looks up exist only once the layout is attached.
        inflater.inflate(AddressLayout.address_item, this, true);
        ButterKnife.bind(this);
    }

    public final CharSequence formatAddress(Address address) {
        if (address.isDefaultAddress()) {
            // The prefix is four characters, so the span from 0 to 4 colors exactly the bracketed
            // tag and leaves the address text in its default color; exclusive-inclusive means text
            // inserted right after the tag would also take the color.
            SpannableStringBuilder builder = new SpannableStringBuilder("[默认]" + address.getFullyAddress());
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(AddressColor.text_yellow)), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }
        // Non-default addresses come back as the plain string with no styling.
        return address.getFullyAddress();
    }

    public void bindData(Address item, int show) {
        nameView.setText(item.getName());
        phoneView.setText(item.getPhone());
        addressView.setText(formatAddress(item));
        // Mode 1 shows the edit icon whatever the selection state; any other value switches to
        // selection mode.
        if (1 == show) { // 编辑
            actionImageView.setVisibility(VISIBLE);
            actionImageView.setImageResource(AddressDrawable.address_edit);
        } else {
            if (item.isSelected()) {
                actionImageView.setVisibility(VISIBLE);
                actionImageView.setImageResource(AddressDrawable.checkbox_checked);
            } else { // 隐藏 占位
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a
                // check stay aligned.
                actionImageView.setVisibility(INVISIBLE);
            }
        }
    }

}
