/*
 * Shows one question's answer images in a horizontal list, lets the user add images through a
 * routed picker page, uploads each new image and deletes removed ones on the server. attach must
 * run first, because it sets the context, binding and adapter. It fills the adapter with the
 * download URLs of images already saved in the repository's K12ImageAnswer. A picked image appears
 * at once as a local path, and uploadImage either removes it on failure or moves it after the
 * saved entries. Both outcomes save the answer and call afterAnswer.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.verify.question

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.extension.awaitBody
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4VerifyQuestionCalculateUploadBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.ImageUploadBody
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ImageAdapter
import unnamed.AnswerRepository
import unnamed.ActivityUtils2
import unnamed.CoroutineDispatchers
import unnamed.TextFormat
import unnamed.ImageCompressor
import androidx.lifecycle.LifecycleOwner
import unnamed.RouteRequest
import unnamed.Section
import unnamed.ToastUtil
import unnamed.getQuestionId
import unnamed.lifecycleScopeOf

class AnswerSection(
    private val lifecycleOwner: LifecycleOwner,
    private val exerciseKey: String,
    private val question: Question,
    private val answerModel: AnswerRepository,
    private val afterAnswer: (answer: Answer) -> Unit
) : Section {

    /**
     * These three are set only in attach, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var binding: Mp4VerifyQuestionCalculateUploadBinding
    private lateinit var adapter: ImageAdapter

    override fun attach(parent: ViewGroup) {
        context = parent.context
        binding = Mp4VerifyQuestionCalculateUploadBinding.inflate(LayoutInflater.from(context), parent, true)
        binding.emptyUploadButton.setOnClickListener(::onAddClick)
        adapter = ImageAdapter(
            { openImagePicker() },
            {
                // The removal callback receives the item index. The same index is then used for
                // answer.images, which works because saved entries keep the front positions of
                // adapter.items in the order of images.
                adapter.items.removeAt(it)
                adapter.notifyDataSetChanged()
                updateEmptyState()
                (answerModel.getAnswer(getQuestionId(question)) as? K12ImageAnswer)?.let { answer ->
                    if ((answer.images?.size ?: 0) > it) {
                        val image = answer.images?.get(it)
                        // The server delete runs in the background. The saved answer is changed
                        // right away without waiting for the delete to finish.
                        lifecycleScopeOf(lifecycleOwner).launch {
                            image?.let {
                                awaitBody(ExerciseApi.deleteAnswerImage(exerciseKey, it.path))
                            }
                        }
                        // Here `it` is still the removed index, because the inner `it` in the
                        // launch block is scoped to that block.
                        answer.images!!.removeAt(it)
                        answerModel.saveAnswer(getQuestionId(question), answer)
                    }
                }
            }
        )
        (answerModel.getAnswer(getQuestionId(question)) as? K12ImageAnswer)?.let {
            // Saved images are shown by download URL, while newly picked ones are held as local
            // file paths in the same list.
            adapter.items.addAll(it.images.orEmpty().map { item -> item.downUrl })
        }
        // Setup is posted, so the layout manager, decoration and adapter are attached on a later
        // pass of the view's message queue.
        binding.imageContainer.let { recyclerView ->
            recyclerView.post { setupRecyclerView(recyclerView) }
        }
    }

    private fun onAddClick(view: View) {
        openImagePicker()
    }

    private fun openImagePicker() {
        // The cast throws if the hosting activity is not a BaseActivity.
        val activity = ActivityUtils2.getActivity(context) as BaseActivity
        val routeRequest = RouteRequest.Builder()
            .path("/ocr/search/ti")
            .param("enablePickImage", true)
            .build()
        activity.pageNavigator.navigate(activity, routeRequest) {
            onImagePicked(it)
        }
    }

    private fun onImagePicked(activityResult: ActivityResult) {
        val data = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            // A missing or empty path leaves the list unchanged and starts no upload.
            val imagePath = data.getStringExtra("pic_path")
            if (!imagePath.isNullOrEmpty()) {
                adapter.items.add(imagePath)
                adapter.notifyDataSetChanged()
                updateEmptyState()
                // The local path is shown before the upload completes, and uploadImage later
                // removes it or repositions it.
                uploadImage(imagePath)
            }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // 添加 Item 间隔
        recyclerView.addItemDecoration(SpacingItemDecoration())
        // Either the empty upload button or the image list is visible, never both.
        updateEmptyState()
        recyclerView.adapter = adapter
    }

    private fun updateEmptyState() {
        if (adapter.items.isEmpty()) {
            binding.emptyUploadButton.visibility = View.VISIBLE
            binding.imageContainer.visibility = View.GONE
        } else {
            binding.emptyUploadButton.visibility = View.GONE
            binding.imageContainer.visibility = View.VISIBLE
        }
    }

    private fun uploadImage(imagePath: String) {
        lifecycleScopeOf(lifecycleOwner).launch {
            val uploadInfoResult = runCatching {
                // These are filled inside the background block from the compressor's pair, which
                // holds the compressed path and its media type.
                var compressImagePath = ""
                var compressImageMediaType: MediaType? = null
                withContext(CoroutineDispatchers.background()) {
                    Image().also { it.setPath(imagePath) }.let {
                        ImageCompressor.compress(it)
                    }.also {
                        compressImagePath = it.first
                        compressImageMediaType = it.second
                    }
                }
                val file = File(compressImagePath)
                // A missing media type throws here, and runCatching turns that into the failure
                // branch below.
                val postfix = compressImageMediaType?.subtype ?: throw RuntimeException("Unknown type.")
                val response = awaitRsp(
                    ExerciseApi.generateAnswerSignature(
                        exerciseKey,
                        ImageUploadBody(getQuestionId(question), postfix, file.length())
                    )
                )
                awaitBody(
                    ExerciseApi.uploadImage(
                        response.putUrl,
                        file.asRequestBody(compressImageMediaType)
                    )
                )
                // Any exception from compression, signing or upload makes getOrNull yield null.
                response
            }.getOrNull()
            (answerModel.getAnswer(getQuestionId(question)) as? K12ImageAnswer ?: K12ImageAnswer(mutableListOf())).apply {
                if (images == null) {
                    images = mutableListOf()
                }
                if (uploadInfoResult == null) {
                    adapter.items.remove(imagePath)
                    adapter.notifyDataSetChanged()
                    updateEmptyState()
                    ToastUtil.showToast("上传失败")
                } else {
                    // Saved paths stay first in the list, in the same order as images. A path
                    // deleted while its upload ran is not saved.
                    val position = adapter.items.indexOf(imagePath)
                    // Example: images holds 2 entries and the list is [u1, u2, pA, pB]. If pB
                    // finishes first, it is removed from index 3 and inserted at index 2, giving
                    // [u1, u2, pB, pA], and images grows to 3.
                    if (position >= 0) {
                        adapter.items.removeAt(position)
                        adapter.items.add(images!!.size, imagePath)
                        adapter.notifyDataSetChanged()
                        images!!.add(uploadInfoResult.image)
                    }
                }
                answerModel.saveAnswer(getQuestionId(question), this)
                afterAnswer(this)
            }
        }
    }

    /**
     * Adds horizontal spacing between neighbouring list items.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // 在除第一项外的每个 Item 左边添加间隔
            if (parent.getChildAdapterPosition(view) != 0) {
                // The offset is added to any existing left inset rather than replacing it.
                outRect.left += TextFormat.spacing()
            }
        }
    }
}
