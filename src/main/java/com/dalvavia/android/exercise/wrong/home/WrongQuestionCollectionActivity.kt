/*
 * Shows a paged list of wrong-answered questions with three status tabs, three top filter bars and
 * an edit mode for selecting and deleting questions. Startup loads filter info under a progress
 * dialog, then wires the filters, views and flow collectors, and only then runs the first refresh.
 * Every filter pick, tab switch and adapter callback goes through refresh, which clears the
 * view-model data, reloads question info and restarts PagingHelper. Screen state lives in
 * view-model flows (status, editing, selectable, count, allWrongInfo) and the activity redraws
 * whenever they emit. Deleting sends the keys of the selected items to the API, refreshes, and
 * then toggles edit mode.
 */
package com.dalvavia.android.exercise.wrong.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.paging2.LoadStateSuccess
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.paging2.PagingHelper
import com.vallenix.android.retrofit.extension.awaitRspData
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.common.filter.FilterUtils
import com.dalvavia.android.exercise.R
import com.dalvavia.android.exercise.databinding.DalvaviaCollectionWrongQuestionActivityBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.QuestionData
import unnamed.SelectableItem
import unnamed.WrongQuestionApi
import unnamed.WrongQuestionViewHolder
import unnamed.applyDefaultStyle
import unnamed.color
import unnamed.dp
import unnamed.toKey

@Route("/exercise/wrong/home")
class WrongQuestionCollectionActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: DalvaviaCollectionWrongQuestionActivityBinding
    private val viewModel by viewModels<WrongQuestionCollectionViewModel>()
    private lateinit var questionAdapter: QuestionAdapter
    private lateinit var pagingLoadView: PagingHelper<SelectableItem<QuestionData>, Int, WrongQuestionViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order inside this coroutine matters: initView must run before refresh, because
        // refresh uses the lateinit pagingLoadView that initView assigns.
        lifecycleScope.launch {
            dialogManager.showProgress(this@WrongQuestionCollectionActivity, "")
            viewModel.loadFilterInfo()
            initFilter()
            initView()
            refresh()
        }.invokeOnCompletion {
            dialogManager.dismissProgress()
        }
    }

    /**
     * Pairs each filter bar with its view-model filter, so any selection in any of the three bars
     * triggers a full refresh.
     */
    private fun initFilter() {
        val list = listOf(
            binding.filterSort to viewModel.timeFilter,
            binding.filterAnswer to viewModel.sourceTypeFilter,
            binding.filterSubject to viewModel.subjectFilter
        )
        list.forEach{ (filterBar, filter) ->
            FilterUtils.initSingleGirdTopFilter(this, filterBar, filter)
            filter.selectCallback = {
                refresh()
            }
        }
    }

    private fun initView() {
        binding.titleBar.rightTextView.run {
            textSize = 15F
            setTextColor(R.color.dalvavia_manatee.color)
            typeface = Typeface.DEFAULT_BOLD
        }

        binding.btnEdit.setOnClickListener {
            toggleEditMode()
        }
        binding.btnCancel.setOnClickListener {
            cancelEdit()
        }
        binding.btnDelete.setOnClickListener {
            onDeleteClick()
        }

        // The first item gets no top offset, so the list starts flush. Every later item is spaced
        // 12dp from the one above it.
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
                {
                    // Every item whose adapter position isn't 0 gets a 12dp gap above it.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = 12F.dp
                    }
                }
            }
        )

        // The adapter's callback reuses refresh, so changes made from inside a row reload the same
        // way as a filter change.
        questionAdapter = QuestionAdapter(viewModel) {
            refresh()
        }
        // Ten items per page. The load-state listener scrolls to the top only after an initial
        // load, and the footer supplies the empty-state view.
        pagingLoadView = PagingHelper.Builder<SelectableItem<QuestionData>, Int, WrongQuestionViewHolder>()
            .setRecyclerView(binding.recyclerView)
            .setViewModel(viewModel)
            .setPageSize(10)
            .setPagingAdapter(questionAdapter)
            .addLoadStateListener(InitScrollListener(binding))
            .setFooterCreator(EmptyFooter())
            .setLifecycleOwner(this)
            .build()

        lifecycleScope.launch {
            launch {
                // Both status and allWrongInfo redraw the tabs: one changes which tab is
                // highlighted, the other changes the counts.
                viewModel.status.collect {
                    updateStatusTabs()
                }
            }
            launch {
                viewModel.allWrongInfo.collect {
                    updateStatusTabs()
                }
            }
            launch {
                viewModel.selectable.collect {
                    binding.checkAll.isSelected = it
                }
            }
            launch {
                viewModel.count.collect {
                    binding.countText.text = it.toString()
                }
            }
        }
    }

    private fun refresh() {
        lifecycleScope.launch {
            dialogManager.showProgress(this@WrongQuestionCollectionActivity, "")
            // Clears the current data before reloading, so stale rows from the previous filter or
            // tab are not paged onto.
            viewModel.setData(null, 0, null)
            viewModel.loadQuestionInfo()
            pagingLoadView.refresh()
        }.invokeOnCompletion {
            dialogManager.dismissProgress()
        }
    }

    private fun updateStatusTabs() {
        // Each call rebuilds text, colours and click listeners for all three tabs from the current
        // status and allWrongInfo values.
        val curType = viewModel.status.value
        listOf(
            binding.status1 to StatusItem.WRONG,
            binding.status2 to StatusItem.WRONG_AGAIN,
            binding.status3 to StatusItem.WRONG_FIX
        ).forEach {
            val selected = curType == it.second
            val itemBinding = it.first
            val color = (if (selected) R.color.dalvavia_dark else R.color.dalvavia_manatee).color
            itemBinding.name.text = it.second.itemName
            // A status with no info shows 0. Counts above 999 are capped in the label, e.g. 1200
            // shows "999+" while 999 shows "999".
            val wrongCount = viewModel.allWrongInfo.value?.getQuestionInfo(it.second.serverType)?.wrongCount ?: 0
            itemBinding.count.text = if (wrongCount > 999) "999+" else "$wrongCount"
            itemBinding.name.setTextColor(color)
            itemBinding.count.setTextColor(color)
            itemBinding.selectedBg.isVisible = selected
            it.first.root.setOnClickListener { _ ->
                if (viewModel.status.value == it.second) return@setOnClickListener
                viewModel.status.update { _ -> it.second }
                refresh()
            }
        }
    }

    private fun toggleEditMode() {
        // Each call flips edit mode. Selection is always reset, so every item is deselected and
        // count becomes 0 whether entering or leaving.
        viewModel.editing.update { !it }

        viewModel.selectable.update { false }
        viewModel.items?.forEach {
            it.isSelected = viewModel.selectable.value
        }
        viewModel.count.update {
            if (viewModel.selectable.value) viewModel.items!!.size else 0
        }

        val editing = viewModel.editing.value

        binding.btnEdit.alpha = if (editing) 0F else 1F
        // The adapter is told it is editing during this redraw, then told it is not 300ms later.
        questionAdapter.setEditing(true)
        questionAdapter.notifyDataSetChanged()
        binding.bottomBar.postDelayed({
            questionAdapter.setEditing(false)
        }, 300L)

        // The bar is made visible first so that the slide-in is seen. When leaving,
        // TranslationAnimatorListener hides it after the slide-out ends.
        binding.bottomBar.visibility = View.VISIBLE
        // The bottom bar slides in when entering edit mode and slides out when leaving it
        val offset = 70F.dp.toFloat()
        // Entering slides the bar from 70dp below up to 0; leaving slides it from 0 down to 70dp.
        ObjectAnimator.ofFloat(binding.bottomBar, "translationY",
            if (editing) offset else 0F,
            if (!editing) offset else 0F
        ).apply {
            addListener(TranslationAnimatorListener(editing, this@WrongQuestionCollectionActivity))
            start()
        }
    }

    private fun cancelEdit() {
        // Flips the select-all state and applies it to every loaded item. For example, with 8
        // loaded items, selecting all sets count to 8, and flipping back sets it to 0.
        viewModel.selectable.update { !it }
        viewModel.items?.forEach {
            it.isSelected = viewModel.selectable.value
        }
        viewModel.count.update {
            if (viewModel.selectable.value) viewModel.items!!.size else 0
        }
        questionAdapter.notifyDataSetChanged()
    }

    private fun onDeleteClick() {
        val dialog = AlertDialog.Builder(this)
            .setDialogManager(dialogManager)
            .setTitle("温馨提示")
            .setMessage("即将删除错题，删除后无法练习此题，删除后不可恢复，是否确认")
            .setListener(object : AlertDialog.Default {
                override fun onPositiveClick() {
                    super.onPositiveClick()
                    // Collects keys only for items currently marked selected. If none are
                    // selected, the confirm does nothing.
                    val selectKeys = mutableListOf<String>().apply {
                        viewModel.items?.forEach {
                            if (it.isSelected) {
                                add(it.data.questionId.toKey())
                            }
                        }
                    }
                    if (selectKeys.isNotEmpty()) {
                        lifecycleScope.launch {
                            dialogManager.showProgress(this@WrongQuestionCollectionActivity, "")
                            try {
                                WrongQuestionApi.deleteQuestions(selectKeys).awaitRspData()
                                refresh()
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                Toast.makeText(this@WrongQuestionCollectionActivity, "删除失败", Toast.LENGTH_SHORT).show()
                            }
                        }.invokeOnCompletion {
                            dialogManager.dismissProgress()
                            toggleEditMode()
                        }
                    }
                }
            })
            .build()
        dialog.applyDefaultStyle(Gravity.START)
    }

    /**
     * Scrolls the list back to its first position. It is posted from InitScrollListener.
     */
    class ScrollToTopRunnable(
        private val binding: DalvaviaCollectionWrongQuestionActivityBinding
    ) : Runnable {

        override fun run() {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Reacts only to initial-load successes, scrolling to the top 60ms later. Other load types are
     * ignored.
     */
    class InitScrollListener(private val binding: DalvaviaCollectionWrongQuestionActivityBinding)
        : PagingHelper.LoadStateListener
    {

        override fun onSuccess(loadState: LoadStateSuccess) {
            when (loadState.type) {
                LoadType.INIT -> {
                    binding.recyclerView.postDelayed(ScrollToTopRunnable(binding), 60)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Supplies the empty-state image, text and layout params to the paging footer. The
     * match-parent params let the empty view fill the list area.
     */
    class EmptyFooter : PagingFooterAdapter.FooterCreator() {

        override fun emptyImageRes(): Int {
            return R.drawable.dalvavia_content_empty
        }

        override fun emptyText(): String {
            return "暂无记录～"
        }

        override fun layoutParams(): RecyclerView.LayoutParams {
            return MatchParentLayoutParams()
        }
    }

    class MatchParentLayoutParams : RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Holds the edit state the animation was started for. When the animation ends after leaving
     * edit mode, it sets the bottom bar to GONE, reaching it through the activity's private
     * binding. Other animator callbacks are no-ops.
     */
    class TranslationAnimatorListener(
        private val isEditing: Boolean,
        private val activity: WrongQuestionCollectionActivity
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            if (!isEditing) {
                activity.binding.bottomBar.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

}
