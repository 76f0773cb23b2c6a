package com.vallenix.android.ke.download.teacher_note;

import com.vallenix.android.ke.download.material.DownloadMaterialListFragment;

import unnamed.Analytics;
import unnamed.DrawableIds;
import unnamed.EventKeys;

/**
 * Reuses the material download list for teacher notes, changing only the storage path, the
 * empty-state icon and texts, and the analytics tags. Each log method sends the same click event
 * with the teacher-note download type, the course name and its own element content.
 */
public class DownloadTeacherNoteListFragment extends DownloadMaterialListFragment {

    @Override
    public String getDownloadPath() {
        // The path includes prefix, so each course's notes are kept apart.
        return EventKeys.join("teacher_note_download", prefix);
    }

    @Override
    public void logSelectAll() {
        Analytics.builder().put("download_type", "note.teacher.download").put("ke_course", getCourseName()).put("element_content", "selectall").logEvent("fb_savedownload_page_click");
    }

    @Override
    public void logDelete() {
        Analytics.builder().put("download_type", "note.teacher.download").put("ke_course", getCourseName()).put("element_content", "delete").logEvent("fb_savedownload_page_click");
    }

    @Override
    public void logCardClick() {
        Analytics.builder().put("download_type", "note.teacher.download").put("ke_course", getCourseName()).put("element_content", "content_card").logEvent("fb_savedownload_page_click");
    }

    @Override
    public int getEmptyIconRes() {
        return DrawableIds.download_material_ic;
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的老师笔记";
    }

    @Override
    public String getSpaceFormat() {
        // The two %s slots are filled in the order the text reads: space used by the note cache,
        // then space remaining.
        return "老师笔记缓存占用空间%s/剩余空间%s";
    }
}
