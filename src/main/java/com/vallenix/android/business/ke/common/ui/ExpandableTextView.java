/*
 * Shows a block of text that, when it would run past maxLines, is cut to fit with an ellipsis and
 * a tappable expand link or icon, and can switch to the full text with a collapse link or icon.
 * setText stores the text and posts a refresh. refreshText measures overflow on the io scheduler,
 * then on the main thread calls collapseText or expandText, or shows the text plainly.
 * collapseText computes the cut text off the main thread through buildCollapsedText, while
 * expandText builds its text directly; both attach the single clickableSpan, and a tap on it calls
 * toggle. initView must run readAttributes and setupTextView before any text is set, since they
 * fill binding, the sizes and the span.
 */
package com.vallenix.android.business.ke.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.databinding.ExpandableTextViewBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.ColorResolver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StyleableIds;
import unnamed.DensityUtil;
import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.retrofit.observer.BaseObserver;
import unnamed.DensityUtils;
import unnamed.IconSpan;
import unnamed.DrawableIds;
import io.reactivex.disposables.Disposable;
import unnamed.StringUtils;

/**
 * 扩展/折叠型 textview
 * 请参考 {@link StyleableIds} 中的自定义属性。
 */
public class ExpandableTextView extends FbLinearLayout {

    /**
     * Handle for the overflow check started by refreshText; it is set in onSubscribe, cleared on
     * completion, and disposed by setText and reset.
     */
    public Disposable subscription;

    /**
     * Handle for the pending cut started by collapseText; it is disposed before each new collapse
     * so an older result cannot overwrite a newer one.
     */
    public Disposable collapseSubscription;
    /**
     * Icon bounds in pixels, 16dp by 12dp; iconWidth also stands in for the link width when
     * buildCollapsedText reserves room in icon mode.
     */
    public final int iconWidth = DensityUtil.dp(16.0F);
    public final int iconHeight = DensityUtil.dp(12.0F);
    public ExpandableTextViewBinding binding;

    /* Properties */
    public CharSequence text;
    public int textColor;
    public float textSize;
    public float lineSpacing;
    /**
     * Line limit in the collapsed state; exceedsMaxLines and buildCollapsedText both measure
     * against it, and a change made through setMaxLines only takes effect on the next refresh.
     */
    public int maxLines;
    public CharSequence ellipsizeText; // 内容过长时显示的代替文字
    public String expandedText; // “展开”文字
    public int expandedTextColor; // “展开”的颜色
    public String collapsedText; // “收起”文字
    public int collapsedTextColor; // “收起”的颜色
    public Drawable expandedIcon; // “展开”图标
    public Drawable collapsedIcon; // “收起”图标
    public ExpandStateListener listener;

    /**
     * True after expandText and false after collapseText; toggle and refresh read it to choose the
     * next state.
     */
    public boolean expanded;

    // 展开、收起操作
    public ClickableSpan clickableSpan;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Decides the display for a new text: the line count is measured on an io thread, and the
     * result is applied on the main thread because it touches the TextView.
     */
    private void refreshText(CharSequence sequence, boolean expandedState) {
        Observable.just(sequence)
                .flatMap(this::overflowObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(Boolean overflow) {
                        if (overflow) {
                            if (expandedState) {
                                expandText();
                            } else {
                                collapseText();
                            }
                            // LinkMovementMethod routes taps to clickableSpan; without it the
                            // expand and collapse links would not respond.
                            binding.text.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            // The text fits within maxLines, so it is shown as is, with no link
                            // and no movement method.
                            binding.text.setText(sequence);
                            binding.text.setMovementMethod(null);
                        }
                    }

                    // Errors are dropped, so a failed measurement leaves the previous text on
                    // screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        subscription = null;
                    }
                });
    }

    private ObservableSource<Boolean> overflowObservable(CharSequence sequence) throws Exception {
        return Observable.just(exceedsMaxLines(sequence));
    }

    /**
     * Lays the text out at the view's inner width and compares the line count; e.g. maxLines 4 and
     * a five-line layout give true.
     */
    public final boolean exceedsMaxLines(CharSequence sequence) {
        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first measure the width is 0, so the text is reported as not overflowing and
        // is shown plainly.
        if (maxWidth <= 0) {
            return false;
        }
        // The spacing arguments here differ from the TextView's own lineSpacing, but line spacing
        // does not change where lines break, and only the line count is read.
        StaticLayout staticLayout = new StaticLayout(sequence, binding.text.getPaint(), maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        return staticLayout.getLineCount() > maxLines;
    }

    /**
     * Switches to the cut state: the cut point is computed on an io thread, and the spans are
     * added on the main thread when it arrives.
     */
    public final void collapseText() {
        // Drops any collapse still in flight so that only the latest one writes the text.
        if (collapseSubscription != null && !collapseSubscription.isDisposed()) {
            collapseSubscription.dispose();
        }
        Observable.just(text)
                .flatMap(this::collapsedTextObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        collapseSubscription = d;
                    }

                    @Override
                    public void onNext(CharSequence collapsedText) {
                        binding.text.setMaxLines(maxLines);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append(collapsedText);
                        // The space separates the ellipsis from the link; in icon mode it is the
                        // character that the icon span replaces.
                        stringBuilder.append(" ");
                        if (!isIconMode()) {
                            stringBuilder.append(expandedText);
                            // The span range is the link text just appended; e.g. a 21-char cut
                            // text, the space and a 2-char link give length 24, start 22 and end
                            // 24.
                            int start = stringBuilder.length() - expandedText.length();
                            int end = stringBuilder.length();
                            stringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.setSpan(new ForegroundColorSpan(expandedTextColor), start, end,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            // Bounds must be set before the drawable is drawn through a span; they
                            // match the width that buildCollapsedText reserved.
                            collapsedIcon.setBounds(0, 0, iconWidth, iconHeight);
                            IconSpan imageSpan = new IconSpan(collapsedIcon);
                            // start covers the single space just appended, so the icon takes its
                            // place and that same character is made clickable.
                            int start = stringBuilder.length() - 1;
                            int end = stringBuilder.length();
                            stringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        binding.text.setText(stringBuilder);

                        // State and listener are updated only once the text is actually shown, not
                        // when the collapse is requested.
                        expanded = false;
                        if (listener != null) {
                            listener.onExpandStateChanged(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        collapseSubscription = null;
                    }
                });
    }


    /**
     * Wraps buildCollapsedText so it runs inside the io-scheduled flatMap.
     */
    private ObservableSource<CharSequence> collapsedTextObservable(CharSequence text) throws Exception {
        return Observable.just(buildCollapsedText(text));
    }

    /**
     * Shows the full text at once on the calling thread, lifting the line limit first so that
     * nothing is cut.
     */
    public final void expandText() {

        binding.text.setMaxLines(Integer.MAX_VALUE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        ssb.append(" ");

        // A collapse link is added when collapsedText is set; the icon is used only when both link
        // texts are empty, as isIconMode requires.
        if (!TextUtils.isEmpty(collapsedText)) {
            ssb.append(collapsedText);
            int start = ssb.length() - collapsedText.length();
            int end = ssb.length();
            ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(collapsedTextColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (isIconMode()) {
            expandedIcon.setBounds(0, 0, iconWidth, iconHeight);
            IconSpan imageSpan = new IconSpan(expandedIcon);
            int start = ssb.length() - 1;
            int end = ssb.length();
            ssb.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.text.setText(ssb);

        expanded = true;
        if (listener != null) {
            listener.onExpandStateChanged(true);
        }
    }

    /**
     * Returns the start of the text up to the last allowed line, cut so that the ellipsis and the
     * expand link or icon fit on that line, followed by ellipsizeText. collapseText runs it on the
     * io scheduler.
     */
    public final CharSequence buildCollapsedText(CharSequence sequence) {
        // Empty or null input is returned unchanged.
        if (TextUtils.isEmpty(sequence)) {
            return sequence;
        }
        TextPaint contentPaint = binding.text.getPaint();
        StaticLayout staticLayout = new StaticLayout(sequence, contentPaint,
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        // Index of the last line to keep: with maxLines 4 and 7 laid-out lines it is 3; with 2
        // lines it is 1.
        int target = Math.min(maxLines, staticLayout.getLineCount()) - 1;

        int lineStartOffset = staticLayout.getLineStart(target);
        int lineEndOffset = staticLayout.getLineEnd(target);
        CharSequence lineContent = sequence.subSequence(lineStartOffset, lineEndOffset);

        // 减去几个元素的宽度
        int paddingWidth = binding.text.getMeasuredWidth() - binding.text.getPaddingLeft()
                - binding.text.getPaddingRight();
        int ellipsisWidth = (int) contentPaint.measureText(ellipsizeText.toString());
        int expandedTextWidth;
        if (!isIconMode()) {
            // "展开" 需要加粗
            TextPaint boldPaint = new TextPaint(contentPaint);
            // The link is drawn bold, so it is measured bold. A copy is used because the original
            // paint is the one the TextView draws with.
            boldPaint.setTypeface(Typeface.DEFAULT_BOLD);
            expandedTextWidth = (int) boldPaint.measureText(expandedText);
        } else {
            expandedTextWidth = iconWidth;
        }
        // The room left on the last line is the TextView's inner width minus the ellipsis, the
        // link or icon, and a 4dp gap; e.g. 300px minus 12 for the ellipsis, 28 for the link and
        // 12 for the gap leaves 248.
        paddingWidth = paddingWidth - ellipsisWidth - (expandedTextWidth + DensityUtils.dp2px(4.0F));

        // falls back to the whole line minus its last char when no prefix fits
        int end = lineContent.length() - 1;
        // Tries prefixes of the last line from the longest, which is one char short of the line,
        // down to empty, and keeps the first whose width fits. An empty prefix fits unless the
        // remaining width is negative.
        for (int i = lineContent.length() - 1; i >= 0; i--) {
            CharSequence charSequence = lineContent.subSequence(0, i);
            float width = contentPaint.measureText(charSequence, 0, charSequence.length());
            if (width <= paddingWidth) {
                end = i;
                break;
            }
        }
        // Turns the line-relative cut into an offset in the whole text, e.g. line start 60 plus 15
        // gives 75. The cap at length minus one means at least one character is always dropped
        // before the ellipsis.
        end = Math.min(end + lineStartOffset, sequence.length() - 1);
        CharSequence nonEllipsizeSequence = sequence.subSequence(0, end);

        SpannableStringBuilder ssb = new SpannableStringBuilder(nonEllipsizeSequence);
        ssb.append(ellipsizeText);

        return ssb;
    }

    /**
     * read xml attributes.
     */
    public void readAttributes(TypedArray typedArray) {
        // Reads the styled attributes with these defaults: black text, size 17px, 3dp line
        // spacing, 4 lines and a single ellipsis character. getDimension returns pixels, which
        // setupTextView applies with COMPLEX_UNIT_PX.
        textColor = typedArray.getColor(StyleableIds.ExpandableTextView_textColor, Color.BLACK);
        textSize = typedArray.getDimension(StyleableIds.ExpandableTextView_textSize, 17.0F);
        lineSpacing = typedArray.getDimension(StyleableIds.ExpandableTextView_lineSpace, DensityUtil.dp(3.0F));
        maxLines = typedArray.getInteger(StyleableIds.ExpandableTextView_maxlines, 4);
        ellipsizeText = typedArray.getString(StyleableIds.ExpandableTextView_ellipsizeText);
        if (StringUtils.isEmpty(ellipsizeText)) {
            ellipsizeText = "…";
        }

        expandedText = typedArray.getString(StyleableIds.ExpandableTextView_expandedText);
        // expandedTextColor falls back to textColor, and collapsedTextColor falls back in turn to
        // expandedTextColor, so one color attribute can style both links.
        expandedTextColor = typedArray.getColor(StyleableIds.ExpandableTextView_expandedTextColor, textColor);

        collapsedText = typedArray.getString(StyleableIds.ExpandableTextView_collapsedText);
        collapsedTextColor = typedArray.getColor(StyleableIds.ExpandableTextView_collapsedTextColor, expandedTextColor);

        expandedIcon = typedArray.getDrawable(StyleableIds.ExpandableTextView_expanded_icon);
        collapsedIcon = typedArray.getDrawable(StyleableIds.ExpandableTextView_collapsed_icon);
        // Default icons are loaded only in icon mode, where expandText and collapseText draw them;
        // in text mode, missing icons stay null.
        if (isIconMode()) {
            if (expandedIcon == null) {
                expandedIcon = ColorResolver.getDrawable(getContext().getResources(), DrawableIds.expandable_collapsed_ic, null);
            }
            if (collapsedIcon == null) {
                collapsedIcon = ColorResolver.getDrawable(getContext().getResources(), DrawableIds.expandable_expanded_ic, null);
            }
        }
    }

    /**
     * Inflates the layout, reads the attributes and configures the TextView, in that order; the
     * TypedArray is recycled as soon as it has been read.
     */
    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflate first: setupTextView writes to binding.text.
        binding = ExpandableTextViewBinding.inflate(inflater, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ExpandableTextView);
        readAttributes(typedArray);
        typedArray.recycle();
        setupTextView();
    }

    public void setupTextView() {
        // setup views

        // set text size
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // set line space
        binding.text.setLineSpacing(lineSpacing, 1.0F);

        // set max lines
        binding.text.setMaxLines(maxLines);

        binding.text.setTextColor(textColor);
        // One span instance is shared by both states and moved between builders; a tap on it flips
        // the state.
        clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 删除字体下方的线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }
        };
    }

    public void setText(CharSequence text) {
        setText(text, false);
    }

    /**
     * Empty text is ignored and the current text stays. Pending work is disposed at once, and the
     * refresh is posted to the view's queue so it runs after pending layout, since exceedsMaxLines
     * treats a zero width as no overflow.
     */
    public void setText(CharSequence newText, boolean expandedState) {
        if(StringUtils.isEmpty(newText)) return;
        this.text = newText;
        if (subscription != null) {
            subscription.dispose();
        }
        if (collapseSubscription != null) {
            collapseSubscription.dispose();
        }
        post(() -> {
            // A refresh started by an earlier posted runnable is stopped here, so when several
            // setText calls queue up, the last one to run owns the text.
            if (subscription != null) {
                subscription.dispose();
            }
            refreshText(newText, expandedState);
        });
    }

    /**
     * Re-applies the current text and state, e.g. after setMaxLines, which only stores the new
     * limit.
     */
    public void refresh() {
        setText(text, expanded);
    }

    public void toggle() {
        if (expanded) {
            collapseText();
        } else {
            expandText();
        }
    }

    /**
     * 是否以icon的形式展开收起。
     */
    public final boolean isIconMode() {
        // Icon mode means neither link text was supplied.
        return StringUtils.isEmpty(expandedText) && StringUtils.isEmpty(collapsedText);
    }


    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public TextView getContentView() {
        return binding.text;
    }

    /** Stops the text work still running for a recycled row. */
    public void reset() {
        // Both handles are disposed but left non-null; a later setText disposes them again, which
        // has no further effect.
        if (subscription != null) {
            subscription.dispose();
        }
        if (collapseSubscription != null) {
            collapseSubscription.dispose();
        }
    }

    public void setOnExpandStateChangedListener(ExpandStateListener listener) {
        this.listener = listener;
    }

    public interface ExpandStateListener {
        void onExpandStateChanged(boolean expanded);
    }
}
