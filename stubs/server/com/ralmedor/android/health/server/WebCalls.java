/*
 * The web part's calls on the server stand-in (see StandInServer): the web pages that the in-app
 * browser opens and the PDF files that the PDF screens download. A page is made from what the
 * request asks (its title and text); a PDF gets the number of pages asked for, each with its
 * number on it, as a plain PDF 1.4 file.
 */
package com.ralmedor.android.health.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class WebCalls {

    /** How many PDF files were handed out. */
    public int pdfDownloads;

    public static WebCalls install(StandInServer server) {
        WebCalls calls = new WebCalls();
        server.state.put(WebCalls.class.getName(), calls);
        server.on("GET", "/web/page.html", calls::page);
        server.on("GET", "/web/doc.pdf", calls::pdf);
        return calls;
    }

    /** A page with the asked title and text, whose buttons call the app's JS bridges. */
    Object page(StandInServer.Request request) {
        String title = escape(request.query.getOrDefault("title", "Page"));
        String text = escape(request.query.getOrDefault("text", ""));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>" + text + "</p>"
                + "<button onclick=\"hybridCommon.addToClipboard(document.title)\">Copy title</button>"
                + "<button onclick=\"hybridCommon.back()\">Back</button></body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A PDF of ?pages=N pages (1 by default), 300x400 points each. */
    Object pdf(StandInServer.Request request) throws StandInServer.Failure {
        int pages;
        try {
            pages = Integer.parseInt(request.query.getOrDefault("pages", "1"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure(400, "pages must be a number", 400);
        }
        if (pages < 1) {
            throw new StandInServer.Failure(400, "a PDF has at least one page", 400);
        }
        pdfDownloads++;
        return new StandInServer.Raw("application/pdf", makePdf(pages));
    }

    static byte[] makePdf(int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String content = "BT /F1 24 Tf 100 200 Td (Page " + (i + 1) + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
