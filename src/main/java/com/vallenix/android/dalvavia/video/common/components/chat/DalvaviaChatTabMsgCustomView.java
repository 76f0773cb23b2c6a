/*
 * Message tab view that only forwards the three standard view constructors to
 * ChatTabMsgCustomView; ChatComponent installs it as the first tab, where a click toggles the
 * filter panel.
 */
package com.vallenix.android.dalvavia.video.common.components.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.module.video.live.common.components.chat.ChatTabMsgCustomView;

public class DalvaviaChatTabMsgCustomView extends ChatTabMsgCustomView {
    public DalvaviaChatTabMsgCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DalvaviaChatTabMsgCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvaviaChatTabMsgCustomView(Context context) {
        super(context);
    }
}
