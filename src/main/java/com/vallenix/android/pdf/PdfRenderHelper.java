/*
 * Puts Android's PdfRenderer behind a small PdfRender interface, and create opens a file path
 * read-only. If opening fails, the renderer stays null and the object still works but does nothing
 * useful: page sizes come back as (0,0), the page count as 0, and renderPage only logs. A
 * ReentrantLock covers each open, render and close of a page, and release too, because PdfRenderer
 * allows only one page open at a time. Once release has run, the renderer is null and later calls
 * go down those same fallback branches.
 */
package com.vallenix.android.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

import com.vallenix.android.log.logback.ExternalMarker;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Marker;

import unnamed.AppLogger;

public class PdfRenderHelper {
    /**
     * Tags every log line from the PDF code with the "pdf" marker.
     */
    public static Marker logMarker = ExternalMarker.create("pdf");

    public static PdfRender create(String filepath) {
        return new PdfRendererWrapper(filepath);
    }

    public interface PdfRender {
        PointF getPageSize(int pno); // 获取某页PDF的大小

        int getPageCount(); // 获取PDF页码数

        void renderPage(int pno, Bitmap bitmap); // 渲染某一页到Bitmap

        void release(); // 释放资源

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static class PdfRendererWrapper implements PdfRender {
        /**
         * Keeps page access and release from different threads apart, so a page is never open
         * while another is opened or while the renderer closes.
         */
        public ReentrantLock lock = new ReentrantLock();

        /**
         * Null when opening the file failed or after release.
         */
        public PdfRenderer renderer;

        public PdfRendererWrapper(String filepath) {
            ParcelFileDescriptor fd = null;
            try {
                fd = ParcelFileDescriptor.open(new File(filepath), ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(fd);
            } catch (IOException e) {
                // PdfRenderer owns the descriptor only once it is built, so the descriptor is
                // closed here if the constructor failed after opening it.
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException ignored) {
                    }
                }
                e.printStackTrace();
                AppLogger.logger.error(logMarker, "New pdf render", e);
            }
        }

        @Override
        public PointF getPageSize(int pno) {
            lock.lock();
            try {
                if (renderer == null)
                    return new PointF(0, 0);
                PdfRenderer.Page page = renderer.openPage(pno);
                PointF pageSize = new PointF(page.getWidth(), page.getHeight());
                // The page is closed before returning, so the next openPage under the lock does
                // not fail.
                page.close();
                return pageSize;
            } finally {
                lock.unlock();
            }
        }

        @Override
        public int getPageCount() {
            // Catches exceptions thrown by a renderer that has already been closed and reports 0
            // pages instead.
            try {
                if (renderer == null)
                    return 0;
                return renderer.getPageCount();
            } catch (Exception e) {
                AppLogger.logger.error(logMarker, "PdfRender is closed. Exception message:" + e.getMessage());
                return 0;
            }
        }

        @Override
        public void renderPage(int pno, Bitmap bitmap) {
            lock.lock();
            try {
                if (renderer == null) {
                    AppLogger.logger.error(logMarker, "Illegal pdfRender");
                    return;
                }

                PdfRenderer.Page page = renderer.openPage(pno);
                // Bitmaps may come reused from a pool, so the old contents are wiped to white
                // before the page is drawn over them.
                bitmap.eraseColor(Color.WHITE);
                // With no destination rectangle or transform, the page is scaled to fill the whole
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void release() {
            lock.lock();
            try {
                if (renderer == null)
                    return;

                renderer.close();
                // Clearing the field makes a second release a no-op and sends later calls into
                // their null branches.
                renderer = null;
            } finally {
                lock.unlock();
            }
        }

    }
}
