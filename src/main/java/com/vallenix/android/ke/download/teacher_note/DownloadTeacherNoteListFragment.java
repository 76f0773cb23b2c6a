package com.vallenix.android.ke.download.teacher_note;

import com.vallenix.android.ke.download.material.DownloadMaterialListFragment;

import unnamed.Analytics;
import unnamed.DrawableIds;
import unnamed.EventKeys;

/**
 * Material list reused for teacher notes. Only the storage path, analytics labels and empty and
 * storage texts differ.
 */
public class DownloadTeacherNoteListFragment extends DownloadMaterialListFragment {

    @Override
    public String getDownloadPath() {
        // The path includes kePrefix, so each course's notes are kept apart.
        return EventKeys.join("teacher_note_download", kePrefix);
    }

    @Override
    public void logSelectAll() {
        // These events share the event name and download_type with the activity's edit click. Only
        // element_content differs.
        Analytics.create().put("download_type", "note.teacher.download").put("ke_course", getKeCourse()).put("element_content", "selectall").log("fb_savedownload_page_click");
    }

    @Override
    public void logDelete() {
        Analytics.create().put("download_type", "note.teacher.download").put("ke_course", getKeCourse()).put("element_content", "delete").log("fb_savedownload_page_click");
    }

    @Override
    public void logCardClick() {
        Analytics.create().put("download_type", "note.teacher.download").put("ke_course", getKeCourse()).put("element_content", "content_card").log("fb_savedownload_page_click");
    }

    @Override
    public int getEmptyIcon() {
        return DrawableIds.download_material_ic;
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的老师笔记";
    }

    @Override
    public String getStorageHintFormat() {
        // Two %s slots: used space first, then remaining space.
        return "老师笔记缓存占用空间%s/剩余空间%s";
    }
}
