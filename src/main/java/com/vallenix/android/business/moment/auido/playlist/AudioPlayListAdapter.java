/*
 * Feeds a RecyclerView with play-list rows, one per Article, on top of PagingAdapter2. Alongside
 * the paged data it keeps its own articles list, which is refilled on every setData. markAsRead
 * and removeArticle edit that list in place and push it back through the parent's setData. Each
 * AudioHolder binds one row: it shows the audio's name and length and highlights the row whose
 * audio id matches the player's current audio. Its listeners open the article on a tap, or delete
 * it from both the repeat-play queue and this list.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.g;
import com.vallenix.android.business.moment.auido.AudioPlayManager;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioSession;
import unnamed.LayoutIds3;
import unnamed.PageData;
import unnamed.PagingAdapter2;
import unnamed.SvgaDrawable;
import unnamed.ViewIds6;

public class AudioPlayListAdapter extends PagingAdapter2<Article, RecyclerView.ViewHolder> {

    /**
     * j() returns this card type for the trailing positions instead of reading one from an
     * article.
     */
    public final int endCardType = -19870812;

    /**
     * Local mirror of the shown articles; j(), markAsRead and removeArticle index into it, so it
     * must stay in step with the paged data.
     */
    public List<Article> articles = new ArrayList<>();

    public FbActivity activity;

    public AudioPlayListAdapter(FbActivity activity, PagingAdapter2.LoadMoreListener loadMoreListener) {
        super(loadMoreListener);
        this.activity = activity;
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Article item = getItem(position);

        // The cast holds because onCreateItemViewHolder here only ever builds AudioHolder
        // instances.
        AudioHolder viewHolder = (AudioHolder) holder;

        viewHolder.bind(item);

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AudioHolder(inflater.inflate(LayoutIds3.moment_audio_play_list_item, parent, false));
    }


    @Override
    public void setData(PageData<Article> page) {
        // The page is copied into articles before the parent sees it, so later lookups by position
        // read the same order as the rows.
        articles.clear();
        articles.addAll(page.list);
        super.setData(page);
    }

    public void markAsRead(long id) {
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            if (article.getAudio() != null && article.getAudio().getId() == id) {
                article.getAudio().setUnread(false);
                break;
            }
        }
        // This calls the parent's setData, not the override: the override would clear articles and
        // then copy from page.list, which here is that same list, leaving it empty. Only the first
        // article with a matching audio id is changed, because of the break, and the list is
        // republished even when nothing matched.
        super.setData(new PageData<>(articles, null, null));
    }

    public void removeArticle(Article deleteArticle) {
        // Removal goes by Article equality. The shortened list is republished through the parent
        // for the same reason as in markAsRead.
        articles.remove(deleteArticle);
        super.setData(new PageData<>(articles, null, null));
    }

    @Override
    public int j(int position) {
        // Positions from g() minus one upward get endCardType. For example, if g() returns 6,
        // positions 0 to 4 read their card type from articles and position 5 gets endCardType.
        if (position >= g() - 1) {
            return endCardType;
        }
        return articles.get(position).getCardType();
    }

    public List<Article> getArticles() {
        return articles;
    }

    public class AudioHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds6.audio_play_anim)
        SVGAImageView audioPlayAnim;
        @BindView(ViewIds6.audio_title)
        TextView audioTitle;
        @BindView(ViewIds6.audio_during)
        TextView audioDuring;
        @BindView(ViewIds6.read_status)
        TextView readStatus;
        @BindView(ViewIds6.bodyLayout)
        View bodyLayout;
        @BindView(ViewIds6.delete_play_item)
        View deletePlayItem;

        /**
         * Holds the article last given to bind. The SVGA callbacks compare against it to tell
         * whether the holder has since been bound to another row.
         */
        private Article boundArticle;

        public AudioHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Article article) {

            boundArticle = article;
            // An article without audio clears the row's texts, animation and listeners, then returns.
            Audio audio = article.getAudio();
            if (audio == null) {
                audioTitle.setText("");
                audioDuring.setText("");
                audioPlayAnim.setVisibility(View.GONE);
                bodyLayout.setOnClickListener(null);
                deletePlayItem.setOnClickListener(null);
                return;
            }

            audioTitle.setText(audio.getName());
            // Integer division drops the remainder, then minutes and zero-padded seconds are
            // printed: a duration of 125500 becomes 125, shown as 2:05.
            int duration = audio.getDuration() / 1000;
            audioDuring.setText(String.format("%d:%02d", duration / 60, duration % 60));

            Audio audio2 = AudioPlayManager.getInstance().getAudio2();
            // The row whose audio id equals the player's current audio is styled as playing: bold
            // and selected title, selected duration, hidden read marker, and an SVGA animation
            // loaded by name.
            if (audio2 != null && audio2.getId() == article.getAudio().getId()) {
                readStatus.setVisibility(View.INVISIBLE);
                audioDuring.setVisibility(View.VISIBLE);
                audioTitle.setTypeface(Typeface.DEFAULT_BOLD);
                audioTitle.setSelected(true);
                audioDuring.setSelected(true);

                new SVGAParser(g.a()).m("moment_audio_play_list_play_ani.svga", new SVGAParser.c() {
                    @Override
                    public void a(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // The holder may have been rebound to another article before this callback
                        // runs; the result is then dropped so a recycled row does not show another
                        // row's animation.
                        if (boundArticle != article) {
                            return;
                        }
                        audioPlayAnim.setVisibility(View.VISIBLE);
                        audioPlayAnim.setImageDrawable(new SvgaDrawable(svgaVideoEntity));
                        // The branch depends on the player's playing state when the animation
                        // arrives, not when bind ran.
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            audioPlayAnim.setLoops(0);
                            audioPlayAnim.r();
                        } else {
                            audioPlayAnim.u(1, false);
                        }

                    }

                    @Override
                    public void onError() {
                        if (boundArticle != article) {
                            return;
                        }
                        audioPlayAnim.setVisibility(View.GONE);
                    }
                }, null);
            } else {
                // On other rows, unread audio shows the duration and hides the read marker, while
                // read audio shows the marker in the duration's place; INVISIBLE keeps both slots'
                // space.
                if (article.getAudio().isUnread()) {
                    readStatus.setVisibility(View.INVISIBLE);
                    audioDuring.setVisibility(View.VISIBLE);
                } else {
                    readStatus.setVisibility(View.VISIBLE);
                    audioDuring.setVisibility(View.INVISIBLE);
                }
                audioTitle.setTypeface(Typeface.DEFAULT);
                audioTitle.setSelected(false);
                audioDuring.setSelected(false);
                audioPlayAnim.setVisibility(View.GONE);
            }

            // Listeners are set on every bind so a recycled row acts on the article it now shows.
            bodyLayout.setOnClickListener((v) -> {
                onItemClick(article, v);
            });

            deletePlayItem.setOnClickListener((v) -> {
                onDeleteClick(article, v);
            });
        }

        private void onItemClick(Article article, View v) {
            AudioSession.getInstance()
                    .open(activity, article);
        }

        private void onDeleteClick(Article article, View v) {
            // The queue and this list lose the article first. playNext is asked to move on only
            // when the player's current article has the same audio id, and it gets the end toast
            // as its callback.
            AudioRepeatPlayManager.getInstance().removeArticle(article);

            removeArticle(article);

            Article curPlayArticle = AudioPlayManager.getInstance().getArticle();
            if (curPlayArticle != null &&
                    curPlayArticle.getAudio() != null &&
                    curPlayArticle.getAudio().getId() == article.getAudio().getId()) {
                AudioRepeatPlayManager.getInstance().playNext(curPlayArticle, ()-> {
                    showEndToast();
                });
            }
        }

        public static void showEndToast() {
            ToastUtils.y("已经到底了");
        }
    }
}
