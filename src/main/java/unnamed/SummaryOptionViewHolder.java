/*
 * Renders one answer option in a question summary: its letter, a percentage, and a progress bar
 * colored for a correct or wrong answer. bind unpacks a SummaryOptionModel into bindSummary, which
 * looks up the row's views through a new ViewHolderHelper on each call.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.components.question.QuestionComponent;

public class SummaryOptionViewHolder extends RecyclerView.ViewHolder {
    public final void bindSummary(int i, boolean z, float f) {
        ViewHolderHelper viewHolderHelper = new ViewHolderHelper(this.itemView);
        // The ratio is a fraction scaled to a whole percent. For example, 0.456 becomes 45, which
        // is used both as the bar progress and as the "45%" label; flooring means 0.999 shows 99.
        int floor = (int) Math.floor(f * 100.0f);
        ProgressBar progressBar = (ProgressBar) viewHolderHelper.getView(ViewIds.summary_option_progress);
        progressBar.setProgress(floor);
        progressBar.setProgressDrawable(this.itemView.getResources().getDrawable(z ? DrawableIds3.video_question_progress_bar_correct : DrawableIds3.video_question_progress_bar_wrong));
        // Below 5 percent the option letter switches from white to the subtitle color. The percent
        // label takes the correct or wrong color given by z.
        viewHolderHelper.setSelected(ViewIds.summary_option_correct, z).setText(ViewIds.summary_option_text, QuestionComponent.toLetter(i)).setTextColor(ViewIds.summary_option_text, ColorResolver.getColor(this.itemView.getResources(), floor < 5 ? ColorIds.video_pk_subtitle : ColorIds.fb_white, null)).setText(ViewIds.summary_option_percent, floor + "%").setTextColor(ViewIds.summary_option_percent, this.itemView.getResources().getColor(z ? ColorIds.video_question_summary_option_correct : ColorIds.video_question_summary_option_wrong));
    }

    public void bind(SummaryOptionModel summaryOptionModel) {
        bindSummary(summaryOptionModel.index, summaryOptionModel.correct, summaryOptionModel.ratio);
    }

    public SummaryOptionViewHolder(ViewGroup viewGroup) {
        super(ViewInflater.inflate(viewGroup, LayoutIds.video_question_summary_item));
    }
}
