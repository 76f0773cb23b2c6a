/*
 * Base panel that inflates one layout and shows either a speaker list or an empty-state text,
 * depending on the data it is given. renderQueue and renderGroup both fill a single shared
 * queueAdapter, chosen by type through QueueAdapter.create: 1 gives speakers with volume helpers,
 * 0 a group queue, and 2 a plain numbered list. The adapters for types 0 and 1 put a header at
 * position 0 and shift the speakers down by one. bindSpeaker, bindCountdown and bindStage fill
 * views passed in by the caller. The remaining MicView methods delegate to MicViewDefaults.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeHelper;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMicViewBinding;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;

import java.util.ArrayList;
import java.util.List;

public abstract class MicQueuePanel implements MicView {
    /**
     * Created lazily; renderQueue replaces it when the type changes, while renderGroup reuses
     * whatever adapter already exists.
     */
    public QueueAdapter queueAdapter;
    public AudioVolumeHelper volumeHelper;
    /**
     * Created by the first bindStage call that has data, then reused.
     */
    public MicStageAdapter stageAdapter;
    public Context context;
    public MicBasePresenter presenter;
    public final VideoChatMicViewBinding binding;

    public MicQueuePanel(Context context, MicBasePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // Inflated without a parent, so match-parent params (-1, -1) are set by hand on the root
        // that getView returns.
        this.binding = VideoChatMicViewBinding.inflate(LayoutInflater.from(context), null, false);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        binding.speakerQueue.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void renderQueue(boolean showHint, int type, List<Speaker> speakers) {
        // For an empty list the hint appears only when showHint is set and type is 0; in every
        // other case the empty text is blank.
        if (CollectionUtil.isEmpty(speakers)) {
            binding.speakerQueue.setVisibility(View.GONE);
            binding.speakerQueueEmpty.setVisibility(View.VISIBLE);
            binding.speakerQueueEmpty.setText(showHint && type == 0 ? "当前无人排队" : "");
        } else {
            binding.speakerQueueEmpty.setVisibility(View.GONE);
            binding.speakerQueue.setVisibility(View.VISIBLE);
            // Type -1 shows the list container but leaves the current adapter and its items as
            // they were.
            if (type == -1) {
                return;
            }
            // Rebuilt only when no adapter exists or the type differs, so updates of the same type
            // keep the adapter.
            if (queueAdapter == null || queueAdapter.type != type) {
                queueAdapter = QueueAdapter.create(type, presenter.getEngine());
                binding.speakerQueue.setAdapter(queueAdapter);
            }
            // The title is cleared so header adapters fall back to the type label, rather than
            // keep a group name set by renderGroup.
            queueAdapter.setTitle(null);
            queueAdapter.setSpeakers(speakers);
            queueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void renderGroup(GroupInfo group, List<Speaker> allSpeakers, int meId) {
        if (group == null) {
            binding.speakerQueue.setVisibility(View.GONE);
            binding.speakerQueueEmpty.setVisibility(View.VISIBLE);
            binding.speakerQueueEmpty.setText("当前未进入任何分组");
            return;
        } else {
            binding.speakerQueueEmpty.setVisibility(View.GONE);
            binding.speakerQueue.setVisibility(View.VISIBLE);
        }

        List<Speaker> speakers = new ArrayList<>();
        // Builds the group's rows in member order, taking each member's entry from allSpeakers.
        for (UserInfo info: group.getMembers()) {
            Speaker speaker = findSpeaker(info.getId(), allSpeakers);
            // The current user, with member type 1 and absent from allSpeakers, gets a built
            // speaker on mic 20 with audio open. The check below then finds it in speakers, so it
            // is not added twice.
            if (speaker == null && info.getType() == 1 && info.getId() == meId) {
                speaker = new Speaker(info);
                speaker.setMicId(20);
                speaker.setAudioOpen(true);
                speakers.add(speaker);
            }

            // Skips ids already collected, so repeated members produce a single row.
            if (speaker != null && findSpeaker(info.getId(), speakers) == null) {
                speakers.add(speaker);
            }
        }

        // When no member matched, the empty view is shown with whatever text was last set on it.
        if (ListUtils2.isEmpty(speakers)) {
            binding.speakerQueueEmpty.setVisibility(View.VISIBLE);
            binding.speakerQueue.setVisibility(View.GONE);
            return;
        } else {
            binding.speakerQueueEmpty.setVisibility(View.GONE);
            binding.speakerQueue.setVisibility(View.VISIBLE);
        }

        // Reuses any existing adapter whatever its type; only when none exists is a type 1 adapter
        // made. The group name then becomes the header title.
        if (queueAdapter == null) {
            queueAdapter = QueueAdapter.create(1, presenter.getEngine());
            binding.speakerQueue.setAdapter(queueAdapter);
        }
        queueAdapter.setSpeakers(speakers);
        queueAdapter.setTitle(group.getName());
        queueAdapter.notifyDataSetChanged();

    }

    /**
     * Linear scan returning the first speaker with this id, or null for an empty list or no match.
     */
    public final Speaker findSpeaker(int id, List<Speaker> allSpeakers) {
        if (ListUtils2.isEmpty(allSpeakers)) {
            return null;
        }
        for (Speaker speaker: allSpeakers) {
            if (speaker.getId() == id) {
                return speaker;
            }
        }
        return null;
    }

    @Override
    public void reset() {
        MicViewDefaults.reset(this);
    }

    @Override
    public void setUrl(String url) {
        MicViewDefaults.setUrl(this, url);
    }

    @Override
    public void release() {
        MicViewDefaults.release(this);
    }

    @Override
    public void setState(int state) {
        MicViewDefaults.setState(this, state);
    }

    @Override
    public void setStreamId(int streamId) {
        MicViewDefaults.setStreamId(this, streamId);
    }

    @Override
    public void renderVideoFrame(int uid, YUVData.Frame frame) {
        MicViewDefaults.renderVideoFrame(this, uid, frame);
    }

    @Override
    public void hideCurrentSpeaker() {
        binding.currentSpeakerContainer.setVisibility(View.GONE);
    }

    public void bindSpeaker(View view, AudioVolumeHelper helper, Speaker renderSpeaker, boolean videoStateVisible, boolean videoStateOn) {
        ViewTextSetter vts = new ViewTextSetter(view);
        // The current user's row shows a fixed label instead of the user's name.
        boolean isMe = renderSpeaker.getId() == AccountManager.getInstance().getUserId();
        vts.setText(ViewIds.mic_speaker_name, isMe ? "我的发言" : renderSpeaker.getName())
                .setVisible(ViewIds.mic_speaker_video_state, videoStateVisible)
                .setImageResource(ViewIds.mic_speaker_video_state, videoStateOn
                        ? DrawableIds3.video_mic_video_on : DrawableIds3.video_mic_video_off);

        // A missing helper is created for the audio state view, otherwise the given one is
        // attached to it; the caller does not get a created helper back.
        if (helper == null) {
            helper = new AudioVolumeHelper((AudioVolumeView) vts.findView(ViewIds.mic_speaker_audio_state), presenter.engine);
        } else {
            helper.attachView((AudioVolumeView) vts.findView(ViewIds.mic_speaker_audio_state));
        }

        helper.setSpeaker(renderSpeaker);
    }

    public void bindCountdown(View view, int speakTimeSeconds, String countdownText) {
        ViewTextSetter vts = new ViewTextSetter(view);
        // Seconds are turned into milliseconds for formatting, and the text is hidden when the
        // time is zero or negative. Example: 90 seconds is formatted from 90000 ms after
        // countdownText.
        vts.setText(ViewIds.mic_speaker_countdown, String.format("%s%s", countdownText, DateFormatUtils.formatDuration(speakTimeSeconds * 1000L)))
                .setVisible(ViewIds.mic_speaker_countdown, speakTimeSeconds > 0);
    }


    public void bindStage(ViewGroup view, List<MicStageData> data, boolean canExpand) {
        // The lookups below need the stage child views, so a view without children is left as is.
        if (view.getChildCount() == 0) {
            return;
        }

        TextView tvTimer = view.findViewById(ViewIds.mic_speaker_stage_timer);
        View divider = view.findViewById(ViewIds.mic_speaker_stage_list_divider);
        RecyclerView rv = view.findViewById(ViewIds.mic_speaker_stage_list);
        if (ListUtils2.isEmpty(data)) {
            tvTimer.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            return;
        }

        // Durations are summed, then multiplied by 1000 before formatting, the same as the seconds
        // in bindCountdown. Example: stages of 60 and 30 give 90, which is formatted from 90000.
        long stageTotalTime = 0;
        for (MicStageData stageData : data) {
            stageTotalTime += stageData.getStageDurationTime();
        }
        tvTimer.setText(DateFormatUtils.formatDuration(stageTotalTime * 1000));
        tvTimer.setVisibility(View.VISIBLE);

        // The adapter and the divider decoration are added only once, since each addItemDecoration
        // call would stack another divider.
        if (stageAdapter == null) {
            stageAdapter = new MicStageAdapter();
            rv.setAdapter(stageAdapter);
            rv.addItemDecoration(new ItemDividerDecoration(view.getContext(), DrawableIds3.video_chat_mic_stage_item_divider, true));
        }
        stageAdapter.setData(data, canExpand);
        stageAdapter.notifyDataSetChanged();
        divider.setVisibility(View.VISIBLE);
        rv.setVisibility(View.VISIBLE);
    }

    /**
     * Type 2 list without a header: it overrides the count to the speakers alone.
     */
    public static class PlainQueueAdapter extends QueueAdapter {

        public PlainQueueAdapter() {
            super(2);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QueueItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            QueueItemViewHolder itemHolder = (QueueItemViewHolder) holder;
            // There is no header row here, so position + 1 numbers the rows from 1.
            itemHolder.bind(position + 1, speakers.get(position));
        }

        @Override
        public int getItemCount() {
            return speakers.size();
        }
    }

    /**
     * Type 1 list: a header at position 0, then one row per speaker, each with an
     * AudioVolumeHelper bound to the engine.
     */
    public static class SpeakerQueueAdapter extends QueueAdapter {
        public final BaseEngine engine;

        public SpeakerQueueAdapter(@NonNull BaseEngine engine) {
            super(1);
            this.engine = engine;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType returns the position, so only position 0 has view type 0 and gets
            // the header.
            if (viewType == 0) {
                return new HeaderViewHolder(parent);
            } else {
                return new SpeakerViewHolder(parent, engine);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                // An empty title shows the type label; a group name set by renderGroup is shown as
                // a group heading instead.
                if (StringUtils.isEmpty(title)) {
                    ((HeaderViewHolder) holder).bindType(type);
                } else {
                    ((HeaderViewHolder) holder).bindTitle(title);
                }
            } else if (holder instanceof SpeakerViewHolder) {
                SpeakerViewHolder speakerVH = (SpeakerViewHolder) holder;
                // The shown index is the position itself and the speaker index is position minus
                // one, so the first speaker is shown as 1.
                speakerVH.bind(position, speakers.get(position - 1));
            }
        }
    }

    /**
     * Type 0 list: a header, then plain numbered text rows.
     */
    public static class GroupQueueAdapter extends QueueAdapter {

        public GroupQueueAdapter() {
            super(0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new HeaderViewHolder(parent);
            } else {
                return new QueueItemViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                if (StringUtils.isEmpty(title)) {
                    ((HeaderViewHolder) holder).bindType(this.type);
                } else {
                    ((HeaderViewHolder) holder).bindTitle(title);
                }
            } else if (holder instanceof QueueItemViewHolder) {
                ((QueueItemViewHolder) holder).bind(position, speakers.get(position - 1));
            }
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(ViewGroup container) {
            super(ViewUtils.inflate(container, LayoutIds.video_chat_mic_speaker_queue_header, false));
        }

        /**
         * Type 1 gets the multi-person voice label on a blue background; any other type, including
         * 0 from GroupQueueAdapter, gets the queue label.
         */
        public void bindType(int type) {
            TextView itemView = (TextView) this.itemView;
            boolean isGroup = type == 1;
            itemView.setText(isGroup ? "多人语音" : "排队");
            itemView.setTextColor(ColorResolver2.getColor(ColorIds.video_chat_mic_queue_head_color));
            itemView.setBackgroundResource(isGroup ? DrawableIds3.video_chat_mic_queue_head_bg_blue : DrawableIds3.video_chat_mic_queue_head_bg);
        }

        public void bindTitle(String title) {
            TextView itemView = (TextView) this.itemView;
            String viewText;
            // The adapters here call bindTitle only with a non-empty title, so this plain label is
            // a fallback.
            if (StringUtils.isEmpty(title)) {
                viewText = "分组讨论";
            } else {
                viewText = "分组讨论 • " + title;
            }
            itemView.setText(viewText);
            itemView.setBackgroundResource(DrawableIds3.video_chat_mic_queue_head_bg_blue);
        }
    }

    public static class QueueItemViewHolder extends RecyclerView.ViewHolder {
        public QueueItemViewHolder(ViewGroup container) {
            // Each row is a bare TextView built in code, so bind casts itemView and reapplies
            // single line, ellipsis, color and size every time.
            super(new TextView(container.getContext()));
        }

        public void bind(int index, Speaker speaker) {
            TextView itemView = (TextView) this.itemView;
            itemView.setSingleLine();
            itemView.setEllipsize(TextUtils.TruncateAt.END);

            boolean isMe = speaker.getId() == AccountManager.getInstance().getUserId();
            String name = isMe ? "我的麦序" : speaker.getName();
            itemView.setText(String.format("%s. %s", index, name));
            itemView.setTextColor(ColorResolver2.getColor(isMe ? ColorIds.video_chat_mic_queue_color_mine : ColorIds.video_chat_mic_queue_color));
            // The size is read in pixels and applied with COMPLEX_UNIT_PX so it is not scaled a
            // second time.
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(DimenIds.video_mic_queue_item_text));
        }
    }

    /**
     * Shared base holding a copied speaker list, an optional header title and the type that
     * renderQueue checks before reusing the adapter.
     */
    public abstract static class QueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Speaker> speakers = new ArrayList<>();
        public String title;
        public int type;

        public static QueueAdapter create(int type, @NonNull BaseEngine engine) {
            if (1 == type) {
                return new SpeakerQueueAdapter(engine);
            } else if (0 == type) {
                return new GroupQueueAdapter();
            } else if (2 == type) {
                return new PlainQueueAdapter();
            } else {
                return null;
            }
        }

        public QueueAdapter(int type) {
            this.type = type;
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not show
         * until the next setSpeakers.
         */
        public void setSpeakers(List<Speaker> speakers) {
            this.speakers.clear();
            this.speakers.addAll(speakers);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getItemCount() {
            // The extra item is the header row; PlainQueueAdapter overrides this because it has
            // none.
            return speakers.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position is its own view type, so a holder is reused only at the same position
            // and position 0 alone is the header.
            return position;
        }
    }

    /**
     * One AudioVolumeHelper is made per holder when it is inflated; bind points it at each new
     * speaker.
     */
    public static class SpeakerViewHolder extends RecyclerView.ViewHolder {
        public final AudioVolumeHelper volumeHelper;

        public SpeakerViewHolder(ViewGroup container, @NonNull BaseEngine engine) {
            super(ViewUtils.inflate(container, LayoutIds.video_mic_queue_freemic_item_view, false));
            AudioVolumeView audioView = itemView.findViewById(ViewIds.mic_user_item_audio_anim_status);
            volumeHelper = new AudioVolumeHelper(audioView, engine);
        }

        public void bind(int index, Speaker speaker) {
            // The current user's row shows a fixed label in the mine color.
            boolean isMe = speaker.getId() == AccountManager.getInstance().getUserId();
            String name = isMe ? "我的发言" : speaker.getName();
            TextView nameTV = (TextView) itemView.findViewById(ViewIds.mic_queue_name);
            nameTV.setText(String.format("%s. %s", index, name));
            nameTV.setTextColor(ColorResolver2.getColor(isMe ? ColorIds.video_chat_mic_queue_color_mine : ColorIds.video_chat_mic_queue_color));
            volumeHelper.setSpeaker(speaker);
        }
    }
}
