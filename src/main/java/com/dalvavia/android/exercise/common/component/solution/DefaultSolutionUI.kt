/*
 * Builds one question's solution view as a vertical list inside rootLayer. render assembles
 * ordered SectionItem data: the solution, the answer comparison, optional K12 image answers, an
 * optional analysis video, analysis entries and optional key points. It then lets
 * changeAdapterDatas edit that list before the adapter is attached. SolutionAdapter maps each
 * item's data class to a renderer at bind time and draws it into a FrameLayout cell, while
 * TopSpacingDecoration spaces every row after the first.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.BaseViewHolder
import unnamed.DimenUtils
import unnamed.EmptySection
import unnamed.Section
import unnamed.SectionAdapterBase
import unnamed.SectionItem

/**
 * 解题时使用的Section
 */
class DefaultSolutionUI(
    private val solution: Solution,
    private val userAnswer: UserAnswer?,
    private val analysisVideo: AnalysisVideo? = null,
    private val needKeyPoint: Boolean = true,
    private val changeAdapterDatas: (adapterDatas: MutableList<SectionItem>) -> Unit = { _ -> },
) : Section {
    // This is readable only after render has run.
    lateinit var recyclerView: RecyclerView
    override fun render(rootLayer: ViewGroup) {
        recyclerView = RecyclerView(rootLayer.context)

        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootLayer.addView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(rootLayer.context)
        recyclerView.addItemDecoration(TopSpacingDecoration())

        val adapter = SolutionAdapter()
        // The order of adds is the display order. The solution is always first, followed by the
        // answer data, which is added even when userAnswer is null.
        adapter.items.add(SolutionRenderer.SolutionData(solution, userAnswer?.answer))
        val pair = SolutionAnswerRenderer.AnswerData(solution.type, userAnswer, solution.correctAnswer)
        adapter.items.add(pair)

        userAnswer?.answer.let { answer ->
            // 1001: answer type of K12 image answers
            if (answer?.type == 1001 && answer is K12ImageAnswer) {
                // A null image list becomes empty, so an image item is still added, with no URLs.
                val images = answer.images ?: emptyList()
                val imagesUrl = images.map { it.downUrl }.toMutableList()
                val imagesData = ImagesRenderer.Data(imagesUrl)
                adapter.items.add(imagesData)
            }
        }
        // 视频解析
        analysisVideo?.let {
            // The video item is added only when a video is given and it reports that its section
            // should show.
            if (it.showVideoSection()) {
                val videoData = AnalysisVideoSection.VideoSectionData(it)
                adapter.items.add(videoData)
            }
        }
        // 解析详情
        if (solution.children.isNullOrEmpty()) {
            val parsingData = AnalysisSection.createData(solution)
            adapter.items.add(parsingData)
        } else {
            solution.children.forEachIndexed { index, question ->
                val childParsingData = AnalysisSection.createData(question as Solution, index)
                adapter.items.add(childParsingData)
            }
        }

        // 解题技巧
        if (needKeyPoint) {
            // Key points are added only when requested and the list is non-empty.
            solution.keypoints?.let {
                if (!it.isNullOrEmpty())
                    adapter.items.add(KeyPointsRenderer.Data(it))
            }
        }

        // This runs after every default item is added and before the adapter is set, so the
        // callback can add, remove or reorder items and the first layout already shows the final
        // list.
        changeAdapterDatas.invoke(adapter.items)
        recyclerView.adapter = adapter
    }



    inner class SolutionAdapter : SectionAdapterBase<BaseViewHolder>() {

        /**
         * CopyOnWriteArrayList copies the array on each write, so a read during binding sees a
         * consistent snapshot.
         */
        val items: MutableList<SectionItem> = CopyOnWriteArrayList()
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = items[position]
            // Data types with no renderer fall back to EmptySection, so an unknown item added by
            // the callback renders nothing instead of failing.
            val section: Section = when (item) {
                is SolutionRenderer.SolutionData -> {
                    SolutionRenderer(item)
                }
                is SolutionAnswerRenderer.AnswerData -> {
                    SolutionAnswerRenderer(item)
                }
                is AnalysisSection.SectionData -> {
                    AnalysisSection(item)
                }
                is AnalysisVideoSection.VideoSectionData -> {
                    AnalysisVideoSection(item)
                }
                is ImagesRenderer.Data -> {
                    ImagesRenderer(item)
                }
                is KeyPointsRenderer.Data -> {
                    KeyPointsRenderer(item)
                }
                else -> {
                    EmptySection()
                }
            }
            (holder.itemView as ViewGroup).removeAllViews()
            section.render(holder.itemView as ViewGroup)
        }

        override fun getItemCount() = items.size

        override
        /**
         * All cells share one view type: a full-width, wrap-content FrameLayout that each section
         * renders into.
         */
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every view not at adapter position 0 gets a 10dp top gap, including one with no
            // position (-1). Position 0 keeps whatever the superclass set.
            val currentPosition = parent.getChildAdapterPosition(view)
            if (currentPosition != 0)
                outRect.top = DimenUtils.dpToPx(10)
        }
    }
}
