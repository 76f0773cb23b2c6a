package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.ke.databinding.SystemLectureMarkListMarkItemViewBinding;

/**
 * A row of an episode's mark list: the marked picture with the mark's type, its time in the
 * episode and, for a note, its text. In edit mode the row offers editing (notes only) and deleting,
 * which asks for a confirmation first. viewBinding is the row's binding.
 */
public class MarkViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding viewBinding;
    private final SystemLectureMarkListMarkItemViewBinding binding;
    private Mark mark;
    private boolean editable;

    public MarkViewHolder(@NonNull ViewGroup parent) {
        this(SystemLectureMarkListMarkItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private MarkViewHolder(SystemLectureMarkListMarkItemViewBinding binding) {
        super(binding.getRoot());
        this.viewBinding = binding;
        this.binding = binding;
        binding.deleteIcon.setOnClickListener(v -> showDeleteConfirm(true));
        binding.deleteCancel.setOnClickListener(v -> showDeleteConfirm(false));
    }

    /** Binds the row to its mark; config may be null. */
    public void bind(int position, MarkItem<Mark> item, Episode episode, MarkItemConfig config) {
        mark = item == null ? null : item.getData();
        if (mark == null) {
            return;
        }
        binding.loadingContainer.setVisibility(View.GONE);
        boolean hideImage = config != null && config.hideImage;
        binding.image.setVisibility(hideImage ? View.GONE : View.VISIBLE);
        if (!hideImage) {
            if (StringUtils.isEmpty(mark.getImageUrl())) {
                binding.image.setImageResource(DrawableIds.mark_list_item_default_bg);
            } else {
                Glide.with(itemView.getContext()).load(mark.getImageUrl())
                        .placeholder(DrawableIds.mark_list_item_default_bg).into(binding.image);
            }
        }
        switch (mark.getMarkType()) {
            case Mark.TYPE_KEY:
                binding.type.setImageResource(DrawableIds.mark_type_key_ic);
                break;
            case Mark.TYPE_QUESTION:
                binding.type.setImageResource(DrawableIds.mark_type_question_ic);
                break;
            case Mark.TYPE_CUSTOM:
                binding.type.setImageResource(DrawableIds.mark_type_custom_ic);
                break;
        }
        binding.time.setText(DateFormatUtils.formatDuration(mark.getRelativeTime()));
        boolean note = mark.getMarkType() == Mark.TYPE_CUSTOM && !StringUtils.isEmpty(mark.getMark());
        binding.mark.setVisibility(note ? View.VISIBLE : View.GONE);
        binding.mark.setText(note ? mark.getMark() : "");
        showDeleteConfirm(false);
        setEditable(editable);
    }

    /** Edit mode on or off: the edit bar shows, with the edit button for a note. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        binding.editContainer.setVisibility(editable ? View.VISIBLE : View.GONE);
        binding.editIcon.setVisibility(editable && mark != null && mark.getMarkType() == Mark.TYPE_CUSTOM
                ? View.VISIBLE : View.GONE);
        if (!editable) {
            showDeleteConfirm(false);
        }
    }

    /** The row leaves the screen: its picture load stops. */
    public void onRecycled() {
        Glide.with(itemView.getContext()).clear(binding.image);
    }

    private void showDeleteConfirm(boolean show) {
        binding.deleteConfirm.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.deleteCancel.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
