package com.vallenix.android.ke.my.detail.mark;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.PdfManager;

/**
 * The marks of a lecture's episodes: one episode, how many marks it holds and the marks sent. The
 * fold state and the keynote's PdfManager are the list row's, kept here so they survive rebinding.
 */
public class LectureMark extends BaseData {
    private Episode episode;
    private int totalMarkCount;
    private List<Mark> episodeMarks;
    private transient boolean expand;
    private transient PdfManager pdfManager;

    public Episode getEpisode() {
        return episode;
    }

    public int getTotalMarkCount() {
        return totalMarkCount;
    }

    public void setTotalMarkCount(int totalMarkCount) {
        this.totalMarkCount = totalMarkCount;
    }

    public List<Mark> getEpisodeMarks() {
        return episodeMarks;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public PdfManager getPdfManager() {
        return pdfManager;
    }

    public void setPdfManager(PdfManager pdfManager) {
        this.pdfManager = pdfManager;
    }
}
