/*
 * Answer-option button whose label, background and text color follow from its option type, index
 * and state flags. refreshStyle is the one place that maps state to looks. setChecked and
 * setExcluded call it, while writes to the public fields only show after a manual refreshStyle
 * call. Exclusion only counts for an enabled, unchecked button.
 */
package com.vallenix.android.business.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.business.question.data.OptionType;

import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.OptionTextUtils;
import unnamed.ToastHelper;

public class OptionItemButton extends TextView {

    /**
     * Bottom padding of 2 converted by ToastHelper.dpToPx, shared by all instances.
     */
    public static final int padding = ToastHelper.dpToPx(2);

    /**
     * Position of the option; its label comes from OptionTextUtils.getLabel. For true-or-false, 0
     * picks the true drawables and any other value picks the false ones.
     */
    public int optionIndex;
    public OptionType optionType;
    // 选中状态
    public boolean checked;
    // 是否显示选择结果
    public boolean showResult = false;
    // 是否正确
    public boolean correct = false;
    // 排除状态
    public boolean excluded;

    public OptionItemButton(Context context) {
        super(context);
        init();
    }

    public OptionItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OptionItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Centers the text and applies only bottom padding; called from each constructor.
     */
    public final void init() {
        ToastHelper.setGravity(this, Gravity.CENTER);
        setPadding(0, 0, 0, padding);
    }

    public final void refreshStyle() {
        // True-or-false buttons show no text, only their drawable.
        if (optionType == OptionType.TRUE_OR_FALSE) {
            setText("");
        } else {
            setText(OptionTextUtils.getLabel(optionIndex));
        }

        int drawableId;
        // Default text color is white; the branches below override it.
        int textColor = ColorIds.white_default;
        if (isExcluded()) {
            textColor = ColorIds.text_option_btn_excluded;
        }
        // Priority in each branch: excluded first, then the answering state (enabled or disabled),
        // then the result state once showResult is set.
        if (optionType == OptionType.SINGLE) {
            if (isExcluded()) {
                drawableId = DrawableIds.option_btn_single_excluded;
            } else if (!showResult) {
                if (isEnabled()) {
                    if (checked) {
                        drawableId = DrawableIds.option_btn_single_checked;
                    } else {
                        drawableId = DrawableIds.option_btn_single_normal;
                        textColor = ColorIds.blue_default;
                    }
                } else {
                    drawableId = DrawableIds.option_btn_single_disable;
                    textColor = ColorIds.text_gray_light;
                }
            } else {
                // Single-choice result: a wrong pick is marked wrong, the correct option is marked
                // whether picked or not, and the others are grayed.
                if (checked && !correct) {
                    drawableId = DrawableIds.option_btn_wrong;
                } else if (correct) {
                    drawableId = DrawableIds.option_btn_single_disable_checked;
                } else {
                    drawableId = DrawableIds.option_btn_single_disable;
                    textColor = ColorIds.text_gray_light;
                }
            }
        } else if (this.optionType == OptionType.MULTI) {
            if (isExcluded()) {
                drawableId = DrawableIds.option_btn_multi_excluded;
            } else if (!showResult) {
                if (isEnabled()) {
                    if (checked) {
                        drawableId = DrawableIds.option_btn_multi_checked;
                    } else {
                        drawableId = DrawableIds.option_btn_multi_normal;
                        textColor = ColorIds.blue_default;
                    }
                } else {
                    drawableId = DrawableIds.option_btn_multi_disable;
                    textColor = ColorIds.text_gray_light;
                }
            } else {
                // Multi-choice result: checked and correct shows half, checked and wrong shows
                // wrong, and unchecked options are grayed, with the correct ones still marked.
                if (checked) {
                    if (correct) {
                        drawableId = DrawableIds.option_btn_multi_half;
                    } else {
                        drawableId = DrawableIds.option_btn_multi_wrong;
                    }
                } else {
                    textColor = ColorIds.text_gray_light;
                    if (correct) {
                        drawableId = DrawableIds.option_btn_multi_disable_checked;
                    } else {
                        drawableId = DrawableIds.option_btn_multi_disable;
                    }
                }
            }
        } else if (this.optionType == OptionType.TRUE_OR_FALSE) {
            // Text color is left unchanged here, since these buttons have no text.
            if (optionIndex == 0) {
                if (isExcluded()) {
                    drawableId = DrawableIds.option_btn_true_excluded;
                } else if (!showResult) {
                    if (isEnabled()) {
                        if (checked) {
                            drawableId = DrawableIds.option_btn_true_checked;
                        } else {
                            drawableId = DrawableIds.option_btn_true_normal;
                        }
                    } else {
                        drawableId = DrawableIds.option_btn_true_disable;
                    }
                } else {
                    if (correct) {
                        drawableId = DrawableIds.option_btn_true_disable_checked;
                    } else {
                        drawableId = DrawableIds.option_btn_true_disable;
                    }
                }
            } else {
                if (isExcluded()) {
                    drawableId = DrawableIds.option_btn_false_excluded;
                } else if (!showResult) {
                    if (isEnabled()) {
                        if (checked) {
                            drawableId = DrawableIds.option_btn_false_checked;
                        } else {
                            drawableId = DrawableIds.option_btn_false_normal;
                        }
                    } else {
                        drawableId = DrawableIds.option_btn_false_disable;
                    }
                } else {
                    if (correct) {
                        drawableId = DrawableIds.option_btn_false_disable_checked;
                    } else {
                        drawableId = DrawableIds.option_btn_false_disable;
                    }
                }
            }
        } else {
            // Unknown or null type: resource 0 removes the background.
            drawableId = 0;
        }
        setBackgroundResource(drawableId);
        setTextColor(getResources().getColor(textColor));
    }

    public void setChecked(boolean checked) {
        // Does not clear the excluded flag, but isExcluded is false while checked, so unchecking
        // restores the excluded look.
        this.checked = checked;
        refreshStyle();
    }

    public boolean isExcluded() {
        // The raw flag counts only while the button is enabled and unchecked.
        return isEnabled() && !checked && excluded;
    }

    public void setExcluded(boolean excluded) {
        // Clearing checked first makes the checked test on the next line always pass, so only
        // enabled matters: on a disabled button, setExcluded(true) stores false.
        this.checked = false;
        this.excluded = isEnabled() && !checked && excluded;
        refreshStyle();
    }
}
