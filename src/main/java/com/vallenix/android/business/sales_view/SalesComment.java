package com.vallenix.android.business.sales_view;

import com.vallenix.android.ke.data.LectureComment;

/**
 * A buyer's comment on a sold content: the same fields as a lecture comment (the comment list
 * shows it with the lecture comment row).
 */
public class SalesComment extends LectureComment {
}
