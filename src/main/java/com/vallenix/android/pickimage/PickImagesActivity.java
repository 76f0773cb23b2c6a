/*
 * Picks images through the system gallery and returns them to the caller as the activity result.
 * After the media-read permission is granted, it starts a multi-select ACTION_PICK. The returned
 * URIs are merged into the images already passed in, with videos and already selected paths
 * skipped, and the result is capped at maxImagesCount. A multi-item result opens
 * ImagesGridFragment for review; a single pick or an empty result finishes at once. The activity
 * also implements ImageSelector, so its images list is the selection store that the grid fragment
 * reads and changes.
 */
package com.vallenix.android.pickimage;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.Anims;
import unnamed.CollectionUtils2;
import unnamed.FileUtils;
import unnamed.ImageSelector;
import unnamed.MimeUtils;
import unnamed.Permissions;
import unnamed.StoragePermissionCallback;

@Route({"/image/pick", "/moment/images/pick"})
public class PickImagesActivity extends BaseActivity implements ImageSelector {

    @RequestParam
    private int maxImagesCount;
    @RequestParam
    private ArrayList<Image> images;

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Permissions.request(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .callback(new StoragePermissionCallback(this));
    }

    // Lets code outside the instance pass a permission result to the private handler.
    public static void dispatchStoragePermission(PickImagesActivity activity, boolean granted) {
        activity.onStoragePermission(granted);
    }

    private void onStoragePermission(boolean granted) {
        if (granted) {
            launchPicker();
        } else {
            // On denial, the activity shows a toast and finishes without setting a result.
            ToastUtils.showShort("请在设置中开启存储权限,并重启应用");
            finish();
        }
    }

    public final void launchPicker() {
        // A missing or non-positive limit falls back to 9; for example, 0 becomes 9.
        maxImagesCount = maxImagesCount <= 0 ? 9 : maxImagesCount;
        if (images == null) {
            images = new ArrayList<>();
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // Request code 0; the outcome comes back to handlePickResult.
        getActivity2().getPageNavigator().startForResult(intent, 0, this::handlePickResult);
    }

    private void handlePickResult(ActivityResult activityResult) {
        // Without result data, as when the picker is cancelled, the activity closes with no result
        // set.
        if (activityResult.getData() != null) {
            ArrayList<Image> selectedImages = collectImages(activityResult.getData());
            // Previously selected images sit at the front, so they survive the cut. With a limit
            // of 9, 4 earlier images and 7 new picks give 11 images, and the first 9 are kept.
            if (selectedImages.size() > maxImagesCount) {
                setSelectedImages(selectedImages.subList(0, maxImagesCount));
            } else {
                setSelectedImages(selectedImages);
            }
            // 零选择或者单选，直接返回，其余情况展示进入已选页。
            if (activityResult.getData().getClipData() != null && activityResult.getData().getClipData().getItemCount() > 0 && selectedImages.size() > 0) {
                // The review grid is given a copy of the collected list.
                showSelectedAlbum(selectedImages);
            } else {
                finishWithSelection();
            }
            logSelectResult(activityResult.getData(), selectedImages);
        } else {
            finish();
        }
    }

    public void finishWithSelection() {
        final Intent intent = new Intent();
        // The caller reads the list under the Image class name; the grid fragment reads the
        // viewer's result under the same key.
        intent.putExtra(Image.class.getName(), images);
        setResult(RESULT_OK, intent);
        finish();
    }

    @NonNull
    public final ArrayList<Image> collectImages(Intent data) {
        ArrayList<Image> selectedImages = new ArrayList<>();
        // 获取上一次选择的照片，避免重复
        if (images != null) {
            selectedImages.addAll(images);
        }
        // 多选情况
        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            // Each clip item is added in order; a single pick comes through getData instead.
            int length = data.getClipData().getItemCount();
            for (int i = 0; i < length; i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                addImageFromUri(selectedImages, uri);
            }
        }
        // 单选
        else if (data.getData() != null) {
            addImageFromUri(selectedImages, data.getData());
        }
        return selectedImages;
    }

    public final void showSelectedAlbum(List<Image> images) {
        Album album = new Album();
        // The grid shows this album's name as its title.
        album.setName("已选照片");
        // Copies the list so the album, which is serialized into the arguments, holds its own
        // list.
        List<Image> images1 = new ArrayList<>();
        images1.addAll(images);
        album.setImages(images1);
        Bundle args = new Bundle();
        args.putSerializable(Album.class.getName(), album);
        Fragment fragment = new ImagesGridFragment();
        fragment.setArguments(args);
        // Replaces whatever sits in the content frame, tagged with the fragment class name, using
        // the same animations for entering, exiting and back navigation.
        getActivity2().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(Anims.activity_in, Anims.activity_out, Anims.activity_in, Anims.activity_out)
                .replace(android.R.id.content, fragment, ImagesGridFragment.class.getName())
                .commit();
    }

    public final void logSelectResult(Intent data, List<Image> images) {
        String dataUri = data.getData() != null ? data.getData().toString() : "null";
        StringBuilder dataUris = new StringBuilder();
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0, count = clipData.getItemCount(); i < count; i++) {
                // Entries are joined with trailing commas, and the last comma is removed below,
                // giving for example "[index=0, data=…],[index=1, data=…]".
                dataUris.append("[index=").append(i).append(", data=").append(clipData.getItemAt(i).getUri()).append("],");
            }
            if (dataUris.length() > 0) {
                dataUris.deleteCharAt(dataUris.length() - 1);
            }
        }
        StringBuilder result = new StringBuilder();
        if (images != null) {
            for (Image image : images) {
                result.append("[index=").append(image.getIndex()).append(", path=").append(image.getPath()).append("],");
            }
            if (result.length() > 0) {
                result.deleteCharAt(result.length() - 1);
            }
        }
        AppLogger.logger.info(ExternalMarker.create("PickImagesActivity",
                "intent_data", dataUri,
                "intent_clip_data", dataUris.toString(),
                "parse_result", result.toString()), "select image result"
        );
    }

    public final void addImageFromUri(List<Image> existingImages, Uri uri) {
        // Duplicates are checked against the paths in the current selection field, not against the
        // list being filled.
        List<String> paths = new ArrayList<>();
        for (Image image : images) {
            paths.add(image.getPath());
        }

        File file = FileUtils.getFile(uri);
        // A URI that cannot be resolved to a file is logged with the URI, a toast is shown, and
        // the item is skipped.
        if (file == null) {
            AppLogger.logger.error(ExternalMarker.create("PickImagesActivity", "uri", uri != null ? uri.toString() : "null"), "addNewImage null file.");
            ToastUtils.showShort("读取文件失败，请检查文件权限");
            return;
        }

        String mimeType = MimeUtils.getMimeType(file);
        // Files whose MIME type starts with "video" are skipped, and a toast reports the filter.
        if (mimeType.startsWith("video")) {
            ToastUtils.showShort("已过滤选择的视频,只支持图片格式");
            return;
        }
        String path = file.getAbsolutePath();
        if (!paths.contains(path)) {
            Image image = new Image();
            image.setPath(path);
            existingImages.add(image);
        }
    }


    @Override
    public boolean isFull() {
        return images.size() >= maxImagesCount;
    }

    @Override
    public void toggleSelection(Image image) {
        // 已经选过，再次点击表示取消
        if (images.contains(image)) {
            images.remove(image);
        }
        // 最多能选maxImagesCount，达到最大数则不能再添加，只能取消已选
        else if (!isFull()) {
            images.add(image);
        } else {
            ToastUtils.showShort(String.format("最多可选择%s张照片", maxImagesCount));
        }
        // 更新列表展示索引
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setIndex(i + 1);
        }
    }

    @Override
    public List<Image> getSelectedImages() {
        return images;
    }

    @Override
    public void setSelectedImages(List<Image> images) {
        // A non-empty list is copied into a new ArrayList, which also detaches a subList view. An
        // empty or null list clears the existing list in place, so this.images must already be
        // non-null.
        if (CollectionUtils2.isNotEmpty(images)) {
            this.images = new ArrayList<>(images);
        } else {
            this.images.clear();
        }
        for (int i = 0; i < this.images.size(); i++) {
            this.images.get(i).setIndex(i + 1);
        }
    }

    @Override
    public Image findSelectedImage(Image image) {
        // Returns the stored instance instead of the argument, because only the stored copy
        // carries the index set here; null means not selected.
        int index = images.indexOf(image);
        if (index < 0) {
            return null;
        }
        return images.get(index);
    }
}
