/*
 * Shows one episode comment as a RecyclerView row. bind fills the name, avatar, time and location,
 * text, score, member badge and like button from an EpisodeComment, and sets a long-press menu on
 * the row. The menu either copies the comment or opens a complaint route. The like button flips
 * the item's liked state locally, sends the matching request and redraws itself.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ui.RatingBar;

public class CommentViewHolder2 extends RecyclerView.ViewHolder {

    public CommentViewHolder2(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.ke_comment_item, parent, false));
    }

    private void bindLikeButton(EpisodeComment item, TextView likeBtn) {
        updateLikeView(likeBtn, item);
    }

    private boolean onLongPress(EpisodeComment item, View view) {
        return showMoreMenu(view, item);
    }

    private void handleMenuAction(EpisodeComment item, View view, int index, ActionSheet.Dialog dialog) {
        switch (index) {
            case 0: {
                // Index 0 is the first sheet item, so the order of the addItem calls in
                // showMoreMenu must match these cases.
                copyToClipboard(itemView.getContext(), item.getComment());
                break;
            }
            case 1: {
                // The id joins the episode and comment ids, so episode 7 and comment 42 give
                // "7_42". The comment text is prefixed by the nickname and a full-width colon.
                RouteRequest request = new RouteRequest.Builder()
                        .path("/ke/complain/comment")
                        .param("comment", String.format("%s：%s", item.getNickName(), item.getComment()))
                        .param("type", 3)
                        .param("id", String.format("%s_%s", item.getEpisodeId(), item.getId()))
                        .build();
                Router.getInstance().open(view.getContext(), request);
                break;
            }
        }
    }

    public void bind(EpisodeComment item) {
        ViewHolderHelper helper = new ViewHolderHelper(itemView);
        // Rows written by the signed-in user show a fixed label in place of the nickname.
        boolean self = AccountManager.getInstance().getUserId() == item.getUserId();
        boolean vipUser = MemberUtils.isMember(item.getMemberInfo());
        // The location is appended after a dot separator only when it is present; otherwise the
        // formatted creation time stands alone.
        String timeLocation = TextUtils.isEmpty(item.getIpLocation()) ? DateFormatter.format(item.getCreatedTime())
                : String.format("%s・%s", DateFormatter.format(item.getCreatedTime()), item.getIpLocation());
        helper.setText(ViewIds6.user_name, self ? "我的评价" : item.getNickName())
                .setTextColor(ViewIds6.user_name, vipUser ? 0xFFFF6600 : 0xFF1B2126)
                .loadImage(ViewIds6.user_avatar, item.getAvatar(), DrawableIds.user_avatar_default, true)
                .setText(ViewIds6.comment_time, timeLocation)
                .setVisible(ViewIds6.comment_content, !StringUtils.isEmpty(item.getComment()))
                .setText(ViewIds6.comment_content, item.getComment())
                .apply(ViewIds6.score_bar, (RatingBar bar) -> bindScore(item, bar))
                .apply(ViewIds6.user_vip_icon, (ImageView icon) -> bindVipIcon(item, icon))
                .apply(ViewIds6.like_btn, (TextView likeBtn) -> this.bindLikeButton(item, likeBtn))
                .setOnLongClickListener(view -> this.onLongPress(item, view));
    }

    public final void copyToClipboard(Context context, String content) {
        // An empty comment copies nothing and shows no toast.
        if (!StringUtils.isEmpty(content)) {
            ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", content));
            ToastUtils.showShort("内容已复制");
        }
    }

    public final boolean showMoreMenu(View anchor, EpisodeComment item) {
        new ActionSheet()
                .addItem("复制")
                .addItem("举报")
                .setCancelText("取消")
                .setOnItemClickListener((index, dialog) -> handleMenuAction(item, anchor, index, dialog))
                .show(anchor);
        // Returning true marks the long click as consumed.
        return true;
    }

    private void onLikeClick(EpisodeComment item, TextView likeBtn, View view) {
        // State and count change before the request is sent, so the button reflects the tap at
        // once. subscribe gets no callbacks, so the request's outcome is not observed here.
        item.setLiked(!item.isLiked());
        item.setLikeCount(item.getLikeCount() + (item.isLiked() ? 1 : -1));
        (item.isLiked() ? ApiClient.getApi().likeComment(item.getId()) : ApiClient.getApi().cancelCommentLike(item.getId())).subscribe();
        updateLikeView(likeBtn, item);
    }

    public final void updateLikeView(TextView likeBtn, EpisodeComment item) {
        likeBtn.setText(formatCount(item.getLikeCount()));
        likeBtn.setTextColor(item.isLiked() ? 0xFFFF5346 : 0xFF9EA5BB);
        Drawable drawable = ColorResolver.getDrawable(likeBtn.getResources(), item.isLiked()
                ? DrawableIds.ke_comment_like_on : DrawableIds.ke_comment_like_off, null);
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to an 18dp
            // square first. A null drawable leaves the previous icon in place.
            drawable.setBounds(0, 0, DensityUtils.dp2px(18.0f), DensityUtils.dp2px(18.0f));
            likeBtn.setCompoundDrawables(null, null, drawable, null);
        }
        // The listener is set again on every update, so a recycled row always toggles the item it
        // currently shows.
        likeBtn.setOnClickListener(v -> onLikeClick(item, likeBtn, v));
    }

    public static void bindScore(EpisodeComment item, RatingBar bar) {
        bar.setScore(item.getFiveGradeScore());
    }

    public static void bindVipIcon(EpisodeComment item, ImageView icon) {
        VipBadgeHelper.bindVipIcon(icon, item.getMemberInfo(), 10012932L);
    }

    public static String formatCount(int count) {
        // For example, -3 and 0 give "0", 9999 gives "9999", and 12345 gives
        // PriceFormat.format(1.2345f, 1) followed by "w".
        if (count <= 0) return "0";
        if (count < 10_000) return String.valueOf(count);
        return PriceFormat.format(count / 10_000f, 1) + "w";
    }
}
