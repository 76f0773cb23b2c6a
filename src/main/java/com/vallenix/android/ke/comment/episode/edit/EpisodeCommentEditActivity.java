/*
 * Screen reached by route with kePrefix and episodeId, plus an optional Episode passed as a
 * request parameter for the header and for the submit call's business ids. onCreate fills the
 * header, ties the score bar to onScore and the input to a length counter, then loads the comment
 * template whose tags bindTags lays out. Tapping a tag toggles it in chosenTags. submit sends the
 * score, the text and a copy of the chosen tags, and on success reports RESULT_OK and closes.
 */
package com.vallenix.android.ke.comment.episode.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.data.EpisodeCommentRequest;
import com.vallenix.android.ke.databinding.KeEpisodeCommentEditActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DateFormatter;

/**
 * Rating an episode: the episode (title, time, teacher), a score of one to five stars, the tags of
 * the comment template to pick and the text. Submitting it sends the comment and goes back to the
 * comment list, which shows the user's comment then.
 */
@Route({"/{kePrefix}/episode/comment/edit/{episodeId}"})
public class EpisodeCommentEditActivity extends BaseActivity {
    // Used only as the denominator of the length counter, as in "12/200".
    private static final int MAX_LENGTH = 200;
    // Index 0 is the prompt shown while no star is given; indexes 1 to 5 label each rounded star
    // count.
    private static final String[] SCORE_TITLES = {"请为本节课打分", "很差", "较差", "一般", "满意", "非常满意"};

    @PathVariable
    private String kePrefix;
    @PathVariable
    private long episodeId;
    @RequestParam
    private Episode episode;
    @ViewBinding
    private KeEpisodeCommentEditActivityBinding binding;

    // Holds the tag strings in the order they were picked; submit copies it into the request.
    private final List<Object> chosenTags = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("评价");
        // Without the passed episode the header stays empty, and submit sends bizType 0 and a null
        // bizId.
        if (episode != null) {
            binding.episodeTitle.setText(episode.getTitle());
            binding.episodeTime.setText(DateFormatter.format(episode.getStartTime()));
            if (episode.getTeacher() != null) {
                Glide.with(binding.teacherAvatar).load(episode.getTeacher().getAvatarUrl(binding.teacherAvatar.getWidth()))
                        .into(binding.teacherAvatar);
            }
        }
        binding.scoreBar.setOnScoreChangeListener(score -> onScore());
        // Run once up front so the title and the disabled submit button match the starting score
        // before any change.
        onScore();
        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the counter after every edit, for example "37/200" for 37 characters.
                binding.inputLength.setText(String.format("%d/%d", s.length(), MAX_LENGTH));
            }
        });
        // Starting text, before the first edit fires afterTextChanged.
        binding.inputLength.setText(String.format("0/%d", MAX_LENGTH));
        binding.submitButton.setOnClickListener(v -> submit());
        // Tags show only once the template arrives; until then the tag area stays empty.
        ApiClient.getApi().getEpisodeCommentTemplate(kePrefix, episodeId)
                .subscribe(new BaseRspObserver<EpisodeCommentTags>(this) {
                    @Override
                    public void onSuccess(EpisodeCommentTags template) {
                        bindTags(template.getTags());
                    }
                });
    }

    private void onScore() {
        // Math.round turns the bar's float into a star count, so 3.5 becomes 4; the clamp keeps
        // the index inside SCORE_TITLES, and only a rounded score above 0 enables submit.
        int score = Math.round(binding.scoreBar.getScore());
        binding.scoreTitle.setText(SCORE_TITLES[Math.max(0, Math.min(5, score))]);
        binding.submitButton.setEnabled(score > 0);
    }

    private void bindTags(List<String> tags) {
        // Clearing first keeps repeated template results from stacking duplicate tag views.
        binding.scoreTags.removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView view = new TextView(this);
            view.setText(tag);
            view.setPadding(24, 12, 24, 12);
            // Each view keeps its own selected flag; the tag is added to chosenTags on select and
            // its first equal entry is removed on deselect.
            view.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    chosenTags.add(tag);
                } else {
                    chosenTags.remove(tag);
                }
            });
            binding.scoreTags.addView(view);
        }
    }

    private void submit() {
        float score = binding.scoreBar.getScore();
        // Checks the raw float score, while the button's enabled state follows the rounded one.
        if (score <= 0) {
            ToastUtils.showShort("请先打分");
            return;
        }
        // The tag list is copied, so taps made while the request is in flight don't change what is
        // sent.
        EpisodeCommentRequest request = new EpisodeCommentRequest(episodeId,
                binding.inputView.getText().toString(), score, new ArrayList<>(chosenTags));
        ApiClient.getApi().submitEpisodeComment(kePrefix, episodeId,
                        episode == null ? 0 : episode.getBizType(), episode == null ? null : episode.getBizId(), request)
                .subscribe(new BaseRspObserver<CommentResult>(this) {
                    @Override
                    public void onSuccess(CommentResult result) {
                        ToastUtils.showShort("评价成功");
                        // RESULT_OK tells the opening screen that a comment was saved.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
