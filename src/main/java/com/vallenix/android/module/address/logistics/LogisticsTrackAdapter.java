/*
 * Lists the tracking steps of one shipment. Each row is a LogisticsItemView built in code, which
 * inflates its own layout and shows the step time and text. The first row gets different colours
 * from the rest, and every match of phonePattern in the step text becomes a tinted, tappable link
 * that dials it. The adapter holds the step list given to setEntities and redraws every row on
 * each change.
 */
package com.vallenix.android.module.address.logistics;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import unnamed.ViewIds6;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.logistics.data.LogisticsDetailKuaidi100;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.PhoneUtils;

public class LogisticsTrackAdapter extends RecyclerView.Adapter<LogisticsTrackAdapter.LogisticsTrackViewHolder> {
    /**
     * Null until setEntities is called; getItemCount reports zero while it is null.
     */
    public List<LogisticsDetailKuaidi100.DataEntity> entities;

    /**
     * Row view created directly by the holder; initView inflates the row layout into it and binds
     * its two text views.
     */
    public static class LogisticsItemView extends FbLinearLayout {
        /**
         * Matches a 1 followed by ten digits anywhere in the text, including inside a longer run
         * of digits.
         */
        public Pattern phonePattern = Pattern.compile("(1\\d{10})");
        @BindView(ViewIds6.logistics_step_info)
        TextView stepInfoView;
        @BindView(ViewIds6.logistics_time)
        TextView timeView;

        public LogisticsItemView(Context context) {
            super(context);
        }

        @Override
        public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
            super.initView(context, layoutInflater, attributeSet);
            // attachToRoot true makes the layout's views children of this view, which
            // ButterKnife.bind(this) then searches.
            layoutInflater.inflate(LayoutIds.adapter_logistics_detail, this, true);
            ButterKnife.bind(this);
        }

        /**
         * Rebuilds the step text as spans: each match gets a clickable link and a colour span over
         * the same range, replacing the plain text set by bindEntity.
         */
        public void linkPhoneNumbers(@NonNull String text) {
            Matcher matcher = this.phonePattern.matcher(text);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Each find() resumes after the previous match; for example, two numbers in one step
            // give two separate link ranges.
            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        TextView textView = (TextView) view;
                        if (!(textView.getText() instanceof Spanned)) {
                            return;
                        }
                        // The span looks up its own bounds in the text currently shown, so the
                        // number dialled is exactly the matched digits.
                        Spanned spanned = (Spanned) textView.getText();
                        try {
                            PhoneUtils.dial(spanned.subSequence(spanned.getSpanStart(this), spanned.getSpanEnd(this)).toString());
                        } catch (Exception unused) {
                            // Any exception from dialling is caught and reported with a short
                            // toast.
                            ToastUtils.showShort("您的设备不支持拨打电话");
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // Keeps the link colour but removes the default underline.
                        textPaint.setColor(textPaint.linkColor);
                        textPaint.setUnderlineText(false);
                    }
                }, start, end, 17);
                // Colour from a resource, applied over the same range as the link.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(ColorIds.logistics_address_phone)), start, end, 17);
            }
            this.stepInfoView.setText(spannableStringBuilder);
            // LinkMovementMethod routes taps to the ClickableSpan; without it the numbers would
            // not respond.
            this.stepInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * i is the row's adapter position; only position 0 gets the first pair of colours for time
         * and step text.
         */
        public void bindEntity(LogisticsDetailKuaidi100.DataEntity dataEntity, int i) {
            this.timeView.setText(dataEntity.getTime());
            // Plain text is set first, so a null context still replaces the previous row's text;
            // non-null text is then replaced by the linked version.
            this.stepInfoView.setText(dataEntity.getContext());
            if (i == 0) {
                this.timeView.setTextColor(-14999258);
                this.stepInfoView.setTextColor(-7696235);
            } else {
                this.timeView.setTextColor(-8487286);
                this.stepInfoView.setTextColor(-5130823);
            }
            if (dataEntity.getContext() != null) {
                linkPhoneNumbers(dataEntity.getContext());
            }
        }
    }

    @Override
    @NonNull
    public LogisticsTrackViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each holder creates its own row view from the parent's context.
        return new LogisticsTrackViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        List<LogisticsDetailKuaidi100.DataEntity> list = this.entities;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsTrackViewHolder logisticsTrackViewHolder, int position) {
        logisticsTrackViewHolder.bind(this.entities.get(position));
    }

    /**
     * Stores the list as given and redraws all rows.
     */
    public void setEntities(List<LogisticsDetailKuaidi100.DataEntity> list) {
        this.entities = list;
        notifyDataSetChanged();
    }

    public static class LogisticsTrackViewHolder extends RecyclerView.ViewHolder {
        public LogisticsItemView trackView;

        public LogisticsTrackViewHolder(@NonNull ViewGroup viewGroup) {
            // The item view is always a LogisticsItemView, which is what makes the cast below
            // hold.
            super(new LogisticsItemView(viewGroup.getContext()));
            this.trackView = (LogisticsItemView) this.itemView;
        }

        public void bind(LogisticsDetailKuaidi100.DataEntity dataEntity) {
            // Passes the current adapter position, so the colour choice follows the row's place in
            // the list.
            this.trackView.bindEntity(dataEntity, getAdapterPosition());
        }
    }
}
