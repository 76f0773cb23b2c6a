/*
 * Renders the answer buttons of a question in three shapes: a lettered circle for single choice, a
 * lettered rounded square for multiple choice, and a true/false icon in a circle. create picks the
 * subclass from the OptionType. Each subclass builds its children in inflateLayout. bindQuestion
 * paints the answering state, bindSolution paints the graded state, and both record buttonType so
 * that setEnabled can repaint only question-mode buttons. CircleBg and RoundRecBg draw the
 * backgrounds from the fill, stroke and slash values that the binds set. On a gray screen,
 * getResultView and setResultIcon add a small correct or incorrect badge at the top-right corner.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.util.ScreenUtil;

import unnamed.Colors;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.Dimens;
import unnamed.Drawables;
import unnamed.Ids;
import unnamed.Layouts;

public abstract class OptionButton extends FbFrameLayout implements OptionPanel.OptionRenderer {

    /**
     * States shown while answering. A null state passed to any bind or to getTextColor is treated
     * as IDLE.
     */
    public enum QuestionState {
        IDLE,
        SELECT,
        EXCLUDE,
    }

    public enum SolutionState {
        /**
         * 未被选择, Solid style.
         */
        SOLUTION_STATE_UNSELECTED_SOLID,
        /**
         * 未被选择, Border style.
         */
        SOLUTION_STATE_UNSELECTED_BORDER,
        /**
         * 表示用户选择正确，并且与答案一致.
         */
        SOLUTION_STATE_CORRECT,
        /**
         * 表示用户选择不正确，与答案不一致.
         */
        SOLUTION_STATE_INCORRECT,
        /**
         * Used by the multiple-choice button to show a correct answer the user did not pick: the
         * border and text take the correct colour, and setResultIcon shows the correct badge.
         */
        SOLUTION_STATE_MULTI_CORRECT_UNSELECTED;

        /**
         * Only the two plain unselected styles return true; MULTI_CORRECT_UNSELECTED returns
         * false.
         */
        public boolean isUnselected() {
            return this == SOLUTION_STATE_UNSELECTED_SOLID || this == SOLUTION_STATE_UNSELECTED_BORDER;
        }
    }

    public enum ButtonType {
        QUESTION, SOLUTION
    }

    /**
     * Set by the most recent bind; setEnabled rebinds only while this is QUESTION.
     */
    public ButtonType buttonType;
    public QuestionState questionState;

    public OptionButton(Context context) {
        super(context);
    }

    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // No-op: the factory is not used.
    public static void setFactory(OptionFactory factory) {
    }

    /**
     * TRUE_OR_FALSE and MULTI get their own buttons, and every other type falls back to a
     * single-choice button. A null optionType throws NullPointerException from the enum switch.
     */
    public static OptionButton create(Context context, OptionType optionType) {
        switch (optionType) {
            case TRUE_OR_FALSE:
                return new TrueFalseOptionButton(context);
            case MULTI:
                return new MultiChoiceOptionButton(context);
            default:
                return new SingleOptionButton(context);
        }
    }

    public abstract void bindQuestion(String option, QuestionState questionState);

    public abstract void bindSolution(String option, OptionButton.SolutionState solutionState);

    /**
     * Maps the answering state to a text colour resource. SELECT and EXCLUDE have their own
     * colours, and IDLE or null use the normal option colour.
     */
    public static int getTextColor(Context context, QuestionState questionState) {
        if (questionState == null) {
            questionState = QuestionState.IDLE;
        }
        int resId;
        switch (questionState) {
            case SELECT:
                resId = Colors.option_text_selected;
                break;
            case EXCLUDE:
                resId = Colors.option_button_text_exclude;
                break;
            case IDLE:
            default:
                resId = Colors.option_text;
                break;
        }
        return context.getResources().getColor(resId);
    }

    public interface OptionFactory {
    }

    /**
     * Single-choice button whose children are built in code: a full-size CircleBg with a bold,
     * centred letter on top.
     */
    public static class SingleOptionButton extends OptionButton {
        public String value;
        public TextView textView;
        public CircleBg circleBg;

        @Nullable
        public ImageView resultView;

        public SingleOptionButton(Context context) {
            super(context);
        }

        public SingleOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SingleOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Rebinds with the stored letter, so only the state changes.
         */
        @Override
        public void onStateChanged(QuestionState state) {
            bindQuestion(value, state);
        }

        @Override
        public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
            circleBg = new CircleBg(context);
            circleBg.setId(Ids.single_option_bg);
            // The background is added before the text, so FrameLayout draws it underneath.
            addView(circleBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            textView = new TextView(context);
            textView.setId(Ids.single_option_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(Dimens.question_option_text_size)
            );
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(textView, params);

            // Clipping is off so the circle's shadow and the badge, placed at a negative margin,
            // can draw past the button's edges.
            setClipChildren(false);
            setClipToPadding(false);
            setShadow(true);
        }

        public void setShadow(boolean shadow) {
            circleBg.setShadow(shadow);
        }

        @Override
        public void bindQuestion(String value, QuestionState questionState) {
            super.buttonType = ButtonType.QUESTION;
            this.value = value;
            if (questionState == null) {
                questionState = QuestionState.IDLE;
            }
            super.questionState = questionState;
            textView.setText(value);
            textView.setTextColor(OptionButton.getTextColor(getContext(), questionState));

            // Disabled overrides every state: the text colour set just above is replaced and only
            // a grey border is drawn.
            if (!isEnabled()) {
                textView.setTextColor(getResources().getColor(Colors.option_disable));
                circleBg.setBorderColor(getResources().getColor(Colors.option_disable));
            } else if (QuestionState.EXCLUDE == questionState) {
                circleBg.setExcluded();
            } else if (QuestionState.SELECT == questionState) {
                circleBg.setFillColor(getResources().getColor(Colors.option_question_bg));
            } else {
                circleBg.setBorderColor(getResources().getColor(Colors.option_question_border));
            }

            // Hides a badge left over from an earlier bindSolution.
            if (resultView != null) {
                resultView.setVisibility(GONE);
            }
        }

        @Override
        public void bindSolution(String option, SolutionState solutionState) {
            super.buttonType = ButtonType.SOLUTION;
            this.value = option;
            // The text is in the selected colour unless the state is one of the two plain
            // unselected styles.
            textView.setTextColor(getResources().getColor(
                    solutionState.isUnselected() ? Colors.option_solution_text_unselected : Colors.option_solution_text_selected
            ));
            textView.setText(option);

            switch (solutionState) {
                case SOLUTION_STATE_CORRECT:
                    circleBg.setFillColor(getResources().getColor(Colors.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    circleBg.setFillColor(getResources().getColor(Colors.option_solution_bg_incorrect));
                    break;
                case SOLUTION_STATE_UNSELECTED_BORDER:
                    if (ScreenUtil.isGrayScreen()) {
                        circleBg.setBorderColor(getResources().getColor(Colors.option_question_border_gray));
                    } else {
                        circleBg.setBorderColor(getResources().getColor(Colors.option_question_border));
                    }
                    break;
                // Covers SOLUTION_STATE_UNSELECTED_SOLID and MULTI_CORRECT_UNSELECTED: a grey
                // border on a gray screen, otherwise a solid light fill.
                default:
                    if (ScreenUtil.isGrayScreen()) {
                        circleBg.setBorderColor(getResources().getColor(Colors.option_question_border_gray));
                    } else {
                        circleBg.setFillColor(getResources().getColor(Colors.fb_catskill_white));
                    }
                    break;
            }

            // 展示正确与错误角标
            if (ScreenUtil.isGrayScreen()) {
                resultView = getResultView();
                setResultIcon(resultView, solutionState);
            }
        }

        /**
         * Repaints in question mode so that the disabled colours apply at once. Solution-mode
         * buttons keep their graded look.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == super.buttonType) {
                bindQuestion(value, super.questionState);
            }
        }
    }

    /**
     * Multiple-choice button inflated from a layout, with a RoundRecBg background and a text
     * label.
     */
    public static class MultiChoiceOptionButton extends OptionButton {
        public String value;
        public TextView textView;
        public RoundRecBg background;
        public ImageView resultView;

        public MultiChoiceOptionButton(Context context) {
            super(context);
        }

        public MultiChoiceOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MultiChoiceOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onStateChanged(QuestionState state) {
            bindQuestion(value, state);
        }

        @Override
        public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
            inflater.inflate(Layouts.question_multi_option_btn, this);
            background = (RoundRecBg) findViewById(Ids.multi_option_bg);
            textView = (TextView) findViewById(Ids.multi_option_text);
            // 1dp padding on every side, with clipping turned off, leaves room for the
            // background's shadow.
            setPadding(DensityUtils.dpToPx(1),
                    DensityUtils.dpToPx(1),
                    DensityUtils.dpToPx(1),
                    DensityUtils.dpToPx(1));
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindQuestion(String option, QuestionState questionState) {
            buttonType = ButtonType.QUESTION;
            this.value = option;
            if (questionState == null) {
                questionState = QuestionState.IDLE;
            }
            this.questionState = questionState;
            textView.setText(option);
            textView.setTextColor(OptionButton.getTextColor(getContext(), questionState));

            if (!isEnabled()) {
                textView.setTextColor(getResources().getColor(Colors.option_disable));
                background.setBorderColor(getResources().getColor(Colors.option_disable));
            } else if (QuestionState.EXCLUDE == questionState) {
                background.setExcluded();
            } else if (QuestionState.SELECT == questionState) {
                background.setFillColor(getResources().getColor(Colors.option_question_bg));
            } else {
                background.setBorderColor(getResources().getColor(Colors.option_question_border));
            }

            if (resultView != null) {
                resultView.setVisibility(GONE);
            }
        }

        @Override
        public void bindSolution(String option, SolutionState solutionState) {
            buttonType = ButtonType.SOLUTION;
            this.value = option;
            textView.setText(option);

            // This default text colour is overridden below for MULTI_CORRECT_UNSELECTED and for
            // the unselected styles.
            textView.setTextColor(getResources().getColor(Colors.option_solution_text_selected));
            switch (solutionState) {
                case SOLUTION_STATE_CORRECT:
                    background.setFillColor(getResources().getColor(Colors.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    background.setFillColor(getResources().getColor(Colors.option_solution_bg_incorrect));
                    break;
                case SOLUTION_STATE_MULTI_CORRECT_UNSELECTED:
                    background.setBorderColor(getResources().getColor(Colors.option_solution_bg_correct));
                    textView.setTextColor(getResources().getColor(Colors.option_solution_bg_correct));
                    break;
                default:
                    background.setBorderColor(getResources().getColor(Colors.option_question_border));
                    textView.setTextColor(getResources().getColor(Colors.option_solution_text_unselected));
                    break;
            }

            // 展示正确与错误角标
            if (ScreenUtil.isGrayScreen()) {
                resultView = getResultView();
                setResultIcon(resultView, solutionState);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == super.buttonType) {
                bindQuestion(value, super.questionState);
            }
        }
    }

    /**
     * True/false button. The icon is chosen from the option string: only the exact string "true"
     * gets the true icon, and anything else, including null, gets the false icon.
     */
    public static class TrueFalseOptionButton extends OptionButton {
        public String value;
        public ImageView icon;
        public CircleBg circleBg;
        public ImageView resultView;

        public TrueFalseOptionButton(Context context) {
            super(context);
        }

        public TrueFalseOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TrueFalseOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onStateChanged(QuestionState state) {
            bindQuestion(value, state);
        }

        @Override
        public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
            inflater.inflate(Layouts.question_true_or_false_option_btn, this);
            icon = (ImageView) findViewById(Ids.true_or_false_icon);
            // The inflated layout reuses the single-option background id for its CircleBg.
            circleBg = (CircleBg) findViewById(Ids.single_option_bg);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindQuestion(String option, QuestionState questionState) {
            super.buttonType = ButtonType.QUESTION;
            value = option;
            if (questionState == null) {
                questionState = QuestionState.IDLE;
            }
            super.questionState = questionState;
            if ("true".equals(option)) {
                icon.setImageResource(Drawables.question_option_true_selector);
            } else {
                icon.setImageResource(Drawables.question_option_false_selector);
            }
            // The icon shows its selected drawable only when the button is enabled and in SELECT.
            icon.setSelected(isEnabled() && QuestionState.SELECT == questionState);

            if (!isEnabled()) {
                circleBg.setBorderColor(getResources().getColor(Colors.option_disable));
            } else if (QuestionState.EXCLUDE == questionState) {
                circleBg.setExcluded();
            } else if (QuestionState.SELECT == questionState) {
                circleBg.setFillColor(getResources().getColor(Colors.option_question_bg));
            } else {
                circleBg.setBorderColor(getResources().getColor(Colors.option_question_border));
            }

            if (resultView != null) {
                resultView.setVisibility(GONE);
            }
        }

        @Override
        public void bindSolution(String option, SolutionState solutionState) {
            buttonType = ButtonType.SOLUTION;
            value = option;
            if ("true".equals(option)) {
                icon.setImageResource(Drawables.question_option_true_selector);
            } else {
                icon.setImageResource(Drawables.question_option_false_selector);
            }

            // Only the CORRECT and INCORRECT states select the icon and fill the circle; every
            // other state gets the plain question border.
            switch (solutionState) {
                case SOLUTION_STATE_CORRECT:
                    icon.setSelected(true);
                    circleBg.setFillColor(getResources().getColor(Colors.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    icon.setSelected(true);
                    circleBg.setFillColor(getResources().getColor(Colors.option_solution_bg_incorrect));
                    break;
                default:
                    icon.setSelected(false);
                    circleBg.setBorderColor(getResources().getColor(Colors.option_question_border));
                    break;
            }

            // 展示正确与错误角标
            if (ScreenUtil.isGrayScreen()) {
                resultView = getResultView();
                setResultIcon(resultView, solutionState);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == super.buttonType) {
                bindQuestion(value, super.questionState);
            }
        }
    }

    /**
     * Returns the badge view, creating it only if no child with its id exists yet. addView without
     * params gives it FrameLayout's default layout params, which the cast relies on. It is then
     * sized to 16dp, pinned top-right and shifted 4dp up and right so it overhangs the corner.
     */
    public ImageView getResultView() {
        ImageView iv = findViewById(Ids.option_btn_gray_result_view);
        if (iv != null) {
            return iv;
        }
        iv = new ImageView(getContext());
        iv.setId(Ids.option_btn_gray_result_view);
        addView(iv);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
        lp.width = DimenUtils.dpToPx(16);
        lp.height = DimenUtils.dpToPx(16);
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.topMargin = -DimenUtils.dpToPx(4);
        lp.rightMargin = -DimenUtils.dpToPx(4);
        return iv;
    }

    /**
     * 根据 {@link SolutionState} 来设置对/错角标
     */
    public void setResultIcon(ImageView resultView, SolutionState solutionState) {
        // Does nothing outside gray-screen mode. Both CORRECT and MULTI_CORRECT_UNSELECTED show
        // the correct badge, INCORRECT shows the incorrect badge, and any other state hides it.
        if (!ScreenUtil.isGrayScreen()) {
            return;
        }
        if (solutionState == SolutionState.SOLUTION_STATE_CORRECT ||
                solutionState == SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED) {
            resultView.setImageResource(Drawables.option_gray_result_correct);
            resultView.setVisibility(VISIBLE);
        } else if (solutionState == SolutionState.SOLUTION_STATE_INCORRECT) {
            resultView.setImageResource(Drawables.option_gray_result_incorrect);
            resultView.setVisibility(VISIBLE);
        } else {
            resultView.setVisibility(GONE);
        }
    }

    /**
     * Circle background that draws, in order, a fill with an optional shadow, an optional stroke
     * ring, a partial "wave" fill up to progress, and an optional diagonal slash for excluded
     * options.
     */
    public static class CircleBg extends View {
        public enum Style {
            FILL, WAVE, LINE
        }

        public static final int DEFAULT_STROKE_WIDTH = DensityUtils.dpToPx(1);
        public int fillColor;
        public int strokeWidth;
        public int strokeColor;
        public int waveColor;
        /**
         * Holds a Style ordinal. onDraw compares it only with 1, which is the ordinal of WAVE.
         */
        public int style;
        /**
         * setParams clamps this into [0.2, 0.9], so after any setter call the wave branch of
         * onDraw runs in waveColor. Every setter here passes 0 for waveColor, which is fully
         * transparent. Before the first call the value is 0 and that branch is skipped.
         */
        public float progress;
        public boolean showSlash;
        public boolean shadow;

        public RectF bounds;
        public Path path;
        public Paint paint;

        public CircleBg(Context context) {
            this(context, null);
        }

        public CircleBg(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public CircleBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            paint = new Paint();
            paint.setAntiAlias(true);

            path = new Path();

            bounds = new RectF();
        }

        public void setFillColor(int color) {
            setColors(color, 0, 0);
        }

        /**
         * A fill of 0 is transparent, so only the 1dp ring shows.
         */
        public void setBorderColor(int color) {
            setColors(0, DEFAULT_STROKE_WIDTH, color);
        }

        public void setColors(int fillColor, int strokeWidth, int strokeColor) {
            setParams(fillColor, strokeWidth, strokeColor, 0, 0, Style.FILL.ordinal(), false);
        }

        /**
         * Excluded look: a transparent fill, a 1dp ring in the exclude colour, and the diagonal
         * slash.
         */
        public void setExcluded() {
            setParams(0, DEFAULT_STROKE_WIDTH,
                    getResources().getColor(Colors.option_question_exclude_border),
                    0f, 0, Style.FILL.ordinal(), true);
        }

        public void setParams(int fillColor, int strokeWidth, int strokeColor, float progress, int waveColor, int style, boolean showSlash) {
            this.fillColor = fillColor;
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
            this.progress = clampProgress(progress);
            this.waveColor = waveColor;
            this.style = style;
            this.showSlash = showSlash;
            invalidate();
        }

        /**
         * Redraws only when the value changes. postInvalidate may be called off the UI thread.
         */
        public void setShadow(boolean shadow) {
            boolean changed = this.shadow != shadow;
            this.shadow = shadow;
            if (changed) {
                postInvalidate();
            }
        }

        /**
         * Limits progress to [0.2, 0.9]: for example, 0 becomes 0.2, 0.95 becomes 0.9, and 0.5 is
         * unchanged.
         */
        public final float clampProgress(float progress) {
            if (progress < 0.2f) {
                progress = 0.2f;
            } else if (progress > 0.9f) {
                progress = 0.9f;
            }
            return progress;
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST);

            // Only the width is read: every shape is drawn in a width-by-width square, so the view
            // is expected to be square.
            int width = getWidth();

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            bounds.set(0, 0, width, width);

            if (shadow) {
                paint.setShader(null);
                // The shadow uses the fill colour at 12% of its alpha, with an 8dp blur, shifted
                // 6dp down. An opaque fill gives alpha (int)(255 × 0.12) = 30, and a transparent
                // fill (border modes) gives an invisible shadow.
                paint.setShadowLayer(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(6),
                        Color.argb((int) (Color.alpha(fillColor) * 0.12f),
                                Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
            }
            canvas.drawOval(bounds, paint);
            if (shadow) {
                // Clears the shadow so the ring, wave and slash drawn next do not carry it.
                paint.clearShadowLayer();
            }

            if (strokeWidth > 0) {
                // Insets the oval by half the stroke so the ring stays inside the view. Integer
                // division means a 3px stroke is inset by 1px.
                int offset = strokeWidth / 2;
                bounds.set(offset, offset, width - offset, width - offset);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawOval(bounds, paint);
            }

            // The wave reuses bounds, which is still inset by the stroke when a ring was drawn.
            if (progress > 0.0001f && progress < 0.9999f) {
                paint.setColor(waveColor);
                path.reset();
                // Worked case: width 100, progress 0.75 gives radius 50, a water line at y = 25
                // from x = 6.70 to 93.30, and an arc from 330° sweeping 240°. That arc starts at
                // (93.30, 25) and ends at (6.70, 25), so it joins both ends of the line.
                float[] arcAngles = getArcAngles(progress);
                float[] wavePoints = getWavePoints(width / 2, progress);
                float controlX = (wavePoints[2] - wavePoints[0]) / 2 + wavePoints[0];
                float controlY = wavePoints[1];
                // The two curve controls sit a quarter of controlX left and right of the chord's
                // midpoint and are offset up and down by an amount that peaks at progress 0.5. In
                // the case above, controlX = 50, the x offset is 12.5 and the y offset is 6.25,
                // giving an S-shaped edge.
                float controlXOffset = (controlX / 2) * 0.5f;
                float controlYOffset = (controlX / 2) * (0.5f - Math.abs(0.5f - progress));
                float control2X = controlX - controlXOffset;
                float control2Y = controlY - controlYOffset;
                float control3X = controlX + controlXOffset;
                float control3Y = controlY + controlYOffset;
                path.moveTo(wavePoints[0],
                        wavePoints[1]);
                // style 1 draws a straight edge, drawn rotated by 90 degrees
                if (style == 1) {
                    path.lineTo(wavePoints[2], wavePoints[3]);
                } else {
                    path.quadTo(control2X, control2Y, controlX, controlY);
                    path.quadTo(control3X, control3Y,
                            wavePoints[2], wavePoints[3]);
                }
                path.arcTo(bounds, arcAngles[0], arcAngles[1]);
                path.close();
                if (style != 1) {
                    canvas.drawPath(path, paint);
                } else {
                    canvas.save();
                    // For style 1 the straight-edged shape is rotated 90° about the circle's
                    // centre, so the filled part sits to one side instead of at the bottom.
                    canvas.rotate(90, bounds.centerX(), bounds.centerY());
                    canvas.drawPath(path, paint);
                    canvas.restore();
                }
            }

            if (showSlash) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                // The slash runs from the top-left to the bottom-right corner of the square, in
                // the stroke's colour and width.
                canvas.drawLine(0, 0, width, width, paint);
            }
        }

        /**
         * 给定一个百分比，返回 {@link Canvas#drawArc(RectF, float, float, boolean, Paint)} 接口的 sweepAngle 以及 startAngle
         *
         * @param progress 百分比，取值范围 [0, 1]
         * @return 长度为 2 的数组，分别表示 startAngle 以及 sweepAngle
         */
        public static float[] getArcAngles(float progress) {
            float[] angles = new float[2];
            float sweepAngle;
            float startAngle;
            if (progress < 0.5) {
                // (0.5 − p) / 0.5 is the water line's distance from the centre as a fraction of
                // the radius. Its arccos is the half-angle of the filled arc, measured from
                // straight down. For p = 0.25: acos(0.5) = 60°, so the arc starts at 30° and
                // sweeps 120° through the bottom (Android angles run clockwise from 3 o'clock).
                sweepAngle = (float) (Math.acos((0.5f - progress) / 0.5f) / 2 / Math.PI * 360);
                startAngle = 90 - sweepAngle;
                sweepAngle *= 2;
            } else if (progress == 0.5) {
                startAngle = 0;
                sweepAngle = 180;
            } else {
                // Above half full, the arcsine gives how far the water line rises above the
                // horizontal diameter. For p = 0.75: asin(0.5) = 30°, so the arc starts at 330°
                // and sweeps 180 + 60 = 240°.
                sweepAngle = (float) (Math.asin((progress - 0.5f) / 0.5f) / 2 / Math.PI * 360);
                startAngle = 360 - sweepAngle;
                sweepAngle = 180 + sweepAngle * 2;
            }
            angles[0] = startAngle;
            angles[1] = sweepAngle;
            return angles;
        }

        /**
         * 给定一个百分比，求圆填充该百分比形成的圆弧与水平线相交的两个点
         *
         * @param radius   圆的半径
         * @param progress 百分比，取值范围 [0, 1]
         * @return 长度为 4 的数组，分别表示两个点的 x，y 坐标
         */
        public static float[] getWavePoints(int radius, float progress) {

            float[] points = new float[4];
            // y grows downward from the top of the circle: progress 0 puts the line at the bottom
            // (2r) and progress 1 at the top (0).
            float waveY = (1 - progress) * radius * 2;
            float halfChord;
            if (progress < 0.5) {
                halfChord = getHalfChord(radius, radius * 2 * (0.5f - progress));
            } else if (progress == 0.5) {
                halfChord = radius;
            } else {
                halfChord = getHalfChord(radius, radius * 2 * (progress - 0.5f));
            }
            // The two points are the chord's ends on either side of the vertical centre line x =
            // radius.
            points[0] = radius - halfChord;
            points[1] = waveY;
            points[2] = radius + halfChord;
            points[3] = waveY;
            return points;
        }

        /**
         * 到圆心的距离为 offset 的弦的长度的一半
         *
         * @return 半弦长
         */
        public static float getHalfChord(float radius, float offset) {
            // Pythagoras: for radius 50 and offset 25, sqrt(2500 − 625) ≈ 43.30. An offset larger
            // than the radius gives NaN, which progress within [0, 1] avoids.
            return (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(offset, 2));
        }
    }

    /**
     * Rounded-square background for multiple-choice buttons, with 5dp corners. Unlike CircleBg, it
     * always draws the fill's shadow.
     */
    public static class RoundRecBg extends View {

        public static final int CORNER_RADIUS = DensityUtils.dpToPx(5);
        public static final int STROKE_WIDTH = DensityUtils.dpToPx(1);
        public Paint paint;
        public RectF rect;
        public int fillColor;
        public int strokeColor;
        public int strokeWidth;
        public boolean showSlash;

        public RoundRecBg(Context context) {
            this(context, null);
        }

        public RoundRecBg(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RoundRecBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            paint = new Paint();
            rect = new RectF();
        }

        public void setFillColor(int fillColor) {
            setAppearance(fillColor, 0, 0, false);
        }

        public void setBorderColor(int borderColor) {
            setAppearance(0, STROKE_WIDTH, borderColor, false);
        }

        public void setExcluded() {
            setAppearance(0, STROKE_WIDTH,
                    getResources().getColor(Colors.option_question_exclude_border),
                    true);
        }

        /**
         * All three setters pass through here. A fill of 0 is transparent, and a width of 0 skips
         * the ring in onDraw.
         */
        public final void setAppearance(int color, int width, int borderColor, boolean slash) {
            fillColor = color;
            strokeWidth = width;
            strokeColor = borderColor;
            showSlash = slash;
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST);
            int width = getWidth();

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            rect.set(0, 0, width, width);

            // The shadow uses a 10dp blur and a 6dp drop, in the fill colour at 12% of its alpha,
            // so border-only looks with a transparent fill cast no visible shadow.
            paint.setShadowLayer(DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(6),
                    Color.argb((int) (Color.alpha(fillColor) * 0.12f),
                            Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            paint.clearShadowLayer();

            if (strokeWidth > 0) {
                int offset = strokeWidth / 2;
                // Inset by half the stroke so the rounded ring stays inside the view, as in
                // CircleBg.
                rect.set(offset, offset, width - offset, width - offset);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            }

            if (showSlash) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawLine(0, 0, width, width, paint);
            }
        }
    }
}
