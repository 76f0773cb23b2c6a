package com.vallenix.android.web;

import static com.vallenix.android.web.WebTest.encode;
import static com.vallenix.android.web.WebTest.open;
import static com.vallenix.android.web.WebTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.WebCalls;
import com.vallenix.android.dalvavia.base.pdf.DalvaviaPdfActivity;
import com.vallenix.android.pdf.PdfRenderHelper;
import com.vallenix.android.pdf.viewer.PdfViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/** The PDF screens: a PDF from the server, its pages listed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfProcessor.class)
public class PdfTest {
    StandInServer server;
    WebCalls calls;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.shared();
        server.reset();
        calls = WebCalls.install(server);
        WebTest.signIn();
    }

    @Test
    public void pdfViewerShowsEveryPageOnce() throws Exception {
        String pdf = server.url() + "/web/doc.pdf?pages=3";
        PdfViewActivity viewer = open("/view/pdf?enableShare=true&pdfUri=" + encode(pdf), PdfViewActivity.class);
        waitFor(() -> viewer.adapter != null && viewer.pdfView.getPageCount() == 3);
        assertEquals(View.VISIBLE, viewer.titleBar.getRightImageView().getVisibility());

        // The second visit reads the kept copy.
        PdfViewActivity again = open("/pdf/view?pdfUri=" + encode(pdf), PdfViewActivity.class);
        waitFor(() -> again.adapter != null && again.pdfView.getPageCount() == 3);
        assertEquals(View.GONE, again.titleBar.getRightImageView().getVisibility());
        assertEquals(1, calls.pdfDownloads);
    }

    @Test
    public void paperPdfShowsItsPagesAndTitle() throws Exception {
        String pdf = server.url() + "/web/doc.pdf?pages=2";
        DalvaviaPdfActivity page = open("/pdf?title=Paper&pdfUrl=" + encode(pdf), DalvaviaPdfActivity.class);
        waitFor(() -> page.getBinding().loading.getVisibility() == View.GONE);
        assertEquals(2, page.getBinding().pdfView.getPageCount());
        assertEquals("Paper", page.getBinding().titleBar.getTitleView().getText().toString());
    }

    @Test
    public void brokenDownloadClosesTheViewer() throws Exception {
        PdfViewActivity viewer = open("/view/pdf?pdfUri=" + encode(server.url() + "/web/doc.pdf?pages=0"), PdfViewActivity.class);
        waitFor(viewer::isFinishing);
        assertTrue(viewer.adapter == null);
    }

    @Test
    public void aPageScrolledPastWhileStillDrawingLeavesTheNextPageItsOwnPicture() throws Exception {
        String pdf = server.url() + "/web/doc.pdf?pages=3";
        PdfViewActivity viewer = open("/view/pdf?pdfUri=" + encode(pdf), PdfViewActivity.class);
        waitFor(() -> viewer.adapter != null && viewer.pdfView.getPageCount() == 3);
        SlowPages pages = new SlowPages(viewer.pdfView.getPdfRender());
        PdfViewActivity.PdfPageAdapter adapter = (PdfViewActivity.PdfPageAdapter) viewer.adapter;
        adapter.setPdfRender(pages);
        RecyclerView list = viewer.pdfView.recyclerView;

        // As the list does in a quick scroll: page 0 is bound and scrolled past while it is still
        // being drawn, and its picture goes back to the pool before page 1 is bound.
        CountDownLatch slow = new CountDownLatch(1);
        pages.hold = slow;
        PdfViewActivity.PageViewHolder first = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        waitFor(() -> pages.held.get() == 1);
        adapter.onViewRecycled(first);
        pages.hold = null;
        PdfViewActivity.PageViewHolder next = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(next, 1);
        waitFor(() -> next.bitmap != null && next.bitmap.getPixel(0, 0) == SlowPages.colour(1));

        // Page 0's drawing ends now; page 1 still shows its own picture.
        slow.countDown();
        waitFor(() -> pages.drawn.get() == pages.started.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SlowPages.colour(1), next.bitmap.getPixel(0, 0));
    }

    /**
     * The document's pages as wide strips (a size that no page on the screen has, so only the
     * pictures of these pages meet in the pool), each drawn in its own colour; while hold is set,
     * a drawing that starts then waits for it (as a large page takes its time).
     */
    static class SlowPages implements PdfRenderHelper.PdfRender {
        final PdfRenderHelper.PdfRender document;
        volatile CountDownLatch hold;
        final AtomicInteger held = new AtomicInteger();
        final AtomicInteger started = new AtomicInteger();
        final AtomicInteger drawn = new AtomicInteger();

        SlowPages(PdfRenderHelper.PdfRender document) {
            this.document = document;
        }

        static int colour(int pno) {
            return Color.rgb(40 * pno, 255 - 40 * pno, 128);
        }

        @Override
        public PointF getPageSize(int pno) {
            return new PointF(400, 100);
        }

        @Override
        public int getPageCount() {
            return document.getPageCount();
        }

        @Override
        public void renderPage(int pno, Bitmap bitmap) {
            started.incrementAndGet();
            CountDownLatch wait = hold;
            if (wait != null) {
                held.incrementAndGet();
                while (wait.getCount() > 0) {
                    try {
                        wait.await();
                    } catch (InterruptedException cancelled) {
                        // A cancelled render's thread is interrupted; the drawing goes on all the same.
                    }
                }
            }
            try {
                bitmap.eraseColor(colour(pno));
            } finally {
                drawn.incrementAndGet();
            }
        }

        @Override
        public void release() {
            document.release();
        }
    }
}
