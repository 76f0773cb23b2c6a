/*
 * The companion exposes Java-static resolvers from a DialogHost to a supplier, a data source and a
 * BaseActivity; as written, each throws NullPointerException instead of returning.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity

class DialogHost {
    companion object {
        @JvmStatic
        fun resolveSupplier(host: DialogHost): PlayPageInfoSupplier = throw NullPointerException()

        @JvmStatic
        fun resolveDataSource(host: DialogHost): VideoPkQuestionSummaryDialog = throw NullPointerException()

        @JvmStatic
        fun resolveActivity(host: DialogHost): BaseActivity = throw NullPointerException()
    }
}
