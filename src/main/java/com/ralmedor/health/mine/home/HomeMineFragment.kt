/*
 * Hosts the mine tab as a vertical RecyclerView filled by HomeMineAdapter. It reports a show event
 * when the page is entered and names itself "home.mine" for page tracking. A nested ItemDecoration
 * adds top spacing above every row so the list entries stand apart.
 */
package com.ralmedor.health.mine.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.fragment.FbFragment
import com.ralmedor.health.mine.databinding.HealthHomeMineFragmentBinding
import unnamed.Analytics
import unnamed.DimenUtils
import unnamed.HomeMineAdapter

class HomeMineFragment : FbFragment() {
    override fun trackPageEnter() {
        super.trackPageEnter()
        // Sent after the base class's own page-enter tracking has run.
        Analytics.getInstance().track("jkx_personal_show")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = HealthHomeMineFragmentBinding.inflate(inflater, container, false)

        binding.list.addItemDecoration(SpacingDecoration())
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = HomeMineAdapter()

        return binding.root
    }

    override fun getPageName(): String {
        return "home.mine"
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Converted once per decoration instance and reused for every row.
         */
        private val spacing = DimenUtils.dp(15)
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets double top spacing
            if (parent.getChildAdapterPosition(view) == 0) {
                // With 15dp spacing, the first row gets 30dp on top and every other row gets 15dp.
                // The += keeps any offset the superclass set, and a view with no adapter position
                // gets the regular spacing.
                outRect.top += spacing * 2
            } else {
                outRect.top += spacing
            }
        }
    }
}
