/*
 * create gives each call its own MessageListView, which owns one MessageAdapter and the message
 * list they share. The chat component pushes a whole list through setMessages or one message
 * through addMessage; both then scroll to the newest row. setBanned only shows or hides the line
 * above the list. A tap on the input bar opens an InputDialog, and the text it sends goes to the
 * MessagePresenter.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.dalvavia.video.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.truman.common.data.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the live chat's message lists: each message with its sender's badge and name (teacher,
 * assistant, answering staff, student) as ChatMessageUtils writes it, the newest at the bottom, and
 * a line that tells the user when the teacher has silenced the user, and the input bar that sends
 * what the user types to the room.
 */
public class UserInfoPresenter implements ChatComponent.MessageViewFactory {
    private final FbActivity activity;
    private final MessagePresenter messagePresenter;
    private final Episode episode;
    private final PlayPageInfoSupplier playPageInfoSupplier;

    public UserInfoPresenter(@NonNull FbActivity activity, @NonNull MessagePresenter messagePresenter,
                             @NonNull Episode episode, @NonNull PlayPageInfoSupplier playPageInfoSupplier) {
        this.activity = activity;
        this.messagePresenter = messagePresenter;
        this.episode = episode;
        this.playPageInfoSupplier = playPageInfoSupplier;
    }

    @Override
    public ChatMessageView create(boolean live) {
        // A new view and adapter on each call, so the live and non-live lists each keep their own
        // copy of the messages.
        return new MessageListView(activity, live, messagePresenter);
    }

    /** The list of one orientation; live (landscape) draws light text on the dark side panel. */
    static final class MessageListView implements BanStateChatMessageView {
        private final LinearLayout root;
        private final RecyclerView list;
        private final TextView banned;
        private final TextView input;
        private final MessageAdapter adapter;

        /**
         * The rows, top to bottom: the banned line, hidden until setBanned(true); the message
         * list; the input bar.
         */
        MessageListView(FbActivity activity, boolean live, MessagePresenter messagePresenter) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            banned = new TextView(activity);
            banned.setText("你已被老师禁言");
            banned.setGravity(Gravity.CENTER);
            banned.setTextColor(Color.parseColor("#FE5500"));
            banned.setVisibility(View.GONE);
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new MessageAdapter(live);
            list.setAdapter(adapter);
            root.addView(banned, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 makes the list take whatever height the banned line and the
            // input bar leave, so the input bar stays at the bottom however many messages there
            // are.
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            // The input bar: a tap opens the input dialog, whose send goes to the room.
            input = new TextView(activity);
            input.setText("说点什么...");
            input.setTextColor(live ? Color.parseColor("#99FFFFFF") : Color.parseColor("#8A9095"));
            input.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(8), DensityUtils.dpToPx(12), DensityUtils.dpToPx(8));
            // Each tap builds a new dialog with a limit count of 100; its send consumer hands the
            // text to messagePresenter.send.
            input.setOnClickListener(v -> new InputDialog(activity, activity.getDialogManager())
                    .setLimitCount(100)
                    .setSendConsumer(messagePresenter::send)
                    .show());
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @NonNull
        @Override
        public View getView() {
            return root;
        }

        @Override
        public void setMessages(@NonNull List<Message> messages) {
            // The adapter's list is final and shared, so it is refilled in place rather than
            // replaced; notifyDataSetChanged then rebinds every row.
            adapter.messages.clear();
            adapter.messages.addAll(messages);
            adapter.notifyDataSetChanged();
            scrollToLast();
        }

        @Override
        public void addMessage(@NonNull Message message) {
            adapter.messages.add(message);
            // Only the new last row is announced, so the rows already shown are not rebound; for
            // example, a fourth message is inserted at position 3.
            adapter.notifyItemInserted(adapter.messages.size() - 1);
            scrollToLast();
        }

        private void scrollToLast() {
            // An empty list has no last row, and size - 1 would be -1.
            if (!adapter.messages.isEmpty()) {
                list.scrollToPosition(adapter.messages.size() - 1);
            }
        }

        @Override
        public void setBanned(boolean banned) {
            this.banned.setVisibility(banned ? View.VISIBLE : View.GONE);
        }
    }

    static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * MessageListView edits this list directly and then calls the matching notify method; a
         * change without one leaves the RecyclerView out of step with the list.
         */
        final List<Message> messages = new ArrayList<>();
        private final boolean live;

        MessageAdapter(boolean live) {
            this.live = live;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // Live (landscape) rows use 12sp text, the others 14sp.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, live ? 12 : 14);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row is
            // the TextView itself.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            // The text is rebuilt on every bind from the message at this position;
            // ChatMessageUtils gets the row's TextView, the live flag and its negation.
            text.setText(ChatMessageUtils.buildMessageText(!live, text, messages.get(position), live));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
