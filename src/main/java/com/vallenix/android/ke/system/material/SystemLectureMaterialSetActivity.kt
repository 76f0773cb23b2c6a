/*
 * Loads the material sets of one episode set within a lecture and lists them, or shows an empty
 * view if there are none. onCreate sends the three path values to listEpisodeMaterialSets. On
 * success it either reveals emptyView or hides it and gives recycleView an
 * EpisodeMaterialSetAdapter built from kePrefix and the returned list.
 */
package com.vallenix.android.ke.system.material

import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.databinding.SystemLectureMaterialSetActivityBinding
import com.vallenix.android.ke.system.data.EpisodeMaterialSet
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.CollectionUtils2
import unnamed.EpisodeMaterialSetAdapter

@Route(value = ["/system/lecture/material/set/{kePrefix}/{lectureId}/{episodeSetId}"])
class SystemLectureMaterialSetActivity: BaseActivity() {

    @PathVariable
    private lateinit var kePrefix: String
    @PathVariable
    private var lectureId: Long = 0
    @PathVariable
    private var episodeSetId: Int = 0

    @ViewBinding
    private lateinit var binding: SystemLectureMaterialSetActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The path fields must be set before this call. Only onSuccess is overridden here, so
        // other outcomes get whatever BaseRspObserver does by default.
        ApiClient.getApi().listEpisodeMaterialSets(kePrefix, lectureId, episodeSetId)
            .subscribe(object : BaseRspObserver<List<EpisodeMaterialSet>>(){
                override fun onSuccess(data: List<EpisodeMaterialSet>) {
                    // When the list is empty, no adapter is set, so the recycler stays blank
                    // behind the empty view.
                    if (CollectionUtils2.isEmpty(data)) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        val recycleView = binding.recycleView
                        // kePrefix is passed on to the adapter together with the list it should
                        // show.
                        recycleView.adapter = EpisodeMaterialSetAdapter(kePrefix, data)
                    }
                }
            })
    }

}
