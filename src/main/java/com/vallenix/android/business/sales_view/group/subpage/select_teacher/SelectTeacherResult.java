package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

/**
 * The teacher that the server kept as chosen for a content (the answer to choosing one); a
 * product holds it as its selected teacher.
 */
public class SelectTeacherResult extends SelectTeacher {
}
