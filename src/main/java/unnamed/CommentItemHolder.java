/*
 * Inflates one sales comment row and fills it from a SalesComment. The public constructor inflates
 * the binding, and bind sets every view from the comment, so a recycled holder shows nothing from
 * the comment it showed before.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.pay.databinding.SalesCommentItemBinding;
import com.vallenix.android.business.sales_view.SalesComment;

/**
 * A sales comment's row (sales_comment_item): the writer's avatar, name and VIP badge, the score,
 * when (and where) it was written, and the text.
 */
public class CommentItemHolder extends RecyclerView.ViewHolder {
    private final SalesCommentItemBinding binding;

    public CommentItemHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        this(SalesCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private CommentItemHolder(SalesCommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(SalesComment comment) {
        binding.name.setText(comment.getNickName());
        binding.comment.setText(comment.getComment());
        binding.rating.setScore(comment.getFiveGradeScore());
        String time = DateFormatter.format(comment.getCreatedTime());
        // The location is appended only when it is non-empty, giving "time・location"; with an
        // empty location the row shows the formatted date alone.
        binding.time.setText(TextUtils.isEmpty(comment.getIpLocation()) ? time
                : String.format("%s・%s", time, comment.getIpLocation()));
        // Glide shows the default avatar until the image loads, and also when the load fails.
        Glide.with(binding.avatar.getContext()).load(comment.getAvatar())
                .placeholder(R.drawable.user_avatar_default).into(binding.avatar);
        VipBadgeHelper.bindVipIcon(binding.vipIcon, comment.getMemberInfo(), 10012932L);
    }
}
