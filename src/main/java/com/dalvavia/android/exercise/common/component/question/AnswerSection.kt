/*
 * Shows the image-upload answer area for one question: picked images are listed horizontally, then
 * each is compressed, signed, uploaded and recorded in the stored K12ImageAnswer. attach inflates
 * the layout and fills the list from the saved answer. Picking goes through the page navigator to
 * onPickImageResult, which lists the local path and starts uploadImage. List entries are either
 * stored download URLs or local paths, and uploadedUrls maps local paths to their download URLs so
 * that deletion can match either kind against the stored images. afterAnswer receives the saved
 * answer after every upload attempt, whether it succeeded or failed.
 */
package com.dalvavia.android.exercise.common.component.question

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.extension.awaitBody
import com.vallenix.android.retrofit.extension.awaitRsp
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.ImageUploadBody
import com.dalvavia.android.exercise.databinding.DalvaviaQuestionCalculateUploadBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ActivityUtils2
import unnamed.AnswerRepository
import unnamed.ImageCompressor
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionTypeLabels
import unnamed.RouteRequest
import unnamed.Section
import unnamed.TextFormat
import unnamed.ToastUtil
import unnamed.getQuestionId
import unnamed.lifecycleScopeOf
import unnamed.ImageAdapter

class AnswerSection(
    private val lifecycleOwner: LifecycleOwner,
    private val exerciseKey: String,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterAnswer: (Answer) -> Unit
) : Section {
    private lateinit var binding: DalvaviaQuestionCalculateUploadBinding
    private lateinit var adapter: ImageAdapter
    private lateinit var context: Context
    /**
     * Keys are local picked paths and values are download URLs, written only after a successful
     * upload; no entry is ever removed.
     */
    private val uploadedUrls = mutableMapOf<String, String?>()

    /**
     * Sets every lateinit field, so it must run before any other method here.
     */
    override fun attach(parent: ViewGroup) {
        context = parent.context
        binding = DalvaviaQuestionCalculateUploadBinding.inflate(
            LayoutInflater.from(context),
            parent,
            true
        )

        val typeName = QuestionTypeLabels.label(question.type)
        binding.uploadTip.text = "本题为${typeName}，请上传图片后查看解析"
        // The empty-state button and the adapter's add slot both open the same picker.
        binding.emptyUploadButton.setOnClickListener(View.OnClickListener(::onUploadClick))

        // The delete callback removes the list entry first, whether or not it matches a stored
        // image. To match, a local path is translated through uploadedUrls and a seeded URL is
        // used as is; for example, picked "/a.jpg" uploaded as URL u maps to u, which finds the
        // stored image whose downUrl is u.
        adapter = ImageAdapter(
            onAddClick = ::launchImagePicker,
            onDeleteClick = { index ->
                val item = adapter.items.removeAt(index)
                adapter.notifyDataSetChanged()
                updateEmptyState()
                val answer = answerModel.getAnswer(getQuestionId(question)) as? K12ImageAnswer ?: return@ImageAdapter
                val storedIndex = answer.images?.indexOfFirst { it.downUrl == (uploadedUrls[item] ?: item) } ?: -1
                if (storedIndex < 0) {
                    // Only entries matching a stored image are deleted from the answer. An entry
                    // still uploading is just dropped from the list.
                    return@ImageAdapter
                }
                val image = answer.images?.get(storedIndex)
                lifecycleScopeOf(lifecycleOwner).launch {
                    // The server delete runs in the background and any error is swallowed, while
                    // the local removal and save below happen at once without waiting for it.
                    image?.let {
                        try {
                            ExerciseApi.deleteAnswerImage(exerciseKey, it.path).awaitBody()
                        } catch (error: Throwable) {
                        }
                    }
                }
                answer.images!!.removeAt(storedIndex)
                answerModel.saveAnswer(getQuestionId(question), answer)
            }
        )
        // Seeds the list with download URLs, so after reopening, entries are URLs rather than
        // local paths.
        val answer = answerModel.getAnswer(getQuestionId(question)) as? K12ImageAnswer
        if (answer != null) {
            adapter.items.addAll(answer.images.orEmpty().map { it.downUrl })
        }
        val imageContainer = binding.imageContainer
        // Posting defers RecyclerView setup to the container's message queue, so the adapter is
        // attached only after attach has returned.
        imageContainer.post { initRecyclerView(recyclerView = imageContainer) }
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(ItemSpacingDecoration())
        updateEmptyState()
        binding.imageContainer.adapter = adapter
    }

    private fun onUploadClick(view: View) {
        launchImagePicker()
    }

    private fun launchImagePicker() {
        // Casts the resolved activity to BaseActivity; any other activity type throws
        // ClassCastException.
        val activity = ActivityUtils2.getActivity(context) as BaseActivity
        activity.pageNavigator.navigate(
            activity,
            RouteRequest.Builder()
                .path("/ocr/search/ti")
                .extra("enablePickImage", true)
                .build()
        ) { result ->
            onPickImageResult(result)
        }
    }

    /**
     * Returns without change on a non-OK result, missing data, or a null or empty "pic_path"
     * extra. Otherwise the image is shown before its upload begins.
     */
    private fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val data = result.data ?: return
        val imagePath = data.getStringExtra("pic_path")
        if (imagePath.isNullOrEmpty()) {
            return
        }
        adapter.items.add(imagePath)
        adapter.notifyDataSetChanged()
        updateEmptyState()
        uploadImage(imagePath)
    }

    /**
     * Exactly one of the upload button and the image list is visible: the button when there are no
     * entries, the list otherwise.
     */
    private fun updateEmptyState() {
        if (adapter.items.isEmpty()) {
            binding.emptyUploadButton.visibility = View.VISIBLE
            binding.imageContainer.visibility = View.GONE
        } else {
            binding.emptyUploadButton.visibility = View.GONE
            binding.imageContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Compression runs on the IO dispatcher. The signature request sends the question id, the MIME
     * subtype and the compressed file size, and the file is then sent to the returned putUrl. A
     * throwable from any step turns the result into null.
     */
    private fun uploadImage(imagePath: String) {
        lifecycleScopeOf(lifecycleOwner).launch {
            val imageUploadInfo = try {
                val (compressPath, mimeType) =
                    withContext(Dispatchers.IO) {
                        val image = Image().apply {
                            path = imagePath
                        }
                        ImageCompressor.compress(image)
                    }
                val file = File(
                    compressPath as String
                )
                val uploadInfo = ExerciseApi.generateAnswerSignature(
                    exerciseKey,
                    ImageUploadBody(
                        getQuestionId(question),
                        (mimeType as MediaType?)?.subtype ?: throw RuntimeException("Unknown type."),
                        file.length()
                    )
                ).awaitRsp()

                val body = file.asRequestBody(
                    mimeType as MediaType?
                )

                ExerciseApi.uploadImage(
                    uploadInfo.putUrl,
                    body
                ).awaitBody()
                uploadInfo
            } catch (error: Throwable) {
                null
            }
            // The answer is read again after the suspensions, so deletions saved in the meantime
            // are kept; a new empty answer is used if none is stored.
            val answer = answerModel.getAnswer(getQuestionId(question)) as? K12ImageAnswer ?: K12ImageAnswer(mutableListOf())
            if (answer.images == null) {
                answer.images = mutableListOf()
            }
            // On failure the first entry equal to the path is removed and a toast is shown, yet
            // the answer is still saved and afterAnswer still runs.
            if (imageUploadInfo == null) {
                adapter.items.remove(imagePath)
                adapter.notifyDataSetChanged()
                updateEmptyState()
                ToastUtil.showToast("上传失败")
            } else {
                answer.images!!.add(imageUploadInfo.image)
                uploadedUrls[imagePath] = imageUploadInfo.image.downUrl
            }
            answerModel.saveAnswer(getQuestionId(question), answer)
            afterAnswer(answer)
        }
    }

    /**
     * Adds the spacing from TextFormat.spacing() to the left of every item except position 0, so
     * gaps appear only between images.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left += TextFormat.spacing()
            }
        }
    }
}
