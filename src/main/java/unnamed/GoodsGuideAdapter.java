/*
 * Shows at most six sale-guide cards for one goods item in a RecyclerView. setData stores the log
 * prefix, the goods and the trimmed guide list, then refreshes everything. Each bound holder maps
 * its guide to a GuideInfo and fills in text, up to three teacher avatars and highlight tags. It
 * also sets click handlers: the card logs a click and routes to the guide's jump path, and each
 * avatar opens that teacher's page.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.ke.databinding.KeGoodsGuideSubGoodsItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsGuideAdapter extends RecyclerView.Adapter<GoodsGuideAdapter.SubGoodsViewHolder> {
    public String prefix;
    public Goods goods;
    public List<SaleGuide> guides;

    /**
     * Must run before items are bound, because onBindViewHolder reads guides, prefix and goods as
     * they stand. getItemCount guards guides.size() behind ListUtils2.isEmpty.
     */
    public void setData(String prefix, Goods goods, List<SaleGuide> guides) {
        this.prefix = prefix;
        this.goods = goods;
        // Show at most six guides.
        if (guides != null && guides.size() > 6) {
            // A fresh list holding the first six entries, so 9 guides keep indices 0 to 5.
            this.guides = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                this.guides.add(guides.get(i));
            }
        } else {
            // Six or fewer guides, or null, keeps the caller's list itself, so later changes the
            // caller makes to it are what this adapter reads.
            this.guides = guides;
        }
        // A full refresh, since prefix and goods feed every card and not only changed positions.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull SubGoodsViewHolder holder, int position) {
        holder.bindGuide(prefix, goods, guides.get(position));
    }

    @NonNull
    @Override
    public SubGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubGoodsViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return ListUtils2.isEmpty(guides) ? 0 : guides.size();
    }

    public static class SubGoodsViewHolder extends BindingViewHolder<KeGoodsGuideSubGoodsItemBinding> {
        /**
         * Fixed avatar slots filled in order; teachers past the third are not shown.
         */
        public final ImageView[] guideImages = new ImageView[3];

        public SubGoodsViewHolder(@NonNull ViewGroup container) {
            super(container, KeGoodsGuideSubGoodsItemBinding.class);
            guideImages[0] = binding.avatar1;
            guideImages[1] = binding.avatar2;
            guideImages[2] = binding.avatar3;
        }

        public void bindGuide(String prefix, Goods goods, SaleGuide guide) {
            // When the mapper gives null, bindInfo returns early and the recycled views keep
            // whatever they showed before.
            bindInfo(prefix, GuideInfoMapper.map(itemView.getContext(), guide));
            // Replaced on every bind, so a recycled holder always routes to the guide it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> extraInfo = new HashMap<>();
                    extraInfo.put("guide_type", "guidecenter_card");
                    ClickLogger.log(itemView.getContext(),
                            prefix,
                            goods,
                            "fb_courselist_click",
                            extraInfo);
                    RouteRequest.Builder builder = new RouteRequest.Builder()
                            .url(guide.getJumpPath());
                    // A "source" parameter is added only when the path names neither key. A path
                    // with neither gets source=kelist, while one already carrying source is left
                    // alone.
                    if (!guide.getJumpPath().contains("source")
                            && !guide.getJumpPath().contains("fb_source")) {
                        builder.addParam("source", "kelist");
                    }
                    Router.getInstance().route(itemView.getContext(), builder.build());
                }
            });
        }

        public final void bindInfo(String prefix, GuideInfo guideInfo) {
            if (guideInfo == null) {
                return;
            }
            binding.title.setText(guideInfo.getTitle());
            binding.subtitle.setText(guideInfo.getSubtitle());
            // GONE rather than INVISIBLE, so an empty subtitle takes no space in the layout.
            binding.subtitle.setVisibility(StringUtils.isEmpty(guideInfo.getSubtitle()) ? View.GONE : View.VISIBLE);
            binding.priceInfo.setText(guideInfo.getPriceInfo());
            // Both specs of 0 mean MeasureSpec.UNSPECIFIED, so the view measures itself to fit the
            // text just set.
            binding.priceInfo.measure(0, 0);
            binding.saleInfo.setText(guideInfo.getSaleInfo());
            bindTeachers(prefix, guideInfo.getTeachers());
            bindHighlights(guideInfo.getHighlights());
        }

        public final void bindTeachers(String courseSetPrefix, List<Teacher> teachers) {
            // When loading is not allowed, all three slots keep their earlier visibility, images
            // and listeners.
            if (!ImageLoadUtils.canLoad(itemView)) {
                return;
            }
            for (int i = 0; i < guideImages.length; i++) {
                ImageView image = guideImages[i];
                // With 2 teachers, slots 0 and 1 are shown and slot 2 becomes INVISIBLE, keeping
                // its space. With no teachers, all three are hidden.
                if (!CollectionUtils.isEmpty(teachers) && i < teachers.size()) {
                    image.setVisibility(View.VISIBLE);
                    Teacher teacher = teachers.get(i);
                    com.bumptech.glide.Glide.with(itemView.getContext())
                            .load(UrlUtils.formatUrl(teacher != null ? teacher.getAvatar() : ""))
                            .c()
                            .apply(new RequestOptions()
                                    .i0(DrawableIds.user_avatar_default)
                                    .i(DrawableIds.user_avatar_default))
                            .into(image);
                    // A listener is set only for a non-null teacher with a non-zero id. Otherwise
                    // any earlier listener is cleared.
                    if (teacher != null && teacher.getId() != 0) {
                        image.setOnClickListener(v -> openTeacherCourses(teacher, v));
                    } else {
                        image.setOnClickListener(null);
                        // Setting a click listener makes a view clickable and clearing it does not
                        // undo that, so clickable is reset here by hand.
                        image.setClickable(false);
                    }
                } else {
                    image.setVisibility(View.INVISIBLE);
                }
            }
        }

        public final void bindHighlights(List<Highlight> highlights) {
            HighlightTags.show(binding.tags, highlights);
        }

        /**
         * The page is opened from the activity found from the clicked view, with the teacher's own
         * prefix and id.
         */
        public static void openTeacherCourses(Teacher teacher, View v) {
            TeacherRouter.toTeacherPage(ActivityUtils2.findActivity(v),
                    teacher.getDisplayCoursePrefix(),
                    teacher.getId(),
                    "课程列表");

        }
    }

}
