/*
 * Binds paged, selectable wrong questions and links each row to the shared view model. Checking a
 * row recomputes the selected count and the all-selected flag in the view model. Tapping a row
 * opens the practice page at that row's index, and refreshData is called once that page returns a
 * result.
 */
package com.dalvavia.android.exercise.wrong.home

import android.view.ViewGroup

import com.vallenix.android.paging2.PagingAdapter
import com.dalvavia.android.exercise.wrong.WrongQuestionInfo

import kotlinx.coroutines.flow.update

import unnamed.RouteRequest as BundleBuilder
import unnamed.QuestionData
import unnamed.ActivityUtils2
import unnamed.SelectableItem
import unnamed.WrongQuestionViewHolder
import com.vallenix.android.common.activity.FbActivity

class QuestionAdapter(
    private val viewModel: WrongQuestionCollectionViewModel,
    private val refreshData: () -> Unit,
) :
    PagingAdapter<SelectableItem<QuestionData>, WrongQuestionViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a change made through setEditing shows only once rows are
     * bound again.
     */
    private var editing = false

    override fun onBindViewHolder(holder: WrongQuestionViewHolder, position: Int) {
        val isEmpty: Boolean = viewModel.editing.value
        holder.bind(this.getItem(position)!!, isEmpty, editing,
            onSelectChanged = {
                // Recount the checked items and refresh the selection state
                val checkedCount = viewModel.items!!.count { it.isSelected }
                viewModel.count.update { checkedCount }
                viewModel.selectable.update { checkedCount == viewModel.items!!.size }
            }) {
            val questionInfo: WrongQuestionInfo = viewModel.allWrongInfo.value!!
                .getQuestionInfo(viewModel.status.value.serverType)!!
            val bundle: BundleBuilder = BundleBuilder.Builder()
                .uri("/exercise/wrong/practice")
                .addParam("questionInfo", questionInfo.wrongQuestions)
                .addParam("questionIndex", position)
                .addParam("title", questionInfo.wrongName)
                .build()
            // The hosting activity must be an FbActivity, or this cast throws.
            val activity = ActivityUtils2.getActivity(holder.itemView.context) as FbActivity
            activity.pageNavigator
                .startForResult(activity, bundle) {
                    refreshData()
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WrongQuestionViewHolder {
        return WrongQuestionViewHolder(parent)
    }

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }
}
