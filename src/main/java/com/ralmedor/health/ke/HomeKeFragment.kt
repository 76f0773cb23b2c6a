package com.ralmedor.health.ke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.common.fragment.FbFragment
import com.ralmedor.health.ke.databinding.HomeKeFragmentBinding
import com.ralmedor.health.ke.today.card.MyEpisodeTodayCard

/**
 * The home screen's lectures tab: today's episodes of the user's lectures, by period.
 */
class HomeKeFragment : FbFragment() {
    private lateinit var binding: HomeKeFragmentBinding
    private var card: MyEpisodeTodayCard? = null

    override fun getPageName(): String {
        return "home.ke"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeKeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        card = MyEpisodeTodayCard(binding.keContent, viewLifecycleOwner)
    }

    /** Reloaded on each show, as lectures start and end during the day. */
    override fun onResume() {
        super.onResume()
        card?.loadData()
    }
}
