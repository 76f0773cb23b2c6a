/*
 * Lists supplement material files with a download or open control on each row. A bind first resets
 * the row and fills in the icon, title, size and date. It then requests a URL for the file. When
 * the URL arrives, a MaterialTask is built from it; the task picks the status icon and backs both
 * tap handlers. The bound file is stored as the row root's tag, and URL replies and download
 * callbacks check it by identity. This way, work begun for one file never updates a row that now
 * shows another.
 */
package com.vallenix.android.ke.system.material

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.databinding.SystemLectureSupplementMaterialFileItemBinding
import com.vallenix.android.ke.system.data.SupplementMaterialFile
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.io.File
import unnamed.ApiClient
import unnamed.BindingViewHolder
import androidx.core.util.Consumer
import unnamed.DateFormatUtils
import unnamed.DrawableIds
import unnamed.FileOpenUtils
import unnamed.FileSizeFormatter
import unnamed.FileTypeIcons
import unnamed.MaterialFileUtils
import unnamed.MaterialTask

class SupplementMaterialListAdapter(
    private val kePrefix: String,
    private val shortName: String?,
    private val supplementFiles: List<SupplementMaterialFile>
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureSupplementMaterialFileItemBinding>>() {

    /**
     * Each download tap overwrites this field with a new callback and passes it to the task, so
     * the field refers only to the most recent download.
     */
    private var downloadCallback: Consumer<String>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureSupplementMaterialFileItemBinding> {
        return BindingViewHolder(
            parent,
            SystemLectureSupplementMaterialFileItemBinding::class.java
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<SystemLectureSupplementMaterialFileItemBinding>, position: Int) {
        val binding = holder.binding

        // 文件信息
        val file = supplementFiles[position]
        // Later callbacks compare this tag by identity to detect that the row was rebound.
        binding.root.tag = file
        // A reused holder may still show another file's download animation, so the indicator is
        // reset before the new data is shown.
        binding.downloadAnim.visibility = View.GONE
        binding.downloadIc.visibility = View.VISIBLE
        binding.icon.setImageResource(FileTypeIcons.getIconType(file.format))
        binding.title.setText(file.title)
        binding.size.setText(FileSizeFormatter.format(file.size))
        binding.date.setText(DateFormatUtils.format(file.publishTime))

        // For shortName "math" and title "Ch1", the title is "系统班-math-Ch1". A null shortName
        // appears as the text "null", following Kotlin string templates.
        val episode = Episode(
            id = file.id,
            kePrefix = kePrefix,
            titleString = "系统班-$shortName-${file.title}"
        )

        // The URL is requested again on every bind. The row's tap listeners are set only when it
        // arrives, because the task needs it.
        ApiClient.lectureApi().getSupplementMaterialUrl(kePrefix, file.signature, file.id)
            .subscribe(object : BaseRspObserver<String>() {
                private fun onDownloadClick(
                    file: SupplementMaterialFile,
                    materialQuick: MaterialTask,
                    binding: SystemLectureSupplementMaterialFileItemBinding,
                    adapter: SupplementMaterialListAdapter,
                    episode: Episode,
                    v: View
                ) {
                    // Without a signature, a download tap does nothing.
                    if (file.signature == null) {
                        return
                    }

                    // 已下载
                    if (materialQuick.isDownloaded()) {
                        // PDFs open through the task. Other formats open from the path that
                        // buildMaterialKey builds from the same prefix, episode id, file id and
                        // format that the task was given.
                        if ("pdf" == file.format) {
                            materialQuick.open(binding.root.context)
                        } else {
                            FileOpenUtils.openFile(
                                binding.root.context,
                                File(
                                    MaterialFileUtils.buildMaterialKey(
                                        "material_download", adapter.kePrefix, episode.id,
                                        file.id.toString(), file.format
                                    )
                                )
                            )
                        }
                        return
                    }

                    // 未下载
                    if (!binding.root.isAttachedToWindow) {
                        return
                    }

                    // 下载回调
                    adapter.downloadCallback = object : Consumer<String> {

                        private fun hideProgressAndShowExist(binding: SystemLectureSupplementMaterialFileItemBinding) {
                            binding.downloadAnim.visibility = View.GONE
                            binding.downloadIc.visibility = View.VISIBLE
                            binding.downloadIc.setImageResource(
                                DrawableIds.ke_episode_material_status_icon_exist
                            )
                        }

                        override fun accept(action: String) {
                            // A row bound to another file since the tap is left alone.
                            if (binding.root.tag !== file) {
                                return
                            }
                            if ("action_download_material_succ" == action) {
                                // The success UI change is posted to the icon's view, so it runs
                                // on that view's UI thread. The icon then shows the "exists"
                                // image.
                                binding.downloadIc.post { hideProgressAndShowExist(binding) }
                            }
                            if ("action_download_material_fail" == action) {
                                // On failure the download icon comes back, the animation is
                                // hidden, and a short toast is shown.
                                binding.downloadIc.visibility = View.VISIBLE
                                binding.downloadAnim.visibility = View.GONE
                                ToastUtils.showShort("下载失败")
                            }
                        }
                    }

                    // 发起下载
                    materialQuick.download(adapter.downloadCallback!!)
                    // The icon is made INVISIBLE rather than GONE, so it keeps its space while the
                    // animation shows.
                    binding.downloadAnim.visibility = View.VISIBLE
                    binding.downloadIc.visibility = View.INVISIBLE
                }

                private fun onPreviewClick(
                    materialQuick: MaterialTask,
                    file: SupplementMaterialFile,
                    binding: SystemLectureSupplementMaterialFileItemBinding,
                    adapter: SupplementMaterialListAdapter,
                    episode: Episode,
                    v: View
                ) {
                    // Tapping the row opens the file only when it has already been downloaded.
                    // Otherwise the tap does nothing.
                    if (materialQuick.isDownloaded()) {
                        if ("pdf" == file.format) {
                            materialQuick.open(binding.root.context)
                        } else {
                            FileOpenUtils.openFile(
                                binding.root.context,
                                File(
                                    MaterialFileUtils.buildMaterialKey(
                                        "material_download", adapter.kePrefix, episode.id,
                                        file.id.toString(), file.format
                                    )
                                )
                            )
                        }
                    }
                }

                override fun onSuccess(data: String) {
                    // If the row now shows a different file, this reply is dropped. Its task and
                    // listeners would otherwise act on the wrong file.
                    if (binding.root.tag !== file) {
                        return
                    }
                    // 创建文件下载管理对象
                    val materialQuick = MaterialTask(
                        "material_download", kePrefix, episode,
                        file.id.toString(), data, file.format
                    )

                    // 已下载完
                    val adapter = this@SupplementMaterialListAdapter
                    // The icon shows whether the file already exists locally when the URL arrives.
                    // It does not update on its own after that, except through the download
                    // callback.
                    if (materialQuick.isDownloaded()) {
                        binding.downloadIc.setImageResource(DrawableIds.ke_episode_material_status_icon_exist)
                    } else {
                        binding.downloadIc.setImageResource(DrawableIds.ke_episode_material_status_icon_download)
                    }

                    // UI事件绑定
                    binding.downloadIc.setOnClickListener { v: View ->
                        onDownloadClick(
                            file,
                            materialQuick,
                            binding,
                            adapter,
                            episode,
                            v
                        )
                    }
                    // Tapping the row body uses the same task and file as the download icon.
                    binding.root.setOnClickListener { v: View ->
                        onPreviewClick(materialQuick, file, binding, adapter, episode, v)
                    }
                }
            })
    }

    /**
     * There is one row per file, in the order the list was given.
     */
    override fun getItemCount(): Int {
        return supplementFiles.size
    }
}
