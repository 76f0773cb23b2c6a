/*
 * Lists the files in one supplement material folder. The route path supplies kePrefix and
 * lectureId, and request parameters supply the folder id, the title and shortName. onCreate sets
 * the title bar, requests the folder's files, and then shows either the empty view or a file list.
 * shortName is passed to the list adapter, where it goes into each file's display title.
 */
package com.vallenix.android.ke.system.material

import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.databinding.SystemLectureMaterialSetActivityBinding
import com.vallenix.android.ke.system.data.SupplementMaterialFile
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.CollectionUtils2

@Route("/supplement/material/{kePrefix}/{lectureId}")
class SupplementMaterialActivity : BaseActivity() {

    @PathVariable
    private lateinit var kePrefix: String

    @PathVariable
    private var lectureId: Long = 0

    @ViewBinding
    private lateinit var binding: SystemLectureMaterialSetActivityBinding

    /**
     * Stays 0 unless the request supplies a folder id, and it is sent as-is in the file request.
     */
    @RequestParam
    private var materialFoldId: Long = 0

    @RequestParam
    private var title: String? = null

    @RequestParam
    private var shortName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(title)
        // The request is keyed by the course prefix, the lecture and the folder.
        ApiClient.lectureApi().listSupplementMaterialFiles(kePrefix, lectureId, materialFoldId)
            .subscribe(object : BaseRspObserver<List<SupplementMaterialFile>>() {
                override fun onSuccess(data: List<SupplementMaterialFile>) {
                    // A null or empty list shows only the empty view. Otherwise the empty view is
                    // hidden and the files are handed to the adapter.
                    if (CollectionUtils2.isEmpty(data)) {
                        binding.emptyView.setVisibility(View.VISIBLE)
                    } else {
                        binding.emptyView.setVisibility(View.GONE)
                        binding.recycleView.setAdapter(
                            SupplementMaterialListAdapter(kePrefix, shortName, data)
                        )
                    }
                }
            })
    }
}
