/*
 * Popup dialog that lists an episode's materials. Each row shows the name, the formatted size, the
 * creation date and a download control. On every bind the adapter builds a MaterialTask from the
 * episode, prefix and material id, then uses its downloading and downloaded state to show either
 * the icon or the animation. Tapping the icon opens a material that is already downloaded, or
 * starts a download whose callback refreshes the whole list on success or failure. Tapping the row
 * opens the material only once it is downloaded.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.dialog.PopDialog
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeMaterial
import com.vallenix.android.business.ke.databinding.KeEpisodeMaterialMultiDownloadDialogBinding
import com.vallenix.android.business.ke.databinding.KeEpisodeMaterialMultiDownloadItemBinding
import com.vallenix.android.viewbinding.ViewBinding

class MaterialDownloadDialog(
    activity: FragmentActivity,
    dialogManager: DialogManager,
    private val kePrefix: String,
    private val episode: Episode,
    private val materials: List<EpisodeMaterial>,
) : PopDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: KeEpisodeMaterialMultiDownloadDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets a tap outside the dialog close it, in addition to the close button.
        setCanceledOnTouchOutside(true)
        binding.close.setOnClickListener { dismiss() }

        binding.recyclerView.adapter = MaterialAdapter(kePrefix, episode, materials)
    }

    class MaterialAdapter(
        private val kePrefix: String,
        private val episode: Episode,
        val materials: List<EpisodeMaterial>
    ) : RecyclerView.Adapter<BindingViewHolder<KeEpisodeMaterialMultiDownloadItemBinding>>() {
        /**
         * Holds a reference to the in-flight download callback until a success or failure event
         * clears it; there is one field, so a new download replaces it.
         */
        private var pendingCallback: Consumer<String>? = null

        override fun onBindViewHolder(
            holder: BindingViewHolder<KeEpisodeMaterialMultiDownloadItemBinding>,
            position: Int
        ) {
            with(holder.binding) {
                val material = materials[position]
                title.text = material.name
                desc.text = buildString {
                    append(FileSizeFormatter.format(material.size))
                    append(" ｜ ")
                    append(DateFormatter.format(material.createdTime))
                }
                // Rebuilt on every bind; the title joins episode title, teacher name and material
                // name, and a missing teacher shows as the text null.
                val quick = MaterialTask(
                    "material_download",
                    kePrefix,
                    Episode(
                        id = episode.id,
                        kePrefix = kePrefix,
                        bizType = episode.bizType,
                        bizId = episode.bizId,
                        titleString = "${episode.title}-${episode.teacher?.name}-${material.name}"
                    ),
                    material.materialId
                )
                // Both branches set every view state, since recycled holders may still show the
                // other state.
                if (quick.isDownloading()) {
                    downloadIc.visibility = View.GONE
                    downloadAnim.visibility = View.VISIBLE
                    downloadAnim.playAnimation()
                } else {
                    downloadIc.visibility = View.VISIBLE
                    downloadIc.isSelected = quick.isDownloaded()
                    downloadAnim.visibility = View.GONE
                    downloadAnim.cancelAnimation()
                }
                downloadIc.setOnClickListener {
                    // Nothing happens when the material has no id.
                    material.materialId?.let {
                        if (quick.isDownloaded()) {
                            quick.open(root.context)
                        } else {
                            // No download starts if the row's view is not attached to a window.
                            if (!root.isAttachedToWindow) return@setOnClickListener
                            // Only the two event strings are handled; any other event leaves the
                            // callback pending.
                            val callback = Consumer<String> { event ->
                                if ("action_download_material_succ" == event) {
                                    // post defers notifyDataSetChanged to the view's message
                                    // queue, so the refresh does not run inside the callback
                                    // itself.
                                    this@with.downloadIc.post {
                                        notifyDataSetChanged()
                                    }
                                    pendingCallback = null
                                }
                                if ("action_download_material_fail" == event) {
                                    ToastUtils.showShort("下载失败")
                                    this@with.downloadIc.post {
                                        notifyDataSetChanged()
                                    }
                                    pendingCallback = null
                                }
                            }
                            pendingCallback = callback
                            quick.download(callback)
                            // INVISIBLE keeps the icon's layout space while the animation plays.
                            downloadIc.visibility = View.INVISIBLE
                            downloadAnim.visibility = View.VISIBLE
                            downloadAnim.playAnimation()
                        }
                    }
                }
                // The row itself only opens a downloaded material and never starts a download.
                root.setOnClickListener {
                    if (quick.isDownloaded()) {
                        quick.open(root.context)
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<KeEpisodeMaterialMultiDownloadItemBinding> {
            // Item layout is inflated through the binding class.
            return BindingViewHolder(
                parent,
                KeEpisodeMaterialMultiDownloadItemBinding::class.java
            )
        }

        override fun getItemCount(): Int = materials.size

    }
}
