/*
 * Holds the teacher strokes and the student strokes of one page number as two separate lists.
 */
package unnamed

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStroke.StrokeContent

class PageStrokes(
    val pageNum: Int,
    val teacherStrokes: List<StrokeContent>,
    val studentStrokes: List<StrokeContent>
)
