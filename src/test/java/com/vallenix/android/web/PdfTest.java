package com.vallenix.android.web;

import static com.vallenix.android.web.WebTest.encode;
import static com.vallenix.android.web.WebTest.open;
import static com.vallenix.android.web.WebTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.WebCalls;
import com.vallenix.android.dalvavia.base.pdf.DalvaviaPdfActivity;
import com.vallenix.android.pdf.viewer.PdfViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
