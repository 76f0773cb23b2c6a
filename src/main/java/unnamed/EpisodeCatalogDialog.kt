/*
 * Shows a pop-up dialog for an AI catalog. It holds a tree of catalog nodes built over a
 * CatalogIndex, with seekToNode passed through to the tree UI. Below the tree is the catalog brief
 * with an icon in front of it, and a close button dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.PopDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.databinding.SystemLectureEpisodeCatalogDialogBinding
import com.vallenix.android.ke.system.data.AiCatalogData
import com.vallenix.android.ke.system.data.AiCatalogNode
import com.vallenix.android.ke.system.dialog.EpisodeCatalogTreeUI
import com.vallenix.android.viewbinding.ViewBinding

class EpisodeCatalogDialog(
    activity: FbActivity,
    private val catalogData: AiCatalogData,
    private val seekToNode: (AiCatalogNode) -> Unit
) : PopDialog(activity, activity.dialogManager) {

    @ViewBinding
    private lateinit var binding: SystemLectureEpisodeCatalogDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup catalog tree
        val catalogTree = EpisodeCatalogTreeUI(false, CatalogIndex(catalogData), seekToNode)
        // The tree draws into the binding's catalogTree view, so the lateinit binding must be set
        // by this point or the access throws.
        catalogTree.attach(binding.catalogTree)

        // The body text is the description icon, centered, followed by catalogData.brief.
        binding.body.setText(
            SpanUtils()
                .appendImage(DrawableIds.system_lecture_episode_catalog_desc_ic, SpanUtils.ALIGN_CENTER)
                .append(catalogData.brief)
                .create(), false
        )

        binding.close.setOnClickListener { dismiss() }
    }
}
