/*
 * Home-screen list item that pairs an integer view type with an untyped payload, and equality and
 * hashing both use both of them.
 */
package unnamed

import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.ke.system.data.SystemLecturePhase

class HomeItem(val type: Int, var data: Any?) {
    companion object {
        fun createLectureItem(funcList: List<ExtraEntry>, lectureOverview: LectureOverview?, lecturePhase: SystemLecturePhase?): HomeItem {
            // Type 2000 marks lecture items, and the payload is a three-element list in this fixed
            // order whose last two entries may be null.
            return HomeItem(2000, listOf(funcList, lectureOverview, lecturePhase))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeItem) {
            return false
        }
        if (type != other.type) {
            return false
        }
        // Delegates to the payload's own equals, so list payloads compare element by element.
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = type
        // Null data contributes 0 to the hash, matching equals treating two null payloads as
        // equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeItem(type=$type, data=$data)"
    }


}
