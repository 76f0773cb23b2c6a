/*
 * Renders one lecture comment into a row inflated from ke_lecture_comment_item. bind fills the
 * content, nickname, avatar (with a default drawable), date line, star score and member badge from
 * a LectureComment through ViewHolderHelper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ui.RatingBar;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public CommentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_lecture_comment_item, parent, false));
    }

    public void bind(LectureComment comment) {
        ViewHolderHelper helper = new ViewHolderHelper(itemView);

        String time = DateFormatter.format(comment.getCreatedTime());
        // The IP location is added after the formatted date, joined by '・', only when it is
        // non-empty; otherwise the date line shows the date alone.
        if (!TextUtils.isEmpty(comment.getIpLocation())) {
            time = String.format("%s・%s", time, comment.getIpLocation());
        }
        helper.setText(R.id.content, comment.getComment())
                .setText(R.id.name, comment.getNickName())
                .loadImage(R.id.avatar, comment.getAvatar(), R.drawable.user_avatar_default)
                .setText(R.id.date, time);
        ((RatingBar) helper.getView(R.id.score)).setScore(comment.getFiveGradeScore());

        VipBadgeHelper.bindVipIcon((ImageView) helper.getView(R.id.vip_icon), comment.getMemberInfo(), 10012932L);
    }
}
