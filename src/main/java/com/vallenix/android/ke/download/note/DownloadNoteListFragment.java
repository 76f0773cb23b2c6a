/*
 * Adapts the material download list to notes by overriding only its hooks: the storage key, three
 * analytics events and the empty-state and space texts. Each log method sends the same click
 * event, tagged with download_type "note.download", the course name and an element_content naming
 * the action.
 */
package com.vallenix.android.ke.download.note;

import com.vallenix.android.ke.download.material.DownloadMaterialListFragment;

import unnamed.Analytics;
import unnamed.DrawableIds;
import unnamed.EventKeys;

public class DownloadNoteListFragment extends DownloadMaterialListFragment {
    @Override
    public String getDownloadPath() {
        // Combines "note_download" with the inherited course prefix, so each course gets its own
        // key.
        return EventKeys.build("note_download", prefix);
    }

    @Override
    public void logSelectAll() {
        Analytics.builder().put("download_type", "note.download")
                .put("ke_course", getCourseName())
                .put("element_content", "selectall")
                .logEvent("fb_savedownload_page_click");
    }

    @Override
    public void logDelete() {
        Analytics.builder().put("download_type", "note.download")
                .put("ke_course", getCourseName())
                .put("element_content", "delete")
                .logEvent("fb_savedownload_page_click");
    }

    @Override
    public void logCardClick() {
        Analytics.builder().put("download_type", "note.download")
                .put("ke_course", getCourseName())
                .put("element_content", "content_card")
                .logEvent("fb_savedownload_page_click");
    }

    @Override
    public int getEmptyIconRes() {
        return DrawableIds.download_note_ic;
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的笔记";
    }

    @Override
    public String getSpaceFormat() {
        // The two %s slots take the space used by the note cache, then the space remaining, in
        // that order.
        return "笔记缓存占用空间%s/剩余空间%s";
    }

}
