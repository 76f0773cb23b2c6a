/*
 * A JavaScript-bridge WebView for the agreement signing page that lets web content pick files,
 * either through FileChooserHelper or through a dialog offering the gallery or the camera.
 * setupWebView must run first, because it stores the host activity, installs
 * FileChooserChromeClient and SignWebViewClient, and configures the settings; until then activity
 * and chromeClient are null. When the page asks for a file, onShowFileChooser keeps the page's
 * callback, and the chosen path starts an activity for a result with request code 1000 (camera) or
 * 1001 (gallery). The host activity must then forward the result to handleActivityResult or
 * resetFilePathCallback so the callback receives a value. Permission prompts go through
 * ActivityPermissionRequester, and the static onPermissionResult and onCameraPermissionResult are
 * marked as the entry points for their results.
 */
package com.vallenix.android.module.pay.payagreement;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CameraPermissionListener;
import unnamed.FileChooserHelper;
import unnamed.FileUriHelper;
import unnamed.BrowserHelper;
import unnamed.PermissionResultListener;
import unnamed.StorageUtils;
import unnamed.ActivityPermissionRequester;

/**
 * 协议签署页使用的 WebView，支持网页选择文件与拍照上传
 */
public class BestSignWebView extends BridgeWebView {

    /**
     * Host activity set by setupWebView. It is used for permission checks, dialogs and starting
     * activities, so each of those calls needs setupWebView to have run.
     */
    public AppCompatActivity activity;
    /**
     * Absolute path of the last photo file made by createImageFile. handleActivityResult reads it
     * back for request code 1000, so it must not change before the camera returns.
     */
    public String imagePath;
    /**
     * Subfolder under StorageUtils.getRootPath that camera photos are written to.
     */
    public final String folderName = "forum";
    public FileChooserChromeClient chromeClient;

    public BestSignWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BestSignWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BestSignWebView(Context context) {
        super(context);
    }

    /**
     * Returns null until setupWebView has run; PayAgreementActivity dereferences the result in
     * onActivityResult.
     */
    public FileChooserChromeClient getChromeClient() {
        return this.chromeClient;
    }

    public class FileChooserChromeClient extends WebChromeClient {

        /**
         * Rebuilt on each onShowFileChooser call to hold the required permissions that are not yet
         * granted.
         */
        public List<String> deniedPermissions = new ArrayList<>();
        public String[] requiredPermissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        /**
         * The page's pending file request. resetFilePathCallback and handleActivityResult both
         * answer it and then clear it, so each request is answered at most once.
         */
        public ValueCallback<Uri[]> filePathCallback;

        private void proceedWithChooser(WebView webView, ValueCallback callback,
                                        WebChromeClient.FileChooserParams params) {
            FileChooserHelper.getInstance().openChooser(webView, callback, getActivity(BestSignWebView.this), params);
        }

        /**
         * Runs the action when the permission was granted. Otherwise it shows a dialog that cannot
         * be cancelled: its positive button requests the same permissions again, and its negative
         * button finishes the host activity, so the user either retries or leaves the page.
         */
        private void ensurePermissions(final Runnable runnable, final String[] permissions, boolean granted) {
            if (granted) {
                runnable.run();
            } else {
                new ConfirmDialog.Builder(BestSignWebView.this.getActivity(BestSignWebView.this))
                        .dialogManager(BestSignWebView.this.getActivity(BestSignWebView.this) instanceof BaseActivity ? ((BaseActivity) BestSignWebView.this.getActivity(BestSignWebView.this)).getDialogManager() : null)
                        .message("此功能需要允许拍照权限").cancelable(false).positiveButton("申请权限").negativeButton("退出").listener(
                        new ConfirmDialog.Listener() {
                            @Override
                            public void onNegativeClick() {
                                BestSignWebView.this.getActivity(BestSignWebView.this).finish();
                            }

                            @Override
                            public void onPositiveClick() {
                                requestPermissionsOf(FileChooserChromeClient.this, runnable, permissions);
                            }

                        }
                ).build().show();
            }
        }

        /**
         * Sends null to the page so its file input gets an answer, then forgets the callback. With
         * no pending callback it does nothing, so calling it twice is harmless.
         */
        public void resetFilePathCallback() {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        /**
         * Requests the given permissions. The result reaches a PermissionResultListener built with
         * this client, the action and the permissions, which has what it needs to decide whether
         * to run the action.
         */
        public final void requestPermissions(final Runnable runnable, final String[] permissions) {
            ActivityPermissionRequester.with(getActivity(BestSignWebView.this))
                    .permissions(permissions)
                    .callback(new PermissionResultListener(this, runnable, permissions));
        }

        /**
         * Fallback chooser for when FileChooserHelper cannot handle the request. The negative
         * button opens the gallery and the positive one starts the camera permission request.
         * Cancelling answers the page with null so the request does not stay open.
         */
        public final void showChooserDialog() {
            new ConfirmDialog.Builder(BestSignWebView.this.getContext())
                    .dialogManager(BestSignWebView.this.getActivity(BestSignWebView.this) instanceof BaseActivity ? ((BaseActivity) BestSignWebView.this.getActivity(BestSignWebView.this)).getDialogManager() : null)
                    .message("上传文件").negativeButton("相册").positiveButton("拍照").listener(new ConfirmDialog.Listener() {
                @Override
                public void onNegativeClick() {
                    openGallery();
                }

                @Override
                public void onPositiveClick() {
                    requestCameraPermission();
                }

                @Override
                public void onCancel() {
                    resetFilePathCallback();
                }
            }).cancelable(true).build().show();
        }

        /**
         * Stores the callback first, because handleActivityResult and resetFilePathCallback answer
         * through that field. On Android 6.0 and later each runtime permission is checked: if all
         * three are granted the helper's chooser opens at once, otherwise only the missing ones
         * are requested and proceedWithChooser opens the chooser afterwards. For example, with
         * camera granted but storage and audio denied, the request carries just those two.
         * Returning true tells the WebView this client has taken the request.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            this.filePathCallback = filePathCallback;
            if (FileChooserHelper.getInstance().canHandle(webView, fileChooserParams)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    deniedPermissions.clear();
                    for (int i = 0; i < requiredPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(getActivity(BestSignWebView.this), requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(requiredPermissions[i]);
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        FileChooserHelper.getInstance().openChooser(webView, filePathCallback, getActivity(BestSignWebView.this), fileChooserParams);
                    } else {
                        String[] permissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);
                        requestPermissions(() -> proceedWithChooser(webView, filePathCallback, fileChooserParams), permissions);
                    }
                } else {
                    FileChooserHelper.getInstance().openChooser(webView, filePathCallback, getActivity(BestSignWebView.this), fileChooserParams);
                }
            } else {
                showChooserDialog();
            }
            return true;
        }

        /**
         * Answers the pending callback from the host activity's result. For 1000, the camera
         * request from openCamera, it asks the media scanner to index the photo at imagePath and
         * returns that file's Uri. For 1001, the gallery request from openGallery, it returns the
         * Uri in data. Any other code sends a one-element array holding null, and with no pending
         * callback nothing happens.
         */
        @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
        public void handleActivityResult(int requestCode, Intent data) {
            if (filePathCallback == null) {
                return;
            }
            Uri result = null;
            if (requestCode == 1000) {
                File file = new File(imagePath);
                //通知系统扫描新文件，更新媒体数据库
                Uri localUri = Uri.fromFile(file);
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                getActivity(BestSignWebView.this).sendBroadcast(localIntent);
                result = Uri.fromFile(new File(imagePath));
            } else if (requestCode == 1001) {
                result = data.getData();
            }
            filePathCallback.onReceiveValue(new Uri[]{result});
            filePathCallback = null;
        }

        // 权限申请结果回调入口
        public static void onPermissionResult(FileChooserChromeClient client, Runnable runnable, String[] permissions, boolean granted) {
            client.ensurePermissions(runnable, permissions, granted);
        }

        public static void requestPermissionsOf(FileChooserChromeClient client, Runnable runnable, String[] permissions) {
            client.requestPermissions(runnable, permissions);
        }
    }

    /**
     * Static accessors that let the inner client and outside listeners reach this view's state;
     * the activity is null before setupWebView.
     */
    public static AppCompatActivity getActivity(BestSignWebView view) {
        return view.activity;
    }

    public static String getImagePath(BestSignWebView view) {
        return view.imagePath;
    }

    // 相机权限申请结果回调入口
    public static void onCameraPermissionResult(BestSignWebView view, boolean granted) {
        view.openCamera(granted);
    }

    /**
     * With permission granted, it starts a camera capture whose output goes to a new file from
     * createImageFile, using the request code 1000 that handleActivityResult expects. If no camera
     * app resolves the intent, nothing is started, and an exception while creating the file or Uri
     * is printed with no capture started. Without permission, it shows a toast and answers the
     * page with null.
     */
    private void openCamera(boolean granted) {
        if (granted) {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile;
                try {
                    photoFile = createImageFile();
                    Uri photoURI = FileUriHelper.toUri(photoFile);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(captureIntent, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort("本功能需要相机权限，请在设置中开启。");
            chromeClient.resetFilePathCallback();
        }
    }

    /**
     * Makes sure the photo folder exists, then names the file after the current time in
     * milliseconds with a .jpg suffix. The absolute path is stored in imagePath before returning,
     * because the camera receives only a Uri and the result handler reads the path back from that
     * field.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        File file = new File(StorageUtils.getRootPath(activity) + folderName);

        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }

        File image = new File(StorageUtils.getRootPath(activity) + folderName + "/", System.currentTimeMillis() + ".jpg");
        imagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Lets the WebView load any URL starting with "http", which covers both http and https. Any
     * other scheme is handed to BrowserHelper and reported as handled, so the WebView does not try
     * to load it.
     */
    public static class SignWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            BrowserHelper.openUrl(view.getContext(), url, true);
            return true;
        }
    }

    /**
     * Must be called before the page loads or a chooser appears, since it sets the activity and
     * chromeClient that the other methods dereference. The chrome client is kept in a field so the
     * host activity can forward results to it.
     */
    public void setupWebView(AppCompatActivity activity) {
        this.activity = activity;
        chromeClient = new FileChooserChromeClient();
        setWebChromeClient(chromeClient);
        setWebViewClient(new SignWebViewClient());
        WebSettings webSettings = getSettings();
        webSettings.setDomStorageEnabled(true);         // 打开 DOM 存储供 JS 使用
        webSettings.setUseWideViewPort(true);           // 大视图模式
        webSettings.setJavaScriptEnabled(true);          // 打开 js
        webSettings.setBlockNetworkImage(false);        // 不阻止加载网络图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  // 自动加载图片
        webSettings.setSavePassword(false);                         // 不保存账号密码
        webSettings.setDefaultTextEncodingName("UTF-8");            // 设置编码格式
        webSettings.setLoadWithOverviewMode(true);                  // 缩放至屏幕大小
        webSettings.setAllowContentAccess(true);                    // 允许WebView访问Content Provider的资源
        webSettings.setAllowFileAccess(true);          // 允许WebView访问文件系统
        webSettings.setAllowFileAccessFromFileURLs(false);          // 不允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Opens a system picker for any openable content of any type, with request code 1001, so
     * handleActivityResult takes the returned Uri from data.
     */
    public void openGallery() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(i, "Image Chooser"), 1001);
    }

    /**
     * Requests only the camera permission, unlike onShowFileChooser, and hands the result to a
     * CameraPermissionListener built for this view.
     */
    public void requestCameraPermission() {
        ActivityPermissionRequester.with(activity)
                .permissions(Manifest.permission.CAMERA)
                .callback(new CameraPermissionListener(BestSignWebView.this));
    }
}
