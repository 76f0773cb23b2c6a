/*
 * A paging adapter that inflates one comment row binding per holder and fills it from a
 * LectureComment. The row shows the nickname, the formatted creation time with an optional IP
 * location, the five-grade score, the comment text, a member badge and an avatar loaded through
 * Glide.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.databinding.KeLectureCommentItemBinding;
import com.vallenix.android.paging2.PagingAdapter;

/** The rows of a lecture's comments: who wrote it, when and where, the score and the text. */
public class LectureCommentItemProvider extends PagingAdapter<LectureComment, LectureCommentItemProvider.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        final KeLectureCommentItemBinding binding;

        Holder(KeLectureCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(KeLectureCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LectureComment item = getItem(position);
        // A null item leaves the row as it is, keeping whatever a previous bind wrote into the
        // recycled views.
        if (item == null) {
            return;
        }
        KeLectureCommentItemBinding b = holder.binding;
        b.name.setText(item.getNickName());
        String time = DateFormatter.format(item.getCreatedTime());
        // A null or empty location shows the time alone. Otherwise the two are joined with a
        // middle dot, so a location L reads as the time followed by "・L".
        b.date.setText(TextUtils.isEmpty(item.getIpLocation()) ? time : String.format("%s・%s", time, item.getIpLocation()));
        b.score.setScore(item.getFiveGradeScore());
        // An empty comment hides the text view rather than leaving a blank gap.
        b.content.setVisibility(TextUtils.isEmpty(item.getComment()) ? View.GONE : View.VISIBLE);
        b.content.setText(item.getComment());
        // The VIP icon depends only on whether member info is present, not on what it holds.
        b.vipIcon.setVisibility(item.getMemberInfo() == null ? View.GONE : View.VISIBLE);
        Glide.with(b.avatar.getContext()).load(item.getAvatar()).into(b.avatar);
    }
}
