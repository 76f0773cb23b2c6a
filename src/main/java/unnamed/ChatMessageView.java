package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Message;

import java.util.List;

/** The live chat's message list as the message presenter fills it. */
public interface ChatMessageView {
    @NonNull
    View getView();

    /** Shows these messages in place of what it showed. */
    void setMessages(@NonNull List<Message> messages);

    void addMessage(@NonNull Message message);
}
