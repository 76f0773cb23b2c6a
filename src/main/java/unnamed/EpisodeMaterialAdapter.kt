/*
 * A RecyclerView adapter that lists an episode's downloadable materials with name, size and date,
 * plus a per-row icon that downloads or opens each file. Each bind builds an Episode and a
 * MaterialTask for its row. Tapping the icon opens a downloaded file or starts a download with a
 * MaterialDownloadCallback; tapping the row only opens a file that is already downloaded. Each
 * callback is tied to its row through downloadAnim.tag, so after a rebind clears the tag or a
 * newer download replaces it, older callbacks stop changing the views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.databinding.SystemLectureEpisodeDownloadFileItemBinding
import com.vallenix.android.ke.system.data.EpisodeMaterial

class EpisodeMaterialAdapter(
    private val kePrefix: String,
    private val episodeId: Long,
    private val episodeName: String?,
    private val episodeBizId: String,
    private val episodeBizType: Int,
    private val teacherName: String?,
    private val episodeMaterials: List<EpisodeMaterial>
) :
    RecyclerView.Adapter<BindingViewHolder<SystemLectureEpisodeDownloadFileItemBinding>>() {
    /**
     * Holds the callback of the most recent download started from any row; each new download
     * overwrites it.
     */
    var downloadCallback: Consumer<String>? = null
    override fun onBindViewHolder(holder: BindingViewHolder<SystemLectureEpisodeDownloadFileItemBinding>, position: Int) {
        val binding: SystemLectureEpisodeDownloadFileItemBinding = holder.binding
        val episodeMaterial: EpisodeMaterial = episodeMaterials.get(position)
        binding.title.text = episodeMaterial.name
        binding.size.text = FileSizeFormatter.format(episodeMaterial.size)
        binding.date.text = DateFormatUtils.format(episodeMaterial.createdTime)
        // The task title joins episode name, teacher name and material name with hyphens, e.g.
        // "Lesson 1-Wang-notes.pdf".
        val episode = Episode(
            id = episodeId,
            kePrefix = kePrefix,
            bizType = episodeBizType,
            bizId = episodeBizId,
            titleString = episodeName + "-" + teacherName + "-" + episodeMaterial.name
        )
        val materialQuick = MaterialTask(
            "material_download",
            kePrefix,
            episode,
            episodeMaterial.materialId
        )
        // Clearing the tag detaches callbacks from any earlier bind of this recycled holder, and
        // the views go back to the idle icon.
        binding.downloadAnim.tag = null
        binding.downloadAnim.setVisibility(View.GONE)
        binding.downloadIc.setVisibility(View.VISIBLE)
        // Downloaded state is checked again on every bind, so a rebound row shows the exist icon
        // once its file is present.
        if (materialQuick.isDownloaded()) {
            binding.downloadIc.setImageResource(DrawableIds.ke_episode_material_status_icon_exist)
        } else {
            binding.downloadIc.setImageResource(DrawableIds.ke_episode_material_status_icon_download)
        }
        binding.downloadIc.setOnClickListener { v: View? ->
            onMaterialClick(
                episodeMaterial,
                materialQuick,
                binding,
                this,
                v
            )
        }
        binding.root.setOnClickListener { v: View? -> onRootClick(materialQuick, binding, v) }
    }

    private fun onMaterialClick(
        episodeMaterial: EpisodeMaterial,
        materialQuick: MaterialTask,
        binding: SystemLectureEpisodeDownloadFileItemBinding,
        materialAdapter: EpisodeMaterialAdapter,
        v: View?
    ) {
        // Materials without an id ignore icon taps.
        if (episodeMaterial.materialId == null) {
            return
        }
        // An already-downloaded item opens with the row's context; the spinner is
        // never shown for it.
        if (materialQuick.isDownloaded()) {
            materialQuick.open(binding.root.context)
            return
        }
        // Detached rows do not start downloads.
        if (!binding.root.isAttachedToWindow) {
            return
        }
        val immediateCallback = MaterialDownloadCallback(binding)
        // The tag is set before download() runs, so the callback still recognises itself if it is
        // invoked during that call.
        binding.downloadAnim.tag = immediateCallback
        materialAdapter.downloadCallback = immediateCallback
        materialQuick.download(immediateCallback)
        binding.downloadAnim.setVisibility(View.VISIBLE)
        binding.downloadIc.setVisibility(View.INVISIBLE)
    }

    private fun onRootClick(
        materialQuick: MaterialTask,
        binding: SystemLectureEpisodeDownloadFileItemBinding,
        v: View?
    ) {
        if (materialQuick.isDownloaded()) {
            materialQuick.open(binding.root.context)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureEpisodeDownloadFileItemBinding> {
        return BindingViewHolder(parent, SystemLectureEpisodeDownloadFileItemBinding::class.java)
    }

    override fun getItemCount(): Int {
        return episodeMaterials.size
    }

    /**
     * Reports download outcome to a single row; it acts only while the row's downloadAnim.tag
     * still points to this instance.
     */
    private class MaterialDownloadCallback(binding: SystemLectureEpisodeDownloadFileItemBinding) :
        Consumer<String> {
        var binding: SystemLectureEpisodeDownloadFileItemBinding

        init {
            this.binding = binding
        }

        override fun accept(t: String) {
            if (binding.downloadAnim.tag !== this) {
                return
            }
            if ("action_download_material_succ" == t) {
                // Success is applied through the view's message queue and the tag is checked
                // again, because the row may be rebound between the post and its run.
                binding.downloadIc.post(Runnable {
                    if (binding.downloadAnim.tag === this) {
                        updateDownloadedState(binding)
                    }
                })
            }
            // Failure restores the icon without changing its image, so the download icon stays,
            // and shows a "下载失败" (download failed) toast. Strings other than these two are
            // ignored.
            if ("action_download_material_fail" == t) {
                binding.downloadIc.setVisibility(View.VISIBLE)
                binding.downloadAnim.setVisibility(View.GONE)
                ToastUtils.showShort("下载失败")
            }
        }

        companion object {
            private fun updateDownloadedState(binding: SystemLectureEpisodeDownloadFileItemBinding) {
                binding.downloadAnim.setVisibility(View.GONE)
                binding.downloadIc.setVisibility(View.VISIBLE)
                binding.downloadIc.setImageResource(DrawableIds.ke_episode_material_status_icon_exist)
            }
        }
    }
}
