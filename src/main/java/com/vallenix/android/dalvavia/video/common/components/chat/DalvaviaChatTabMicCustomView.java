/*
 * Mic tab view that only forwards the three standard view constructors to ChatTabMicCustomView
 * with no added behaviour; ChatComponent installs it as the second tab and sets its landscape
 * style.
 */
package com.vallenix.android.dalvavia.video.common.components.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.module.video.live.common.components.chat.ChatTabMicCustomView;

public class DalvaviaChatTabMicCustomView extends ChatTabMicCustomView {
    public DalvaviaChatTabMicCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DalvaviaChatTabMicCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvaviaChatTabMicCustomView(Context context) {
        super(context);
    }
}
