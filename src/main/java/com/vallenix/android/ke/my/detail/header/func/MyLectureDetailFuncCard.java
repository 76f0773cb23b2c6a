/*
 * Shows a lecture's action shortcuts, such as group chat, exercises, class marks, personal info,
 * agreement and offline seat, leave and feedback, either as one full-width bar or as pages of up
 * to four icons in a pager. buildFuncs turns the lecture summary and offline config into
 * ExtraEntry items in the shared funcs list. Every later change edits that list and calls
 * refreshView, which sorts it by ascending priority and rebuilds the display; later changes are
 * extra loaded entries, an added mark entry or a red-dot update. FuncPageAdapter splits the sorted
 * list into pages, and FuncPageHolder binds one page's entries to four item views. The type
 * constants identify entries for state updates and view lookup, while priorities only decide
 * order.
 */
package com.vallenix.android.ke.my.detail.header.func;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailFuncCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailFuncPageViewBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;
import com.vallenix.android.ke.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.BitmapConsumer;
import unnamed.ChatNavigator;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import unnamed.ExtraEntry;
import unnamed.LectureExtraFuncLoader;
import unnamed.OfflineLectureNavigator;
import unnamed.QqGroupJoiner;
import unnamed.RouteRequest;
import unnamed.StatLogger;
import unnamed.Router;
import unnamed.TextHelper;
import unnamed.UserFormUrls;

public class MyLectureDetailFuncCard extends FbLinearLayout {


    /**
     * One pager page with four fixed slots. funcs is the list last bound to the page, and
     * itemViews keeps the four slot views in order, so entry i of funcs is shown by
     * itemViews.get(i).
     */
    public static class FuncPageHolder extends BindingViewHolder<MyLectureDetailFuncPageViewBinding> {
        public List<ExtraEntry> funcs;
        public final List<View> itemViews = new ArrayList<>();

        public FuncPageHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureDetailFuncPageViewBinding.class);
            itemViews.add(binding.funcItem1);
            itemViews.add(binding.funcItem2);
            itemViews.add(binding.funcItem3);
            itemViews.add(binding.funcItem4);
        }

        /**
         * Returns the slot view of the first entry with the given type. Only as many entries as
         * there are slots are checked, so an entry past the fourth is never matched. Returns null
         * before any bind, for an empty page, or when no entry matches.
         */
        @Nullable
        public View findViewByType(int type) {
            if (CollectionUtils2.isEmpty(funcs)) {
                return null;
            }
            for (int i = 0; i < Math.min(funcs.size(), itemViews.size()); i++) {
                ExtraEntry funcItem = funcs.get(i);
                if (funcItem.getType() == type) {
                    return itemViews.get(i);
                }
            }
            return null;
        }

        public void bindFuncs(List<ExtraEntry> funcs) {
            this.funcs = funcs;
            // All four slots are first made INVISIBLE rather than GONE. Unused slots keep their
            // space in the constraint layout, and a reused holder shows nothing left over from its
            // previous page.
            for (View itemView : itemViews) {
                itemView.setVisibility(INVISIBLE);
            }

            if (CollectionUtils2.isEmpty(funcs)) {
                return;
            }

            // Only indices 0 to 3 are bound and any further entries in the passed list are
            // ignored; for example, a six-entry list shows its first four.
            for (int i = 0; i < funcs.size(); i++) {
                ExtraEntry func = funcs.get(i);
                if (i == 0) {
                    binding.funcItem1.setVisibility(VISIBLE);
                    binding.funcItem1.bindFunc(func);
                }
                if (i == 1) {
                    binding.funcItem2.setVisibility(VISIBLE);
                    binding.funcItem2.bindFunc(func);
                }
                if (i == 2) {
                    binding.funcItem3.setVisibility(VISIBLE);
                    binding.funcItem3.bindFunc(func);
                }
                if (i == 3) {
                    binding.funcItem4.setVisibility(VISIBLE);
                    binding.funcItem4.bindFunc(func);
                }
            }

            // Two or three entries are edge-aligned: slot 1 sits at the parent start with a 33dp
            // margin, slot 2 is centred between the parent edges, and slot 3 sits at the parent
            // end with a 33dp margin; slot 4 stays hidden. The chain constraints set by the other
            // branch are cleared to UNSET, because holders are reused and keep the layout params
            // of an earlier bind.
            if (funcs.size() == 2 || funcs.size() == 3) {
                // 两边对齐
                ConstraintLayout.LayoutParams funcItem1LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem1.getLayoutParams();
                funcItem1LayoutParams.leftMargin = DensityUtils.dp2px(33f);
                funcItem1LayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem1.setLayoutParams(funcItem1LayoutParams);
                ConstraintLayout.LayoutParams funcItem2LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem2.getLayoutParams();
                funcItem2LayoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                funcItem2LayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
                funcItem2LayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                funcItem2LayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem2.setLayoutParams(funcItem2LayoutParams);
                ConstraintLayout.LayoutParams funcItem3LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem3.getLayoutParams();
                funcItem3LayoutParams.rightMargin = DensityUtils.dp2px(33f);
                funcItem3LayoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                funcItem3LayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
                funcItem3LayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem3.setLayoutParams(funcItem3LayoutParams);
            } else {
                // 均匀分
                ConstraintLayout.LayoutParams funcItem1LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem1.getLayoutParams();
                // One or four entries are spread evenly, and a page holding only the fifth of five
                // entries also lands here. Slot 2 is linked between slots 1 and 3, slot 3 between
                // slots 2 and 4, and the outer slots get 18dp margins. Slot 3's 33dp right margin
                // and parent-end anchor from the edge-aligned case are reset for the same reuse
                // reason.
                funcItem1LayoutParams.leftMargin = DensityUtils.dp2px(18f);
                funcItem1LayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem1.setLayoutParams(funcItem1LayoutParams);
                ConstraintLayout.LayoutParams funcItem2LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem2.getLayoutParams();
                funcItem2LayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                funcItem2LayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                funcItem2LayoutParams.startToEnd = binding.funcItem1.getId();
                funcItem2LayoutParams.endToStart = binding.funcItem3.getId();
                binding.funcItem2.setLayoutParams(funcItem2LayoutParams);
                ConstraintLayout.LayoutParams funcItem3LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem3.getLayoutParams();
                funcItem3LayoutParams.rightMargin = 0;
                funcItem3LayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                funcItem3LayoutParams.startToEnd = binding.funcItem2.getId();
                funcItem3LayoutParams.endToStart = binding.funcItem4.getId();
                binding.funcItem3.setLayoutParams(funcItem3LayoutParams);
                ConstraintLayout.LayoutParams funcItem4LayoutParams = (ConstraintLayout.LayoutParams) binding.funcItem4.getLayoutParams();
                funcItem4LayoutParams.rightMargin = DensityUtils.dp2px(18f);
                funcItem4LayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem4.setLayoutParams(funcItem4LayoutParams);
            }
        }
    }

    /**
     * Pages the entry list four at a time. It keeps the very list it is given, which refreshView
     * passes as the card's own funcs, and records every holder it creates so findPageViewByType
     * can search them.
     */
    public static class FuncPageAdapter extends RecyclerView.Adapter<FuncPageHolder> {
        public final List<ExtraEntry> funcs;
        public final List<FuncPageHolder> pageHolders = new ArrayList<>();

        public FuncPageAdapter(List<ExtraEntry> funcs) {
            this.funcs = funcs;
        }

        /**
         * Searches every holder this adapter has ever created, in creation order, and returns the
         * first matching slot view. Returns null when no holder exists yet or none shows that
         * type.
         */
        @Nullable
        public View findPageViewByType(int type) {
            if (CollectionUtils2.isEmpty(pageHolders)) {
                return null;
            }
            for (FuncPageHolder pageHolder : pageHolders) {
                View funcView = pageHolder.findViewByType(type);
                if (funcView != null) {
                    return funcView;
                }
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull FuncPageHolder holder, int position) {
            // Hands the holder every entry from position*4 to the end of the list. bindFuncs shows
            // only the first four, so each page displays entries position*4 to position*4+3; with
            // ten entries, page 2 gets entries 8 and 9.
            int fila = 4;
            List<ExtraEntry> funcItems = new ArrayList<>();
            for (int i = position * fila; i < funcs.size(); i++) {
                funcItems.add(funcs.get(i));
            }
            holder.bindFuncs(funcItems);
        }

        @NonNull
        @Override
        public FuncPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FuncPageHolder holder = new FuncPageHolder(parent);
            // Each new holder is remembered, so pageHolders grows with every holder the pager
            // creates for this adapter.
            pageHolders.add(holder);
            return holder;
        }

        @Override
        public int getItemCount() {
            if (CollectionUtils2.isEmpty(funcs)) {
                return 0;
            }
            int fila = 4;
            // Page count is the entry count divided by four, rounded up: 9 entries give 9/4 = 2,
            // plus 1 for the remainder, so 3 pages, while 8 entries give exactly 2.
            return funcs.size() / fila + (funcs.size() % fila > 0 ? 1 : 0);
        }
    }

    /**
     * Set in onInflate; refreshView and getFuncView read it, so both need the layout to be
     * inflated first.
     */
    public MyLectureDetailFuncCardBinding binding;
    /**
     * Replaced by a new adapter on every refresh with two or more entries. It stays null until the
     * first such refresh, and it keeps the old adapter if the list later shrinks to one entry.
     */
    public FuncPageAdapter funcAdapter;
    /**
     * The single list that every builder and updater edits. refreshView sorts it in place, so
     * entry positions can change after each refresh.
     */
    public final List<ExtraEntry> funcs = new ArrayList<>();
    public MyLectureDetailFuncCard(Context context) {
        super(context);
    }

    public MyLectureDetailFuncCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailFuncCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);
        binding = MyLectureDetailFuncCardBinding.inflate(inflater, this, true);
    }

    /**
     * Builds the base entries and shows them at once. It then asks LectureExtraFuncLoader for
     * further entries for this lecture id; whatever reaches addFuncs is appended to the same list,
     * and the card is re-sorted and redrawn.
     */
    public void loadFuncs(@NonNull String courseSet,
                     @NonNull Lecture lecture,
                     @NonNull LectureSummary summary,
                     @Nullable OfflineConfig config,
                     BitmapConsumer<Void> listener,
                     boolean fromPartRefund) {
        buildFuncs(courseSet, lecture, summary, config, listener, fromPartRefund);
        refreshView();

        LectureExtraFuncLoader.load(getContext(), lecture.getId(), this::addFuncs);
    }

    /**
     * Appends a class-mark entry with the same type and priority as the one buildFuncs creates,
     * without checking whether one is already present. Its click opens the mark list directly and
     * does not log the click statistic that onMarkListClick sends.
     */
    public void addEpisodeMark(@NonNull String courseSet,
                               @NonNull Lecture lecture,
                               LectureSummary summary,
                               boolean fromPartRefund) {
        ExtraEntry markItem = new ExtraEntry(MARK,
                8,
                "课堂标记",
                DrawableIds.my_lecture_detail_func_episode_mark_ic,
                view -> openMarkList(courseSet, lecture, fromPartRefund, view),
                null);
        funcs.add(markItem);
        refreshView();
    }

    /**
     * Loader callback; it appends instead of replacing, so the entries from buildFuncs stay in the
     * list.
     */
    private void addFuncs(List<ExtraEntry> funcs) {
        this.funcs.addAll(funcs);
        refreshView();
    }

    /**
     * Sets the red dot on each agreement entry and moves it between priority 1 and its built value
     * 11. With a dot it sorts ahead of the seat entry at 2; without one it falls behind leave at 9
     * and user info at 10. An empty list returns without any refresh.
     */
    public void updateAgreementState(boolean showRedDot) {
        if (CollectionUtils2.isEmpty(funcs)) {
            return;
        }
        for (ExtraEntry funcItem : funcs) {
            if (funcItem.getType() == AGREEMENT) {
                funcItem.setShowRedDot(showRedDot);
                // 有红点时排到最前
                funcItem.setPriority(showRedDot ? 1 : 11);
            }
        }

        refreshView();
    }

    /**
     * Only toggles the red dot of exercise entries, and their priority stays 5.
     */
    public void updateExerciseState(boolean available) {
        if (CollectionUtils2.isEmpty(funcs)) {
            return;
        }
        for (ExtraEntry funcItem : funcs) {
            if (funcItem.getType() == EXERCISE) {
                funcItem.setShowRedDot(available);
            }
        }
        refreshView();
    }

    /**
     * Toggles the unread dot on IM group entries; onImGroupClick calls this with false to clear
     * the dot after opening the chat.
     */
    public void updateImGroupState(boolean hasUnread) {
        if (CollectionUtils2.isEmpty(funcs)) {
            return;
        }
        for (ExtraEntry funcItem : funcs) {
            if (funcItem.getType() == IM_GROUP) {
                funcItem.setShowRedDot(hasUnread);
            }
        }
        refreshView();
    }

    /**
     * Toggles the red dot on the seat entry and leaves its priority at 2.
     */
    public void updateSeatState(boolean available) {
        if (CollectionUtils2.isEmpty(funcs)) {
            return;
        }
        for (ExtraEntry funcItem : funcs) {
            if (funcItem.getType() == OFFLINE_SEAT) {
                funcItem.setShowRedDot(available);
            }
        }
        refreshView();
    }

    /**
     * With a dot, the user-info entry gets priority 0 and sorts before every built entry. Without
     * one it returns to 10, the value buildFuncs gave it.
     */
    public void updateUserInfoState(boolean available) {
        if (CollectionUtils2.isEmpty(funcs)) {
            return;
        }
        for (ExtraEntry funcItem : funcs) {
            if (funcItem.getType() == USER_INFO) {
                funcItem.setShowRedDot(available);
                // 有红点时排到最前
                funcItem.setPriority(available ? 0 : 10);
            }
        }
        refreshView();
    }

    /**
     * Hides the whole card when there are no entries. Otherwise it sorts the list in place by
     * ascending priority; Collections.sort is stable, so entries with equal priority keep their
     * relative order. The list is then shown in the single bar or through a newly created pager
     * adapter.
     */
    public final void refreshView() {
        if (CollectionUtils2.isEmpty(funcs)) {
            setVisibility(GONE);
        } else {
            // 按优先级升序排序
            Collections.sort(funcs, (f1, f2) -> compareByOrder(f1, f2));

            // Exactly one entry uses the full-width bar, and the pager and page dots are hidden.
            if (funcs.size() == 1) {
                binding.singleFuncBar.setVisibility(VISIBLE);
                binding.multiFuncViewPager.setVisibility(GONE);
                binding.dotsIndicator.setVisibility(GONE);

                ExtraEntry funcItem = funcs.get(0);
                binding.singleFuncTitle.setText(funcItem.getTitle());
                binding.singleFuncIcon.setImageResource(funcItem.getIconRes());
                binding.singleFuncRedDot.setVisibility(funcItem.isShowRedDot() ? VISIBLE : GONE);
                // The help icon is only shown and wired when the entry has a help listener, which
                // buildFuncs gives to QQ and WeChat group entries.
                if (funcItem.getHelpClickListener() != null) {
                    binding.singleFuncQa.setVisibility(VISIBLE);
                    binding.singleFuncQa.setOnClickListener(funcItem.getHelpClickListener());
                }
                binding.singleFuncBar.setOnClickListener(funcItem.getClickListener());
            } else {
                binding.singleFuncBar.setVisibility(GONE);
                binding.multiFuncViewPager.setVisibility(VISIBLE);

                // A new adapter is built on each refresh so the pager rebinds from the re-sorted
                // list. From then on, getFuncView searches only this adapter's holders.
                funcAdapter = new FuncPageAdapter(funcs);
                binding.multiFuncViewPager.setAdapter(funcAdapter);

                // Page dots appear only when there is more than one page, that is, five or more
                // entries.
                binding.dotsIndicator.setVisibility(funcs.size() > 4 ? VISIBLE : GONE);
                binding.dotsIndicator.setStyle(Color.parseColor("#D1D3DD"), Color.parseColor("#D1D3DD"));
                binding.dotsIndicator.attachToPager(binding.multiFuncViewPager);
            }
            setVisibility(VISIBLE);
        }
    }

    /**
     * With one entry, the single bar is returned whatever type is asked for. Otherwise the current
     * adapter's holders are searched, which gives null before any multi-entry refresh or when no
     * created page holds that type.
     */
    @Nullable
    public View getFuncView(int type) {
        if (funcs.size() == 1) {
            return binding.singleFuncBar;
        } else {
            return funcAdapter != null ? funcAdapter.findPageViewByType(type) : null;
        }

    }

    /**
     * Rebuilds the list from scratch but does not refresh the view, which the callers do. It adds
     * at most one group entry: QQ for group type 1, WeChat for 3 or IM for 2, each only when its
     * key, URL or id is non-empty. Then come exercise, the class mark, user info and agreement.
     * Each offline seat, leave or feedback entry is added only when its config exists and is
     * enabled.
     */
    public final void buildFuncs(@NonNull String courseSet,
                            @NonNull Lecture lecture,
                            @NonNull LectureSummary lectureSummary,
                            @Nullable OfflineConfig offlineConfig,
                            BitmapConsumer<Void> listener,
                            boolean fromPartRefund) {
        funcs.clear();

        // The context must be an FbActivity, or this cast throws ClassCastException. The QQ,
        // WeChat and exercise handlers receive this activity.
        FbActivity activity = (FbActivity) getContext();
        // markType and priority are reused scratch variables; each entry takes their current
        // values when it is created.
        int markType = 0;
        int priority; // 只为排序（升序）使用，移动端的功能点位置

        // Default order from the priorities below is seat 2, feedback 3, group 4, exercise 5, mark
        // 8, leave 9, user info 10, then agreement 11.
        if (lectureSummary.getGroupType() == 1
                && null != lectureSummary.getQqGroup()
                && !TextHelper.isEmpty(lectureSummary.getQqGroup().getAndroidKey())) {
            markType = QQ;
            priority = 4;
            ExtraEntry qqFunc = new ExtraEntry(markType,
                    priority,
                    "QQ群",
                    DrawableIds.my_lecture_detail_func_qq_group_ic,
                    view -> onQqGroupClick(activity, lectureSummary, courseSet, lecture, view),
                    view -> onQqHelpClick(activity, lectureSummary, courseSet, lecture, view));
            funcs.add(qqFunc);
        } else if (lectureSummary.getGroupType() == 3
                && null != lectureSummary.getWechatGroup()
                && !TextHelper.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            markType = WECHAT;
            priority = 4;
            ExtraEntry wechatFunc = new ExtraEntry(markType,
                    priority,
                    "微信群",
                    DrawableIds.my_lecture_detail_func_wechat_group_ic,
                    view -> onWechatGroupClick(activity, lectureSummary, courseSet, lecture, view),
                    view -> onWechatHelpClick(activity, lectureSummary, courseSet, lecture, view));
            funcs.add(wechatFunc);
        } else if (lectureSummary.getGroupType() == 2
                && !TextHelper.isEmpty(lectureSummary.getImGroupId())) {
            markType = IM_GROUP;
            priority = 4;
            ExtraEntry imGroupFunc = new ExtraEntry(markType,
                    priority,
                    "IM群",
                    DrawableIds.my_lecture_detail_func_im_group_ic,
                    view -> onImGroupClick(lectureSummary, courseSet, lecture, view),
                    null);
            funcs.add(imGroupFunc);
        }

        if (lectureSummary.isHasUserLectureExercise()) {
            markType = EXERCISE;
            priority = 5;
            ExtraEntry exerciseFunc = new ExtraEntry(markType,
                    priority,
                    "我的练习",
                    DrawableIds.my_lecture_detail_func_my_exercise_ic,
                    view -> onExerciseClick(activity, courseSet, lecture, view),
                    null);
            funcs.add(exerciseFunc);
        }

        // The class-mark entry has no condition, so a freshly built list is never empty and the
        // card stays visible after buildFuncs and refreshView.
        markType = MARK;
        priority = 8;
        ExtraEntry markItem = new ExtraEntry(markType,
                priority,
                "课堂标记",
                DrawableIds.my_lecture_detail_func_episode_mark_ic,
                view -> onMarkListClick(courseSet, lecture, fromPartRefund, view),
                null);
        funcs.add(markItem);

        if (lectureSummary.isHasUserFormAfterOrder()) {
            markType = USER_INFO;
            priority = 10;
            ExtraEntry userInfoFunc = new ExtraEntry(markType,
                    priority,
                    "个人信息",
                    DrawableIds.my_lecture_detail_func_user_info_ic,
                    view -> onUserInfoClick(courseSet, lecture, view),
                    null);
            funcs.add(userInfoFunc);
        }

        if (lectureSummary.isNeedAgreement()) {
            markType = AGREEMENT;
            priority = 11;
            ExtraEntry agreementFunc = new ExtraEntry(markType,
                    priority,
                    "我的协议",
                    DrawableIds.my_lecture_detail_func_my_agreement_info_ic,
                    view -> onAgreementClick(listener, courseSet, lecture, view),
                    null);
            funcs.add(agreementFunc);
        }

        // A null offline config skips all three offline entries.
        if (offlineConfig != null) {
            if (offlineConfig.getSeatConfig() != null && offlineConfig.getSeatConfig().isEnable()) {
                markType = OFFLINE_SEAT;
                priority = 2;
                ExtraEntry seatFunc = new ExtraEntry(markType,
                        priority,
                        "我的座位",
                        DrawableIds.my_lecture_detail_func_offline_seat_ic,
                        view -> onSeatClick(offlineConfig, courseSet, lecture, view),
                        null);
                funcs.add(seatFunc);
            }

            if (offlineConfig.getLeaveConfig() != null && offlineConfig.getLeaveConfig().isEnable()) {
                markType = OFFLINE_LEAVE;
                priority = 9;
                ExtraEntry leaveFunc = new ExtraEntry(markType,
                        priority,
                        "请假",
                        DrawableIds.my_lecture_detail_func_offline_leave_ic,
                        view -> onLeaveClick(offlineConfig, courseSet, lecture, view),
                        null);
                funcs.add(leaveFunc);
            }

            if (offlineConfig.getFeedbackConfig() != null && offlineConfig.getFeedbackConfig().isEnable()) {
                markType = OFFLINE_FEEDBACK;
                priority = 3;
                ExtraEntry feedbackFunc = new ExtraEntry(markType,
                        priority,
                        "意见反馈",
                        DrawableIds.my_lecture_detail_func_offline_feedback_ic,
                        view -> onFeedbackClick(offlineConfig, courseSet, lecture, view),
                        null);
                funcs.add(feedbackFunc);
            }
        }
    }

    /**
     * Ascending comparator on priority; the subtraction is exact for the 0 to 11 priorities this
     * class sets.
     */
    public static int compareByOrder(ExtraEntry info1, ExtraEntry info2) {
        return info1.getPriority() - info2.getPriority();
    }

    /**
     * Joins the QQ group by its Android key and then logs the click. It reads the QQ group without
     * a null check, which buildFuncs performed before creating this entry.
     */
    public static void onQqGroupClick(FbActivity activity, LectureSummary lectureSummary, String courseSet, Lecture lecture, View view) {
        // go to qq群
        QqGroupJoiner.getInstance().joinGroup(activity, lectureSummary.getQqGroup().getAndroidKey());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "qq");
    }

    /**
     * Shows group help using the QQ group id, then logs the help click.
     */
    public static void onQqHelpClick(FbActivity activity, LectureSummary lectureSummary, String courseSet, Lecture lecture, View view) {
        ActivityUtil.showQqGroupHelp(activity, lectureSummary.getQqGroup().getQqGroupId());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "qq.help");
    }

    /**
     * Opens the WeChat mini URL through the router; buildFuncs only creates this entry when that
     * URL is non-empty.
     */
    public static void onWechatGroupClick(FbActivity activity, LectureSummary lectureSummary, String courseSet, Lecture lecture, View view) {
        // go to 微信群
        Router.getInstance().openUrl(activity, lectureSummary.getWechatGroup().getWxMiniUrl());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "wechat");
    }

    /**
     * Shows WeChat group help using the summary's course id, lecture id and the group's QR-code
     * id, then logs the click.
     */
    public static void onWechatHelpClick(FbActivity activity, LectureSummary lectureSummary, String courseSet, Lecture lecture, View view) {
        ActivityUtil.showWechatGroupHelp(activity, lectureSummary.getCourseId(), lectureSummary.getLectureId(), lectureSummary.getWechatGroup().groupQrcodeId);

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "wechat.help");
    }

    private void onImGroupClick(LectureSummary lectureSummary, String courseSet, Lecture lecture, View view) {
        // go to im群
        ChatNavigator.openGroupChat(view.getContext(), lectureSummary.getImGroupId());

        // Clearing the unread dot re-sorts the list and rebuilds the pager with a new adapter.
        updateImGroupState(false);

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "groupservice");
    }

    public static void onExerciseClick(FbActivity activity, String courseSet, Lecture lecture, View view) {
        // go to exercise
        ExerciseUtil.openLectureExercise(activity, courseSet, lecture.getId());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "myexercise");
    }

    /**
     * Click target of the built mark entry; it adds the click statistic on top of openMarkList.
     */
    private void onMarkListClick(String courseSet, Lecture lecture, boolean fromPartRefund, View view) {
        openMarkList(courseSet, lecture, fromPartRefund, view);

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "course.sign");
    }

    private void onUserInfoClick(String courseSet, Lecture lecture, View view) {
        // Opens the browser route with a form URL built from the course set and lecture id.
        Router.getInstance().open(getContext(), new RouteRequest.Builder()
                .path("/browser")
                .requestCode(1235)
                .param("url", UserFormUrls.buildUrl(courseSet, lecture.getId(), 2))
                .build());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "myinformation");
    }

    /**
     * Leaves the agreement action to the caller's listener, which is called with null; with a null
     * listener only the click is logged.
     */
    public static void onAgreementClick(BitmapConsumer listener, String courseSet, Lecture lecture, View view) {
        if (listener != null) {
            listener.accept(null);
        }

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "agreement");
    }

    private void onSeatClick(OfflineConfig offlineConfig, String courseSet, Lecture lecture, View view) {
        // hasStart is true once the current time in milliseconds reaches the seat open time. It is
        // saved with the offline class id before the seat map opens.
        boolean hasStart = System.currentTimeMillis() >= offlineConfig.getSeatConfig().getOpenTime();
        OfflineLectureNavigator.saveSeatPopupState(hasStart, offlineConfig.getOfflineClassId(), true);
        OfflineLectureNavigator.openSeatMap(getContext(), offlineConfig.getOfflineClassId());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "course.seat");
    }

    /**
     * Opens the leave survey for the offline class id; buildFuncs only adds this entry when the
     * leave config is enabled.
     */
    private void onLeaveClick(OfflineConfig offlineConfig, String courseSet, Lecture lecture, View view) {
        OfflineLectureNavigator.openLeaveSurvey(getContext(), offlineConfig.getOfflineClassId());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "course.holiday");
    }

    /**
     * Opens feedback for the offline class id; the entry exists only when the feedback config is
     * enabled.
     */
    private void onFeedbackClick(OfflineConfig offlineConfig, String courseSet, Lecture lecture, View view) {
        OfflineLectureNavigator.openFeedback(getContext(), offlineConfig.getOfflineClassId());

        StatLogger.logClick(
                courseSet,
                lecture.getTitle(),
                lecture.getId(),
                -1L,
                "course.feedback");
    }

    /**
     * The route path embeds the course set and lecture id, so course set "abc" and lecture 42 give
     * /abc/lecture/42/mark/list. The refund flag is passed as a parameter.
     */
    private void openMarkList(String courseSet, Lecture lecture, boolean fromPartRefund, View view) {
        Router.getInstance().open(getContext(), new RouteRequest.Builder()
                .path(String.format("/%s/lecture/%s/mark/list", courseSet, lecture.getId()))
                .param("fromPartRefund", fromPartRefund)
                .build());
    }

    /**
     * Entry type ids, separate from priorities; the update methods and findViewByType match
     * entries on these values.
     */
    private static final int USER_INFO = 0;
    private static final int AGREEMENT = 1;
    private static final int OFFLINE_SEAT = 2;
    private static final int QQ = 3;
    private static final int WECHAT = 4;
    private static final int IM_GROUP = 5;
    private static final int EXERCISE = 6;
    private static final int MARK = 7;
    private static final int OFFLINE_LEAVE = 8;
    private static final int OFFLINE_FEEDBACK = 9;
}
