/*
 * Shows a PDF from a routed URI, either remote or local, and can let the user share it. onCreate
 * shows a loading dialog and resolves the URI to a local PDF path on an io thread. On the main
 * thread, showPdf then wires up a PdfPageAdapter, switches PdfView to vertical, page-snapping
 * mode, loads the path and enables the share button if enableShare allows. Each page holder
 * renders its page on an io thread into a bitmap from the shared BitmapPool. The holder's bitmap
 * field is guarded by the holder's own monitor, so a running render and recycle never both give
 * the same bitmap back. A load error is reported and the activity closes.
 */
package com.vallenix.android.pdf.viewer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.pdf.PdfRenderHelper;
import com.vallenix.android.pdf.PdfView;
import com.vallenix.android.pdf.base.PdfViewer;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.AppLogger;
import unnamed.BitmapPool;
import unnamed.FileUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogMarkers;
import io.reactivex.Observable;
import unnamed.OrientationUtils;
import unnamed.PageAdapter;
import unnamed.PdfService;
import unnamed.RecyclerHolder;
import unnamed.ResIcon;
import unnamed.ResId;
import unnamed.ResLayout;
import unnamed.ShareDialog;

/**
 * Pdf 展示页面
 */
@Route({"/view/pdf", "/pdf/view"})
public class PdfViewActivity extends BaseActivity {
    @RequestParam String pdfUri; // 远程/本地pdf地址
    @RequestParam boolean enableShare; // 是否可以分享

    public PageAdapter adapter;
    public PdfView pdfView;
    // One pool shared, through the adapter, by every page holder.
    public BitmapPool bitmapPool = new BitmapPool();
    public TitleBar titleBar;
    // Disposed in onDestroy, so neither showPdf nor onLoadError runs on a destroyed activity.
    private Disposable loadDisposable;


    @Override
    public int getContentLayoutId() {
        return ResLayout.pdf_viewer_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = findViewById(ResId.title_bar);
        pdfView = findViewById(ResId.pdf_view);
        titleBar.setRightIcon(ResIcon.title_bar_share);
        // Kept off until a PDF is shown, so sharing is never offered for a file that failed to
        // load.
        titleBar.setShareEnabled(false);

        // Hidden again only in showPdf. On error the activity finishes instead.
        getDialogManager().showLoading(getActivity2(), "");
        loadDisposable = loadPdfObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPdf, this::onLoadError);
    }

    private void showPdf(String path) throws Exception {
        // The adapter is set before the path, so the new renderer reaches it through the base
        // setData, which also refreshes the list.
        adapter = new PdfPageAdapter(bitmapPool);
        pdfView.setAdapter(adapter);
        // Overrides the horizontal mode that PdfView.init sets by default.
        pdfView.setRenderMode(PdfView.Direction.VERTICAL, PdfView.ScrollMode.SINGLE);
        pdfView.setData(path);

        getDialogManager().hideLoading();

        titleBar.setShareEnabled(enableShare);

        titleBar.setShareListener(new TitleBar.ShareListener() {
            @Override
            public void onShareClick() {
                // Shares the resolved local path, not the original URI.
                new ShareDialog(PdfViewActivity.this, getDialogManager(), path).show();
            }
        });
    }

    private void onLoadError(Throwable throwable) throws Exception {
        ApiObserverNew.handleError(throwable, true);
        finish();
    }

    public Observable<String> loadPdfObservable() {
        return loadPdfPath(pdfUri);
    }

    public Observable<String> loadPdfPath(String pdfUri) {
        return PdfService.getInstance().downloadPdf(pdfUri).flatMap(this::resolvePdfFile);
    }

    private ObservableSource<String> resolvePdfFile(String pdfUri) throws Exception {
        File file;
        // Only a lowercase or uppercase ".pdf" ending counts, so a mixed-case ending such as
        // ".Pdf" takes the copy branch.
        if (pdfUri.endsWith(".pdf") || pdfUri.endsWith(".PDF")) { // local pdf file
            return Observable.just(pdfUri);
        }
        else {
            file = new File(pdfUri);
            // Copies to external cache under view_pdf_temp, keeping the file name and adding
            // ".pdf". For example, ".../abc123" becomes ".../view_pdf_temp/abc123.pdf".
            File tarPdf = new File(getExternalCacheDir(), String.format("view_pdf_temp/%s.pdf", file.getName()));
            FileUtils.copy(file, tarPdf);
            return Observable.just(tarPdf.getAbsolutePath());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            // Rebinds every visible holder, so each page is rendered again.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    public static class PageViewHolder extends RecyclerHolder {
        public BitmapPool bitmapPool;
        /**
         * The running page render, disposed when the holder is rebound or recycled.
         */
        public Disposable disposable;
        /**
         * The bitmap currently shown, guarded by synchronized(this) against a render running on
         * another thread.
         */
        public Bitmap bitmap;

        public PageViewHolder(@NonNull ViewGroup parent, BitmapPool bitmapPool) {
            super(OrientationUtils.inflate(parent, ResLayout.pdf_viewer_item, false));
            this.bitmapPool = bitmapPool;
        }

        @Override
        public void recycle() {
            // Any pending render is cancelled, and the bitmap goes back to the shared pool so
            // other holders can reuse it. A render still running has taken the bitmap for itself,
            // so the one it draws into never goes back to the pool.
            if (disposable != null) {
                disposable.dispose();
            }
            synchronized (this) {
                if (bitmap != null) {
                    bitmapPool.release(bitmap);
                    bitmap = null;
                }
            }
        }

        @Override
        public void bind(int pno, int whichPosition, PdfRenderHelper.PdfRender pdfRender) {
            // A reused holder drops the render still pending for its previous page.
            if (disposable != null) {
                disposable.dispose();
            }

            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view;
            // Renders the page given by whichPosition on an io thread and hands the bitmap to
            // showImage on the main thread. Errors are only logged.
            disposable = Observable.create((ObservableEmitter<Object> emitter) -> renderPage(pdfRender, whichPosition, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> showImage(imageView, o), PageViewHolder::logError);
        }

        private void renderPage(PdfRenderHelper.PdfRender render, int pno, ObservableEmitter emitter) throws Exception {
            Context context = Utils.getApp();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            // Devices with at least 4,000,000,000 bytes of total memory render at perfect fit, so
            // a page never drops below its natural size.
            boolean perfectFit = memoryInfo.totalMem >= 4000_000_000L;
            PointF size = PdfViewer.computePageSize(view.getContext(), render, pno, perfectFit);

            // Casting to int truncates, so 1397.6 becomes 1397.
            int width = (int) size.x;
            int height = (int) size.y;

            // The render takes the held bitmap, so recycle cannot hand it to the pool while it is
            // drawn. It is reused only at the exact same size. Otherwise it is swapped through the
            // pool.
            Bitmap target;
            synchronized (this) {
                target = bitmap;
                bitmap = null;
            }
            if (target == null) {
                target = bitmapPool.obtain(width, height);
            }
            else if (target.getWidth() != width || target.getHeight() != height) {
                bitmapPool.release(target);
                target = bitmapPool.obtain(width, height);
            }
            // The bitmap is wiped to white first. If the renderer has been released, it is left as
            // it was and only a log line is written.
            render.renderPage(pno, target);

            // showImage makes the rendered bitmap the held one.
            emitter.onNext(target);
            emitter.onComplete();
        }

        private void showImage(SubsamplingScaleImageView imageView, Object o) throws Exception {
            // Runs on the main thread, so the bitmap is held only once it is on screen.
            bitmap = (Bitmap) o;
            // Sets the view's maximum zoom through the library's minimum-dpi setting.
            imageView.setMinimumDpi(40);
            // With cachedBitmap the view does not recycle the bitmap itself, which leaves it free
            // to go back to the pool in recycle.
            imageView.setImage(ImageSource.cachedBitmap(bitmap));
        }

        public static void logError(Throwable e) throws Exception {
            AppLogger.logger.error(LogMarkers.MARKER, "", e);
        }
    }

    public static class PdfPageAdapter extends PageAdapter<PageViewHolder> {
        public BitmapPool bitmapPool;

        /**
         * The pool is shared with every holder this adapter creates.
         */
        public PdfPageAdapter(BitmapPool pool) {
            bitmapPool = pool;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(parent, bitmapPool);
        }
    }
}
