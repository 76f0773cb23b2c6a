/*
 * Wraps one UbbView, made by UbbViewFactory, inside a LinearLayout. Each constructor funnels into
 * the three-argument one, which creates the view and hands it, together with this panel, to
 * OrientationUtils.attach. getUbbView returns that same instance.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ubb.UbbView;

import unnamed.OrientationUtils;
import unnamed.UbbViewFactory;

public class QuestionDescPanel extends LinearLayout {
    public UbbView ubbView;

    public QuestionDescPanel(Context context) {
        this(context, null);
    }

    public QuestionDescPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionDescPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ubbView = UbbViewFactory.create(context);
        OrientationUtils.attach(this, ubbView);
    }

    @NonNull
    public UbbView getUbbView() {
        return ubbView;
    }
}
