/*
 * Exposes file actions to page JavaScript under the name hybridFile: opening a PDF through the
 * router, and downloading a file into the public Downloads directory with the system
 * DownloadManager.
 */
package com.vallenix.android.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import unnamed.FileUtils;
import unnamed.Router;
import unnamed.RouteRequest;

public class HybridFileMethods extends JsMethodManager.JsMethodBase {

    @Override
    public String getJsClassName() {
        return "hybridFile";
    }

    public HybridFileMethods(WebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void openPdf(String pdfUri){
        // Routes to the /pdf/view page, passing the uri string unchanged as the pdfUri extra.
        Router.getInstance().open(webView.getContext(), new RouteRequest.Builder()
                .path("/pdf/view")
                .extra("pdfUri", pdfUri)
                .build());
    }

    @JavascriptInterface
    public void download(String uri, String fileType) {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name is guessed from uri, with fileType used as the MIME type and no content
        // disposition. For example, a uri ending in report.pdf gives report.pdf.
        String filename = URLUtil.guessFileName(uri, fileType, null);
        File targetFile = new File(file, String.format("%s", filename));
        // A file with the same name already in Downloads counts as done, so no request is queued
        // and only a toast is shown.
        if (FileUtils.exists(targetFile)) {
            ToastUtils.showShort("文件已下载到本地。");
        } else {
            // The download is written straight to the target path and titled with the file name.
            // It shows a visible notification and appears in the system downloads list.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                    .setTitle(filename)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setVisibleInDownloadsUi(true)
                    .setDestinationUri(Uri.fromFile(targetFile));

            DownloadManager downloadManager = (DownloadManager) webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            ToastUtils.showShort("正在下载");
        }
    }
}
