/*
 * Pages through the current tab's wrong questions, one server-defined part per page.
 * loadQuestionInfo first fetches a summary into allWrongInfo using the tab and the three filters'
 * selected types; loadPage reads it and fails until it is set. loadPage turns the paging key into
 * a part index, fetches that part's solutions, nests sub-questions under their parents, and emits
 * items in the part's order. nextPartKey carries the next part's item offset from loadPage to
 * computeNextKey.
 */
package com.dalvavia.android.exercise.wrong.home

import androidx.lifecycle.viewModelScope
import com.vallenix.android.business.question.data.report.SubQuestionCardItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingViewModel
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.dalvavia.common.filter.SingleFilter
import com.dalvavia.android.exercise.wrong.AllWrongQuestionInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.floor
import unnamed.QuestionData
import unnamed.SelectableItem
import unnamed.WrongQuestionApi
import unnamed.getQuestionId

class WrongQuestionCollectionViewModel : PagingViewModel<SelectableItem<QuestionData>, Int>() {
    /**
     * 页码
     */
    val pageIndex = MutableStateFlow(0)

    /**
     * 加载中
     */
    val loading = MutableStateFlow(false)

    val emptyState = MutableStateFlow(false)

    /**
     * Written by loadPage before each request and returned by computeNextKey; for part i=2 and
     * pageSize 10 it becomes 30.
     */
    private var nextPartKey = 0

    /** Whether the list is being edited (rows selectable), whether all are selected, and how many. */
    val editing = MutableStateFlow(false)
    val selectable = MutableStateFlow(false)
    val count = MutableStateFlow(0)

    /** The questions loaded so far. */
    val items: List<SelectableItem<QuestionData>>?
        get() = getDataList()

    /**
     * 当前tab
     */
    var status = MutableStateFlow(StatusItem.WRONG)

    /**
     * 全部错题
     */
    var allWrongInfo: MutableStateFlow<AllWrongQuestionInfo?> = MutableStateFlow(null)

    /**
     * 时间
     */
    val timeFilter: SingleFilter<FilterItem> = TimeFilter(FilterItem.PLACE_HOLDER).also {
        it.itemNameCreator = { f -> f.name }
        // A filter item whose type is -1 gets the fixed label as its title; any other item shows
        // its own name.
        it.titleCreator = { f -> if (f.type == -1) "加入时间" else f.name }
    }

    /**
     * 错题来源
     */
    val sourceTypeFilter: SingleFilter<FilterItem> = SourceTypeFilter(FilterItem.PLACE_HOLDER).also {
        it.itemNameCreator = { f -> f.name }
        it.titleCreator = { f -> if (f.type == -1) "错题来源" else f.name }
    }

    /**
     * 科目
     */
    val subjectFilter: SingleFilter<FilterItem> = SubjectFilter(FilterItem.PLACE_HOLDER).also {
        it.itemNameCreator = { f -> f.name }
        it.titleCreator = { f -> if (f.type == -1) "科目" else f.name }
    }


    override fun getInitialKey(): Int = 0

    override fun computeNextKey(currKey: Int, newerList: List<SelectableItem<QuestionData>>): Int {
        // The key is the item offset of the next part, not a page number.
        return nextPartKey
    }

    /**
     * Example: wrongCount 25, three parts, pageSize 10, current key 20, 20 items loaded: 20 < 25
     * and 20/10=2 < 3, so one more page is allowed.
     */
    override fun hasMorePages(
        dataList: List<SelectableItem<QuestionData>>?,
        newerList: List<SelectableItem<QuestionData>>?,
        pageSize: Int
    ): Boolean {
        val loadCount = dataList?.size ?: 0
        val info = allWrongInfo.value?.getQuestionInfo(status.value.serverType)
        val totalPage = info?.wrongCount ?: 0
        // Paging stops once the loaded count reaches the current tab's wrongCount, or once the
        // next key is past the last part (a part whose solutions are missing loads fewer items).
        // Missing info counts as 0, so no further page is requested.
        return loadCount < totalPage && getCurrentKey() / pageSize < (info?.wrongQuestions?.size ?: 0)
    }

    /**
     * Only clears pageIndex and loading; nextPartKey and the loaded list are left to the base
     * class and loadPage.
     */
    fun reset() {
        pageIndex.update { 0 }
        loading.update { false }
    }

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        callback: PagingViewModel.LoadCallback<SelectableItem<QuestionData>>
    ) {
        // INIT is the only load type that resets the flows.
        if (loadType == LoadType.INIT) {
            reset()
        }
        if (allWrongInfo.value == null) {
            callback.onError2(IllegalStateException("wrong question info not loaded"))
            return
        }
        // Reuses the stop rule with the current key and loaded list, so a repeated request after
        // the end returns an empty page instead of refetching.
        if (!hasMorePages(getDataList(), null, pageSize)) {
            callback.onSuccess2(emptyList())
            return
        }
        // For a non-negative key this is integer division: key 20 with pageSize 10 selects part 2.
        val i = floor(key * 1.0 / pageSize).toInt()
        val part = allWrongInfo.value!!.getQuestionInfo(status.value.serverType)!!.wrongQuestions!!.getOrNull(i)
        if (part == null) {
            callback.onSuccess2(emptyList())
            return
        }
        // Set synchronously before the request starts, so the next key is known even while the
        // fetch is still running.
        nextPartKey = (i + 1) * pageSize
        viewModelScope.launch {
            // CancellationException is rethrown so that cancelling viewModelScope stops the
            // coroutine rather than being reported through onError2.
            val response = try {
                WrongQuestionApi.solutions(part.solutionRequestKey).awaitRsp()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.onError2(e)
                return@launch
            }
            // Only card items of type 6 that are SubQuestionCardItem are kept; a null card gives
            // no nesting.
            val subQuestionCardItems = response.card?.toItemList(setOf(6))?.mapNotNull {
                it as? SubQuestionCardItem
            }
            // 将子题挂到对应父题的 children 下
            subQuestionCardItems?.forEach { subQuestionCard ->
                val parent = response.solutions.firstOrNull {
                    it.getQuestionId() == subQuestionCard.key
                }
                // A card whose parent id is not among the solutions is ignored, and so is any
                // child id with no matching solution.
                if (parent != null) {
                    // The children list is created only when a parent actually matches a card.
                    if (parent.children == null) {
                        parent.children = ArrayList()
                    }
                    subQuestionCard.children.forEach { child ->
                        val subQuestion = response.solutions.firstOrNull {
                            it.getQuestionId() == child.key
                        }
                        if (subQuestion != null) {
                            parent.children.add(subQuestion)
                        }
                    }
                }
            }
            // Items follow the order of part.qmetas; a qmeta with no matching solution is dropped,
            // so a page can hold fewer items than the part lists.
            val questions = ArrayList<SelectableItem<QuestionData>>()
            part.qmetas.forEach { qMeta ->
                val question = response.solutions.firstOrNull {
                    it.getQuestionId() == qMeta.questionKey
                }
                if (question != null) {
                    val data = QuestionData(question, qMeta.createTime)
                    questions.add(SelectableItem(data))
                }
            }
            callback.onSuccess2(questions)
        }
    }

    /**
     * 加载筛选项
     */
    suspend fun loadFilterInfo() {
        val response = WrongQuestionApi.wrongFilters().awaitRsp()
        // The full list goes to selected while items holds only its first entry, which is then
        // selected with false; each of the three lists must be non-empty or indexing [0] throws.
        timeFilter.selected = response.timeFilter
        timeFilter.items = listOf(response.timeFilter[0])
        timeFilter.select(response.timeFilter[0], false)

        sourceTypeFilter.selected = response.sourceTypeFilter
        sourceTypeFilter.items = listOf(response.sourceTypeFilter[0])
        sourceTypeFilter.select(response.sourceTypeFilter[0], false)

        subjectFilter.selected = response.subjectFilter
        subjectFilter.items = listOf(response.subjectFilter[0])
        subjectFilter.select(response.subjectFilter[0], false)
    }

    suspend fun loadQuestionInfo() {
        // Sends the current tab's serverType, each filter's selected type and the fixed 10; the
        // response replaces allWrongInfo, which hasMorePages and loadPage read afterwards.
        val response = WrongQuestionApi.wrongQuestions(
            status.value.serverType,
            timeFilter.selectedValue.type,
            sourceTypeFilter.selectedValue.type,
            subjectFilter.selectedValue.type,
            10
        ).awaitRsp()
        allWrongInfo.update { response }
    }

    class TimeFilter(item: FilterItem) : SingleFilter<FilterItem>(item)

    class SourceTypeFilter(item: FilterItem) : SingleFilter<FilterItem>(item)

    class SubjectFilter(item: FilterItem) : SingleFilter<FilterItem>(item)

    companion object
}
