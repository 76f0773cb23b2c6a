/*
 * Binds one AI catalog entry to its row views. It styles the sequence text, shows either a
 * sequence label or the full title, formats the timestamp, and wires the click handlers. Timestamp
 * and favourite clicks pass the node and its index to the caller's two callbacks. Question-bank
 * entries build a single solution route, and both the sequence text and the solution icon open it
 * through the Router.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.ke.system.data.AiCatalogNode
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Total minutes are unbounded, while seconds keep only the remainder within a minute: 125000 ms
 * gives 02:05, and 6000000 ms gives 100:00.
 */
private fun formatDuration(node: AiCatalogNode): CharSequence {
    val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(node.timestampInMill)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(
        node.timestampInMill % TimeUnit.MINUTES.toMillis(1)
    )
    return String.format("%02d:%02d", totalMinutes, seconds)
}

private fun invokeItemCallback(
    callback: (AiCatalogNode, Int) -> Unit,
    node: AiCatalogNode,
    index: Int,
    v: View,
) {
    callback.invoke(node, index)
}

private fun openSearch(route: RouteRequest, v: View) {
    Router.getInstance().open(v.context, route)
}

private fun openSolution(route: RouteRequest, v: View) {
    Router.getInstance().open(v.context, route)
}

fun bindCatalogItem(
    selected: Boolean,
    timestampView: TextView,
    warningIcon: ImageView,
    caret: ImageView,
    seqText: TextView,
    solutionView: ImageView,
    node: AiCatalogNode,
    onItemClick: (AiCatalogNode, Int) -> Unit,
    onSolutionClick: (AiCatalogNode, Int) -> Unit,
    index: Int,
    seqContainer: TextView? = null,
    seqVisibility: Int = 0,
) {
    if (seqContainer != null) {
        seqContainer.setTextColor(0x99FFFFFF.toInt())
    }

    // Only values 1 and 2 reset the typeface, and only 2 sets the size, to 14sp. Any other value
    // changes just the colour.
    when (seqVisibility) {
        1 -> {
            seqText.typeface = Typeface.DEFAULT
            seqText.setTextColor(-14999258)
        }
        2 -> {
            seqText.typeface = Typeface.DEFAULT
            seqText.textSize = 14.0f
            seqText.setTextColor(-11379096)
        }
        else -> {
            seqText.setTextColor(-16777216)
        }
    }

    // The label shows only for a non-empty seq with a container passed, and seqText then holds the
    // bare title. Otherwise seqText takes fullTitle() and any container is hidden.
    if ((node.seq.length > 0) && seqContainer != null) {
        seqContainer.visibility = View.VISIBLE
        seqContainer.text = node.seq
        seqText.text = node.title
    } else {
        seqContainer?.visibility = View.GONE
        seqText.text = node.fullTitle()
    }

    timestampView.setOnClickListener {
        invokeItemCallback(onItemClick, node, index, it)
    }
    timestampView.text = formatDuration(node)

    // Both icons are hidden and the favourite listener is cleared first, so a node without a
    // question, or one failing the checks below, shows neither.
    warningIcon.visibility = View.GONE
    solutionView.visibility = View.GONE
    warningIcon.setOnClickListener(null)

    val question = node.question
    if (question != null) {
        // A question that may be collected shows its favourite icon, which collects or takes it back
        if (question.canFavourite) {
            warningIcon.visibility = View.VISIBLE
            warningIcon.setImageResource(if (question.favourite) R.drawable.video_quick_ask_favorited else R.drawable.video_quick_ask_favorite)
            warningIcon.setOnClickListener {
                invokeItemCallback(onSolutionClick, node, index, it)
            }
        }
        // Questions from the question bank link to their solution page
        if ((question.tikuPrefix.length > 0) && (question.tikuQuestionId > 0L)) {
            // Both a non-empty prefix and a positive id are required. Prefix "x" with id 7 gives
            // path /x/search/solution and questionId 7.
            solutionView.visibility = View.VISIBLE
            // The serialised JSON string carries authType 10 and the question's check info.
            val auth = JSONObject()
            auth.put("authType", 10)
            auth.put("checkId", question.encodeCheckInfo)
            val authJson = auth.toString()
            val route = RouteRequest.Builder()
                .path("/" + question.tikuPrefix + "/search/solution")
                .addParam("questionId", question.tikuQuestionId)
                .addParam("questionAuth", authJson)
                .build()
            seqText.setOnClickListener {
                openSearch(route, it)
            }
            solutionView.setOnClickListener {
                openSolution(route, it)
            }
        } else {
            solutionView.visibility = View.GONE
        }
    }
}
