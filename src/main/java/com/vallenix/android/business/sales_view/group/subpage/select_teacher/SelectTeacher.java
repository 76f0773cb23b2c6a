/*
 * Wraps an optional Teacher together with a remaining-slot count and gives null-safe getters: with
 * no teacher, text getters return an empty string and numeric ones 0. EMPTY is a shared instance
 * that the selection screen compares by identity to mean nothing was picked.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

public class SelectTeacher extends BaseData {

    static final SelectTeacher EMPTY = new SelectTeacher();

    private Teacher teacher;
    private int restCount;

    public String getAvatar(int size) {
        if (teacher == null) {
            return "";
        }

        // Avatars that already start with http are returned unchanged; otherwise a square URL is
        // built, so size 80 asks getAvatarUrl(80, 80).
        if (teacher.getAvatar().startsWith("http")) {
            return teacher.getAvatar();
        }

        return teacher.getAvatarUrl(size, size);
    }

    public String getDesc() {
        return teacher != null
                ? teacher.getDesc()
                : "";
    }

    public String getName() {
        return teacher != null
                ? teacher.getName()
                : "";
    }

    public int getRestCount() {
        return restCount;
    }

    public float getScore() {
        return teacher != null
                ? teacher.getScore()
                : 0;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public int getTeacherId() {
        return teacher != null
                ? teacher.getId()
                : 0;
    }
}
