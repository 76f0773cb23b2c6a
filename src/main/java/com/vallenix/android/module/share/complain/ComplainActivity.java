/*
 * Lets a user report a piece of content. On create it fetches the report tags for the routed
 * bizType, and only after they arrive does it build the tag grid, the image grid and the submit
 * handler; a failed fetch closes the screen. The tag adapter keeps the chosen report type, and the
 * image adapter keeps local file paths with slot 0 reserved for the add button. Submitting checks
 * for a tag and a description. If there are images, it asks the server for one upload target per
 * image, PUTs each compressed JPEG on an io thread and collects the returned resource ids. It then
 * posts the report and, on success, hands postId back as a result when postId is positive, then
 * finishes.
 */
package com.vallenix.android.module.share.complain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.share.databinding.ShareComplainActivityBinding;
import com.vallenix.android.module.share.databinding.ShareComplainImageItemBinding;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.viewbinding.ViewBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.RouteRequest;
import unnamed.ComplainApiFactory;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.StringRes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.JsonUtils;
import unnamed.GetContentContract;
import unnamed.OkHttpClientFactory;
import unnamed.SpaceItemDecoration;
import unnamed.BrandText;
import androidx.core.util.Consumer;
import unnamed.HelpUrls;
import io.reactivex.schedulers.Schedulers;
import unnamed.DimenUtils;
import unnamed.ImageLoader;
import unnamed.BindingViewHolder;
import unnamed.ColorRes;
import unnamed.UriUtils;
import unnamed.StringUtils;
import unnamed.PageNavigator;
import unnamed.Router;
import unnamed.CollectionUtils2;

@Route("/complain/{bizType}")
public class ComplainActivity extends BaseActivity {

    /**
     * Filled from the {bizType} route segment; it selects the tag list and upload targets and is
     * sent as biz_type with the report.
     */
    @PathVariable
    private long bizType;

    /**
     * Only a value above zero is returned as a "postId" extra with RESULT_OK after a successful
     * submit.
     */
    @RequestParam
    private long postId;

    /**
     * Passed through unchanged as biz_id of the report.
     */
    @RequestParam
    private String bizId;

    /**
     * Views used here: d is the specification notice, e the tag grid, b the image grid, c the
     * description input and h the submit button.
     */
    @ViewBinding
    ShareComplainActivityBinding binding;

    public long getBizType() {
        return bizType;
    }

    /**
     * Position 0 is always the add slot and position n shows imagePaths.get(n - 1), so two picked
     * images give three items.
     */
    public static class ComplainImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        /**
         * Used both to launch the content picker and to route to the image viewer, each time with
         * a callback for the result.
         */
        public final PageNavigator imagePicker;

        /**
         * Absolute file paths of picked images in display order; submit reads this same list
         * through getImagePaths.
         */
        public final List<String> imagePaths = new LinkedList<>();

        public ComplainImageAdapter(PageNavigator imagePicker) {
            this.imagePicker = imagePicker;
        }

        public void attachTo(RecyclerView rv) {
            rv.addItemDecoration(new SpaceItemDecoration(4, DimenUtils.dpToPx(7), DimenUtils.dpToPx(10)));
            rv.setAdapter(this);
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            if (position == 0) {
                holder.showAddButton(() -> onAddClicked(holder));
            } else {
                holder.bindImage(imagePaths.get(position - 1), this::removeImage, imageView -> onPreviewClicked(holder, imageView));
            }
        }

        @Override
        public int getItemCount() {
            return 1 + imagePaths.size();
        }

        private void onAddClicked(ImageViewHolder holder) {
            // With six paths already held, a toast is shown and no picker opens, so the add button
            // refuses a seventh image.
            if (imagePaths.size() >= 6) {
                ToastUtils.showShort("最多添加 6 张照片");
                return;
            }
            // Opens a picker filtered to image MIME types; its result goes to onImagePicked.
            imagePicker.startForResult(
                    new GetContentContract().createIntent(holder.itemView.getContext(), "image/*"), 0,
                    this::onImagePicked);
        }

        private void onImagePicked(ActivityResult activityResult) {
            // A cancelled pick has no data and adds nothing; otherwise the picked Uri is turned
            // into a file and its path is appended at the end.
            if (activityResult.getData() != null && activityResult.getData().getData() != null) {
                imagePaths.add(UriUtils.uriToFile(activityResult.getData().getData()).getAbsolutePath());
                notifyDataSetChanged();
            }
        }

        /**
         * Handles the image viewer's result. A null list means no change and an empty list means
         * every image was deleted; otherwise the returned paths replace imagePaths wholesale, in
         * the viewer's order.
         */
        private void onImagesEdited(ActivityResult activityResult) {
            List<Image> images = (List<Image>) activityResult.getData().getSerializableExtra(Image.class.getName());
            if (images == null) {
                return;
            }
            if (CollectionUtils2.isEmpty(images)) {
                imagePaths.clear();
                notifyDataSetChanged();
                return;
            }
            // fromIterable over an in-memory list completes synchronously, so blockingGet returns
            // at once with each Image mapped to its path.
            List<String> paths = Observable.fromIterable(images)
                    .map(Image::getPath)
                    .toList()
                    .blockingGet();
            imagePaths.clear();
            imagePaths.addAll(paths);
            notifyDataSetChanged();
        }

        public List<String> getImagePaths() {
            return imagePaths;
        }

        /**
         * Removes by value, so if the same path was picked twice only the first copy goes; an
         * unknown path is ignored.
         */
        private void removeImage(String imagePath) {
            int index = imagePaths.indexOf(imagePath);
            if (index < 0) {
                return;
            }
            imagePaths.remove(index);
            notifyDataSetChanged();
        }

        /**
         * Wraps every current path in an Image and opens the viewer at this cell's image index,
         * which is the adapter position minus the add slot. Delete is enabled, and edits come back
         * through onImagesEdited.
         */
        private void onPreviewClicked(ImageViewHolder holder, View previewButton) {
            List<Image> images = new LinkedList<>();
            for (String imagePath : imagePaths) {
                Image image = new Image();
                image.setPath(imagePath);
                images.add(image);
            }
            imagePicker.navigate(
                    previewButton.getContext(),
                    new RouteRequest.Builder()
                            .path("/moment/images/view")
                            .param("initIndex", holder.getAdapterPosition() - 1)
                            .param("images", images)
                            .param("action", "delete")
                            .build(),
                    this::onImagesEdited);
        }
    }

    /**
     * One grid cell that switches between the add layout (c) and the image layout (g), so a
     * recycled holder must always be rebound through one of the two methods.
     */
    public static class ImageViewHolder extends BindingViewHolder<ShareComplainImageItemBinding> {

        public ImageViewHolder(@NonNull ViewGroup parent) {
            super(parent, ShareComplainImageItemBinding.class);
        }

        public void showAddButton(Runnable onAddClick) {
            binding.c.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.GONE);
            binding.b.setOnClickListener(v -> onAddClick.run());
        }

        /**
         * url is a local file path here. Delete hands the path back so the adapter can find it by
         * value, and tapping the image (f) opens the preview.
         */
        public void bindImage(@NonNull String url, Consumer<String> onDeleteClick, View.OnClickListener onPreviewClick) {
            binding.c.setVisibility(View.GONE);
            binding.g.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.f, url);
            binding.e.setOnClickListener(v -> onDeleteClick.accept(url));
            binding.f.setOnClickListener(onPreviewClick);
        }
    }

    /**
     * Report-type grid with two columns, one ShadowButton per tag.
     */
    public static class ComplainTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Kept as received from the server; the item count follows its size.
         */
        public final List<String> tags;
        /**
         * Holds at most one tag, because the click handler clears it before adding.
         */
        public final List<String> selectedTags = new LinkedList<>();

        public ComplainTagAdapter(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getSelectedTags() {
            return selectedTags;
        }

        public void attachTo(RecyclerView rv) {
            rv.addItemDecoration(new SpaceItemDecoration(2, DimenUtils.dpToPx(15), DimenUtils.dpToPx(15)));
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
            rv.setAdapter(this);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Buttons are built in code with no layout inflation; every cell uses the same view
            // type.
            ShadowButton button = new ShadowButton(parent.getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(15);
            button.setPadding(DimenUtils.dpToPx(15), DimenUtils.dpToPx(15), DimenUtils.dpToPx(15), DimenUtils.dpToPx(15));
            button.setCornerRadius(DimenUtils.dpToPx(5));
            return new RecyclerView.ViewHolder(button) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShadowButton button = (ShadowButton) holder.itemView;
            String tag = tags.get(position);
            button.setText(tag);
            // Selected tags get a borderless fill with bold blue text, and the rest get a 1px
            // bordered fill with regular black text.
            if (selectedTags.contains(tag)) {
                button.setBgColor(0xFFEEF4FF).setBorderWidth(0);
                button.setTextColor(button.getResources().getColor(ColorRes.fb_blue));
                button.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                button.setBgColor(0xFFFFFFFF)
                        .setBorderColor(0xFFDEE2EA)
                        .setBorderWidth(1);
                button.setTextColor(button.getResources().getColor(ColorRes.fb_black));
                button.setTypeface(Typeface.DEFAULT);
            }
            // 单选：再次点击已选中的标签则取消选择
            button.setOnClickListener(v -> {
                if (selectedTags.contains(tag)) {
                    selectedTags.remove(tag);
                } else {
                    // Clearing first is what keeps the selection to a single tag. The full refresh
                    // is needed because the previously selected button must be restyled too.
                    selectedTags.clear();
                    selectedTags.add(tag);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tags are fetched on io and handled on main. The submit button gets no listener until
        // this succeeds, so nothing can be submitted without the tag list.
        ComplainApiFactory.getApi()
                .getTags(getBizType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<String>>() {
                    @Override
                    public void onFailed(int errorCode, Throwable e) {
                        super.onFailed(errorCode, e);
                        // Without tags the screen cannot be used, so after the base failure
                        // handling the activity closes.
                        finish();
                    }

                    @Override
                    public void onSuccess(@NonNull List<String> result) {
                        String specificationTitle = BrandText.getBrandedString(StringRes.share_platform_use_specification_title);
                        // The branded title is wrapped in book-title marks before being appended
                        // to the notice.
                        String formattedTitle = String.format("《%s》", specificationTitle);
                        // The notice ends with a bold, blue, clickable title that opens the
                        // specification page.
                        binding.d.setText(SpanUtils.with(binding.d)
                                .append("投诉举报内容是否符合规范，详见")
                                .append(formattedTitle).setBold()
                                .setClickSpan(getResources().getColor(ColorRes.fb_blue), false, v -> openSpecification(specificationTitle, v))
                                .create());
                        ComplainTagAdapter tagAdapter = new ComplainTagAdapter(result);
                        tagAdapter.attachTo(binding.e);

                        // The activity's page navigator delivers both picker and viewer results
                        // back to this adapter.
                        ComplainImageAdapter imageAdapter = new ComplainImageAdapter(getPageNavigator());
                        imageAdapter.attachTo(binding.b);

                        binding.h.setOnClickListener(v -> onSubmitClick(tagAdapter, imageAdapter, v));
                    }
                });
    }

    /**
     * Opens the in-app browser route with the branded title and the help URL for the
     * specification.
     */
    private static void openSpecification(String specificationTitle, View v) {
        RouteRequest r = new RouteRequest.Builder()
                .path("/browser")
                .param("title", specificationTitle)
                .param("url", HelpUrls.specificationUrl())
                .build();
        Router.getInstance().open(v.getContext(), r);
    }

    private void onSubmitClick(ComplainTagAdapter tagAdapter, ComplainImageAdapter imageAdapter, View v) {
        // Passes the adapters' live lists, not copies, together with the current text of the
        // description input.
        submit(binding.c.getText().toString(), tagAdapter.getSelectedTags(), imageAdapter.getImagePaths());
    }

    /**
     * Validation runs in order: a tag first, then a description. An empty description also raises
     * the soft keyboard on the input so the user can type at once.
     */
    public final void submit(String complain, List<String> selectedTags, List<String> imageUrls) {
        if (CollectionUtils2.isEmpty(selectedTags)) {
            ToastUtils.showShort("至少选择一个举报类型");
            return;
        }
        if (TextUtils.isEmpty(complain)) {
            ToastUtils.showShort("请补充描述投诉举报详情");
            KeyboardUtils.showSoftInput(binding.c);
            return;
        }

        // 有图片时先申请上传地址并逐张上传，拿到资源id后再提交举报
        Observable<List<String>> uploadFlow;
        // With no images the flow starts from an empty id list, so the report goes out with an
        // empty imageIds.
        if (CollectionUtils2.isEmpty(imageUrls)) {
            uploadFlow = Observable.just(new LinkedList<>());
        } else {
            // Requests one upload target per image. Results switch to io because uploadImage
            // performs blocking network calls.
            uploadFlow = ComplainApiFactory.getApi()
                    .getImageUploadUrls(imageUrls.size(), getBizType())
                    .map(BaseRsp::getData)
                    .observeOn(Schedulers.io())
                    .flatMap(ossUploaders ->
                            uploadImages(imageUrls, ossUploaders));
        }

        // The progress dialog is shown before subscribing and is dismissed in onFinish.
        getDialogManager().showProgress(this, getString(StringRes.submitting));
        // Resource ids feed the report call. subscribeOn(io) runs the requests off the main
        // thread, and the result is delivered on main for the toast and finish.
        uploadFlow
                .flatMap(resourceIds ->
                        submitAfterUpload(complain, selectedTags, resourceIds)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean result) {
                        Log.d("testthread", "===onSuccessResult: " + Thread.currentThread().getName());
                        ToastUtils.showShort(StringRes.submit_success);
                        // The default of 0 means no post was given, so no result data is set in
                        // that case.
                        if (postId > 0) {
                            Intent intent = new Intent().putExtra("postId", postId);
                            setResult(Activity.RESULT_OK, intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        getDialogManager().dismissProgress();
                    }
                });
    }

    private ObservableSource<BaseRsp<Boolean>> submitAfterUpload(
            String complain, List<String> selectedTags, List<String> ossResourceIds) throws Exception {
        Log.d("testthread", "===flatMap_2: " + Thread.currentThread().getName());
        return postReport(complain, selectedTags, ossResourceIds);
    }

    /**
     * Uploads one at a time, pairing image i with uploader i. If the server returns fewer
     * uploaders than images, the extra images are skipped: three images and two uploaders give two
     * ids. An upload exception turns into an error on the flow, so the report is not posted.
     */
    private ObservableSource<List<String>> uploadImages(
            List<String> imageUrls,
            List<ComplainApi.OssUploader> ossUploaders) throws Exception {
        List<String> resourceIds = new LinkedList<>();
        Log.d("testthread", "===flatMap_1: " + Thread.currentThread().getName());
        for (int i = 0; i < imageUrls.size() && i < ossUploaders.size(); i++) {
            resourceIds.add(uploadImage(imageUrls.get(i), ossUploaders.get(i)));
        }
        return Observable.just(resourceIds);
    }

    /**
     * The payload JSON carries the description as comment and the resource ids as imageIds.
     * Selected tags are joined with commas.
     */
    public Observable<BaseRsp<Boolean>> postReport(
            String complain,
            List<String> selectedTags,
            List<String> ossResourceIds) {
        ComplainPayLoad payLoad = new ComplainPayLoad();
        payLoad.comment = complain;
        payLoad.imageIds = ossResourceIds;
        return ComplainApiFactory.getApi().reportSpam(
                bizType,
                bizId,
                StringUtils.join(selectedTags, ","),
                JsonUtils.toJson(payLoad));
    }

    /**
     * Decodes the file, downsamples it to fit 1024x2048 and re-encodes it as quality-100 JPEG in
     * memory. The raw bytes are PUT with no content type to the uploader's URL and the call
     * blocks. The returned value is the server-assigned resourceId, not a URL.
     */
    public final String uploadImage(String imgPath, ComplainApi.OssUploader ossUploader) throws IOException {
        Bitmap decodeBitmap = BitmapFactory.decodeFile(imgPath);
        decodeBitmap = ImageUtils.compressBySampleSize(decodeBitmap, 1024, 2048, true);
        OkHttpClient okHttpClient = OkHttpClientFactory.createClient();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        RequestBody requestBody = RequestBody.create(null, bos.toByteArray());
        // 压缩后的图片以 PUT 方式同步上传到服务端返回的上传地址
        try (Response response = okHttpClient.newCall(new Request.Builder().url(ossUploader.resourceUploadUrl).put(requestBody).build()).execute()) {
            // Try-with-resources closes the response either way. A non-2xx status throws with the
            // code, and that error ends the upload chain.
            if (!response.isSuccessful()) {
                throw new IOException("Upload failed: " + response.code());
            }
        }
        return ossUploader.resourceId;
    }

}
