/*
 * Shows text in a bound TextView capped at maxLines, with a separate expand view that, when the
 * text overflows, toggles between a truncated form ending in ellipsizeText and the full text.
 * initView inflates the subclass layout, binds both views, reads styled attributes with fallbacks
 * and applies them. setText stores the text and, after a post, measures it at the padded width;
 * overflowing text is collapsed, other text is shown as is. Subclasses supply the layout and the
 * expand view's orientation.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import androidx.core.util.Consumer;
import unnamed.DensityUtil;
import unnamed.Ids;
import unnamed.StringUtils;
import unnamed.Styleable;

public abstract class AbstractExpandableTextView extends FbLinearLayout {
    /**
     * Filled by ButterKnife.bind in initView; the layout from getLayoutId must contain a view with
     * this id or binding throws.
     */
    @BindView(Ids.expand_view)
    protected View expandView;

    @BindView(Ids.content_view)
    protected TextView contentView;

    public int textColor;
    public float textSize;
    public float lineSpace;
    public CharSequence ellipsizeText;
    public CharSequence expandText;
    public CharSequence collapseText;
    public int maxLines;
    public boolean expandable = true;
    public CharSequence text;

    public boolean expanded; // text是否超出
    public boolean expandedContent; //是否expand中

    public AbstractExpandableTextView(Context context) {
        super(context);
    }

    public AbstractExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // attachToRoot is true so the inflated views become children of this view, which
        // ButterKnife.bind(this) then searches.
        inflater.inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.AbstractExpandableTextView);
        readAttributes(typedArray);
        typedArray.recycle();
        applyStyle();
    }

    public void readAttributes(TypedArray typedArray) {
        textColor = typedArray.getColor(Styleable.AbstractExpandableTextView_textColor, Color.BLACK);
        // getDimension returns pixels and applyStyle uses COMPLEX_UNIT_PX, so the fallback 17
        // means 17 pixels, not 17sp; the lineSpace fallback is 3dp converted to pixels.
        textSize = typedArray.getDimension(Styleable.AbstractExpandableTextView_textSize, 17f);
        lineSpace = typedArray.getDimension(Styleable.AbstractExpandableTextView_lineSpace, DensityUtil.dpToPx(3.0F));
        maxLines = typedArray.getInteger(Styleable.AbstractExpandableTextView_maxlines, 4);

        ellipsizeText = typedArray.getString(Styleable.AbstractExpandableTextView_ellipsizeText);
        if (StringUtils.isEmpty(ellipsizeText)) {
            ellipsizeText = "\u2026";
        }
        collapseText = typedArray.getString(Styleable.AbstractExpandableTextView_collectText);
        if (StringUtils.isEmpty(collapseText)) {
            collapseText = "收起";
        }
        expandText = typedArray.getString(Styleable.AbstractExpandableTextView_expandText);
        if (StringUtils.isEmpty(expandText)) {
            expandText = "全文";
        }
    }

    public void applyStyle() {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentView.setLineSpacing(lineSpace, 1);
        contentView.setMaxLines(maxLines);
        contentView.setTextColor(textColor);
        contentView.setOnClickListener(this::onContentClick);
        expandView.setOnClickListener(this::onExpandViewClick);
    }

    private void onContentClick(View v) {
        // do nothing
    }

    private void onExpandViewClick(View v) {
        if (expandable) {
            toggle();
        }
    }

    public void setEllipsizeText(CharSequence ellipsizeText) {
        this.ellipsizeText = ellipsizeText;
    }

    public void setExpandText(CharSequence expandText) {
        this.expandText = expandText;
    }

    public abstract int getLayoutId();

    public abstract int getExpandViewOrientation();

    public TextView getContentView() {
        return contentView;
    }

    /**
     * Updates both the field, which the overflow check and truncation read, and the view's current
     * limit.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        contentView.setMaxLines(maxLines);
    }

    public void checkOverflowAsync(CharSequence str, Consumer<Boolean> consumer) {
        // post defers the check to a later pass of the UI thread's queue, after the current call
        // returns, so layout has a chance to set the measured width first.
        post(() -> checkOverflow(consumer, str));
    }

    private void checkOverflow(Consumer<Boolean> consumer, CharSequence str) {
        // Text width inside padding, e.g. measured 300px with 16px padding on each side gives 268;
        // before measurement it is 0 or less and overflow is reported false.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            consumer.accept(false);
            return;
        }
        StaticLayout layout = new StaticLayout(str, contentView.getPaint(),
                width,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        // Compares against the collapsed limit in the field, not the view's current limit, which
        // is Integer.MAX_VALUE while expanded.
        consumer.accept(layout.getLineCount() > maxLines);
    }

    public void setText(CharSequence str) {
        this.text = str;
        checkOverflowAsync(str, overflow -> applyExpandState(str, overflow));
    }

    private void applyExpandState(CharSequence str, Boolean overflow) {
        expanded = overflow;
        if (expanded) {
            expandView.setVisibility(VISIBLE);
            collapse();
        } else {
            expandView.setVisibility(GONE);
            contentView.setText(str);
        }
    }

    public void collapse() {
        // The line limit must be restored before building, since buildEllipsizedText returns the
        // source unchanged while the limit is Integer.MAX_VALUE.
        contentView.setMaxLines(maxLines);
        contentView.setText(buildEllipsizedText(contentView, text));
        expandedContent = false;
    }

    /**
     * Returns src unchanged when it is empty or the view has no line limit; otherwise lays src out
     * at the padded width, keeps every line before the last visible one plus as much of that line
     * as fits beside the ellipsis, and appends ellipsizeText.
     */
    public final CharSequence buildEllipsizedText(TextView textView, CharSequence src) {
        if (TextUtils.isEmpty(src) || textView.getMaxLines() == Integer.MAX_VALUE) {
            return src;
        }
        TextPaint paint = textView.getPaint();
        StaticLayout layout = new StaticLayout(
                src, paint, getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1, 0, true);

        // Get start index of the last visible line
        int maxLineIndex = (int)Math.min(maxLines, layout.getLineCount()) - 1;
        // E.g. maxLines 4 on ten laid-out lines gives line index 3, and this is the character
        // offset where that fourth line starts.
        int lineEndIndex = layout.getLineStart(maxLineIndex);

        //获取第maxLineIndex行字符集
        CharSequence strEffect = src.subSequence(lineEndIndex,
                layout.getLineEnd(maxLineIndex));

        // width of TextView - paddings - width of ellipsis (- width of expand view when horizontal)
        int end = textView.getWidth() - ( textView.getPaddingLeft()
                + textView.getPaddingRight())
                - (int) paint.measureText(ellipsizeText.toString());
        // In the horizontal layout the expand view shares the last line, so its width is taken off
        // as well.
        if (getExpandViewOrientation() == HORIZONTAL) {
            end = end - expandView.getWidth();
        }

        // Scans prefixes of the last line from longest (one character short of the whole line)
        // downward and keeps the first that fits in end; e.g. with an 8-character line where 5
        // characters fit, i runs 7, 6, 5 and stops at 5.
        int strIndexOffset = strEffect.length() - 1;
        for (int i = strEffect.length() - 1; i >= 0; i--) {
            CharSequence sequence = strEffect.subSequence(0, i);
            if (paint.measureText(sequence, 0, sequence.length()) <= end) {
                strIndexOffset = i;
                break;
            }
        }

        //溢出下标修正
        int ellipseTextIndex = lineEndIndex + strIndexOffset;
        // Clamps the cut so at least the final character of src is dropped before the ellipsis is
        // added.
        if (ellipseTextIndex > src.length() - 1) {
            ellipseTextIndex = src.length() - 1;
        }

        SpannableStringBuilder span = new SpannableStringBuilder(src.subSequence(0, ellipseTextIndex));
        span.append(ellipsizeText);
        return span;
    }

    public void expand() {
        // With no line limit, buildEllipsizedText returns the text untouched, so the full text is
        // shown.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(buildEllipsizedText(contentView, text));
        expandedContent = true;
    }

    public void toggle() {
        if (expandedContent) {
            collapse();
        } else {
            expand();
        }
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        contentView.setMovementMethod(movementMethod);
    }

    public void setOnExpandedListener(OnExpandedListener listener) {

    }

    public interface OnExpandedListener {

    }


}
