/*
 * Shows the audio play list in a dialog and keeps it in step with playback. onCreate registers the
 * dialog with AudioPlayManager and AudioRepeatPlayManager, binds the inflated views, sets up the
 * repeat-mode control and the list, then observes the total count. Both listeners are dropped
 * again in onDetachedFromWindow. A PlayListPresenter supplies the pages: the adapter asks it for
 * next pages, pull-to-refresh prepends the previous page, and each prepared audio marks its row
 * read, scrolls to it, and prefetches when near the end. A play-list change resets the presenter
 * to the new article.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.auido.AudioPlayManager;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.paging.PagingHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import unnamed.DrawableIds;
import unnamed.LayoutIds3;
import unnamed.ListCallback;
import unnamed.PageData;
import unnamed.PlayListPresenter;
import unnamed.PullRefreshHandler;
import unnamed.StatsLogger;
import unnamed.StringIds;
import unnamed.ViewIds6;

public class AudioPlayListDialog extends com.vallenix.android.app.ui.dialog.BaseDialog implements
        AudioPlayManager.PlayerListener, AudioRepeatPlayManager.OnPlayListChangeListener {

    /**
     * Starting article, handed to the presenter in initList.
     */
    public final Article article;
    public final FbActivity activity;
    @BindView(ViewIds6.container)
    View container;
    @BindView(ViewIds6.pull_refresh_container)
    PtrFrameLayout pullRefreshContainer;
    @BindView(ViewIds6.list_view)
    RecyclerView recyclerView;
    @BindView(ViewIds6.repeat_mode)
    ImageView repeatMode;
    @BindView(ViewIds6.repeat_mode_txt)
    TextView repeatModeTxt;
    @BindView(ViewIds6.play_num)
    TextView playNum;

    public AudioPlayListAdapter adapter;
    public PlayListPresenter presenter;
    /**
     * Keeps loadMore to one previous-page request at a time; every exit path of loadMore sets it
     * back to false.
     */
    public boolean loading = false;

    public AudioPlayListDialog(FbActivity activity, Article article) {
        super(activity, activity.getDialogManager(), null);
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AudioPlayManager.getInstance().addListener(this);

        AudioRepeatPlayManager.getInstance().addListener(this);

        View content = getLayoutInflater().inflate(LayoutIds3.moment_audio_play_list_dialog, null);
        setContentView(content);

        // Views must be bound before bindRepeatMode and initList, because both use them.
        ButterKnife.bind(this, content);

        content.setOnClickListener((v) -> onContainerClick(v));

        bindRepeatMode();

        initList();

        // presenter only exists after initList has run, so this line must stay below that call.
        presenter.getTotalCount().h(activity, (count) -> updatePlayNum(count));
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AudioPlayManager.getInstance().removeListener(this);
        AudioRepeatPlayManager.getInstance().removeListener(this);
    }

    private void onContainerClick(View v) {
        dismiss();
    }

    private void onRepeatModeClick(View v) {
        // Each tap steps the mode from 0 to 2, from 2 to 1, and from 1 to 0. An extra event is
        // logged only on the step back to 0, and the event after the switch is logged on every
        // tap.
        switch (AudioRepeatPlayManager.getInstance().getRepeatMode()) {
            case 0:
                AudioRepeatPlayManager.getInstance().setRepeatMode(2);
                break;
            case 1:
                AudioRepeatPlayManager.getInstance().setRepeatMode(0);
                StatsLogger.logEvent(40012008L);
                break;
            case 2:
                AudioRepeatPlayManager.getInstance().setRepeatMode(1);
                break;
        }

        updateRepeatModeView();

        StatsLogger.logEvent(40011709L);
    }

    private void updatePlayNum(Integer count) {
        // A count of zero or less leaves the current text untouched.
        if (count > 0) {
            playNum.setText(String.format(activity.getString(StringIds.moment_total_count), count));
        }
    }

    public final void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        // With no page data or an empty list there is nothing to anchor the request to. The method
        // then falls through, clears the flag and calls y() on the pull container.
        PageData<Article> pageList = (PageData<Article>) presenter.getPageData().e();
        if (pageList != null) {
            List<Article> articleList = pageList.list;
            if (articleList != null && articleList.size() > 0) {
                // The first shown article is the anchor; the articles before it are requested.
                presenter.loadPreviousPage(articleList.get(0), new ListCallback<Article>() {
                    @Override
                    public void onFailed(Throwable e) {
                        loading = false;
                        pullRefreshContainer.y();
                    }

                    @Override
                    public void onSuccess(List<Article> articles) {
                        if (articles.size() == 0) {
                            ToastUtils.x(StringIds.moment_has_no_more_data);
                        } else {
                            PageData<Article> pageList = (PageData<Article>) presenter.getPageData().e();
                            // New articles are inserted at index 0 of the presenter's own page
                            // list, and that list is then passed to the adapter, whose setData
                            // copies it into its articles.
                            pageList.list.addAll(0, articles);

                            adapter.setData(pageList);
                        }
                        loading = false;
                        pullRefreshContainer.y();
                    }
                }, activity);
                return;
            }
        }
        loading = false;
        pullRefreshContainer.y();
    }

    /**
     * Linear scan by audio id. Articles without audio are skipped, and -1 means no match.
     */
    public final int indexOfAudio(Audio audio, List<Article> articles) {
        for (Article article : articles) {
            if (article.getAudio() != null && article.getAudio().getId() == audio.getId()) {
                return articles.indexOf(article);
            }
        }
        return -1;
    }

    public final void bindRepeatMode() {
        updateRepeatModeView();
        repeatMode.setOnClickListener(this::onRepeatModeClick);
    }

    public final void initList() {

        presenter = new PlayListPresenter();
        presenter.setArticle(article);

        // The adapter calls the presenter's loadNextPage through this method reference whenever it
        // needs more rows.
        adapter = new AudioPlayListAdapter(activity, presenter::loadNextPage);

        PagingHelper paging = new PagingHelper<>();

        paging.setContainer(container);

        paging.setup(activity, presenter, adapter, true);

        pullRefreshContainer.setPtrHandler(new PullRefreshHandler() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadMore();
            }
        });
    }

    public final void updateRepeatModeView() {
        switch (AudioRepeatPlayManager.getInstance().getRepeatMode()) {
            case 0:
                repeatMode.setImageResource(DrawableIds.moment_floating_audio_repeat_mode_none);
                repeatModeTxt.setText(StringIds.moment_play_all);
                break;
            case 1:
                repeatMode.setImageResource(DrawableIds.moment_floating_audio_repeat_mode_one);
                repeatModeTxt.setText(StringIds.moment_play_repeat_single);
                break;
            case 2:
                repeatMode.setImageResource(DrawableIds.moment_floating_audio_repeat_mode_all);
                repeatModeTxt.setText(StringIds.moment_play_repeat_all);
                break;
        }
    }

    @Override
    public void onAudioPrepared(Audio audio) {
        List<Article> articleList = adapter.getArticles();
        int index = indexOfAudio(audio, articleList);

        // Prefetches when the prepared audio is among the last three rows: with 10 articles,
        // indexes 7, 8 and 9 trigger loadNextPage(false), and -1 never does.
        if (index >= articleList.size() - 3 && index >= 0) {
            presenter.loadNextPage(false);
        }

        // Only an audio found in the list updates it: its row is marked read and the list scrolls
        // to its index.
        if (index >= 0) {
            adapter.markAsRead(audio.getId());
            adapter.n();
            recyclerView.z1(index);
        }
    }

    @Override
    public void onPlayListChanged(Article article) {
        // The presenter is cleared and given the new article before refresh, so the reload starts
        // from that article.
        presenter.reset();
        presenter.setArticle(article);
        presenter.refresh();
    }

    /**
     * Pause, finish and progress events need no change to the list.
     */
    @Override
    public void onAudioPaused(Audio audio) {

    }

    @Override
    public void onArticleFinished(Article article) {

    }

    @Override
    public void onProgressChanged(int current, int total) {

    }
}
