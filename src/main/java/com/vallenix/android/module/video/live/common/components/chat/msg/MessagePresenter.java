package com.vallenix.android.module.video.live.common.components.chat.msg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatMessageView;
import unnamed.MessageFilterListener;

/**
 * The live chat's messages: it keeps what the room says and shows it in the list that the chat
 * shows now (landscape or portrait), all messages or only the teacher's (teacher, assistant and
 * answering staff); what the user sends goes to the room.
 */
public class MessagePresenter implements CallbackListener, DefaultLifecycleObserver {
    private final BaseEngine engine;
    private final List<Message> messages = new ArrayList<>();
    private boolean teacherOnly;
    @Nullable
    private ChatMessageView view;
    @Nullable
    private MessageFilterListener listener;

    public MessagePresenter(@NonNull FbActivity activity, @NonNull BaseEngine engine) {
        this.engine = engine;
        engine.addCallbackListener(this);
        activity.getLifecycle().addObserver(this);
    }

    /** Teacher (1), assistant (4) and answering staff (14), and the room's own notices (101). */
    static boolean isFromTeacher(@NonNull Message message) {
        int type = message.getUserType();
        return type == 1 || type == 4 || type == 14 || message.getMessageType() == 101;
    }

    private List<Message> shown() {
        if (!teacherOnly) {
            return new ArrayList<>(messages);
        }
        List<Message> shown = new ArrayList<>();
        for (Message message : messages) {
            if (isFromTeacher(message)) {
                shown.add(message);
            }
        }
        return shown;
    }

    @Override
    public void onMessage(Message message) {
        messages.add(message);
        if (view != null && (!teacherOnly || isFromTeacher(message))) {
            view.addMessage(message);
        }
    }

    /** Sends what the user typed to the room of a live class; the room hands it back as a message. */
    public void send(@NonNull String content) {
        if (engine instanceof LiveEngine) {
            ((LiveEngine) engine).sendMessage(content);
        }
    }

    public void attachView(@NonNull ChatMessageView view) {
        this.view = view;
        view.setMessages(shown());
    }

    public void setListener(@Nullable MessageFilterListener listener) {
        this.listener = listener;
    }

    public boolean isTeacherOnly() {
        return teacherOnly;
    }

    public void showTeacherOnly() {
        setTeacherOnly(true);
    }

    public void showAll() {
        setTeacherOnly(false);
    }

    private void setTeacherOnly(boolean teacherOnly) {
        this.teacherOnly = teacherOnly;
        if (view != null) {
            view.setMessages(shown());
        }
        if (listener != null) {
            listener.onTeacherOnlyChanged(teacherOnly);
        }
    }

    public void clear() {
        messages.clear();
        if (view != null) {
            view.setMessages(shown());
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        engine.removeCallbackListener(this);
        view = null;
    }
}
