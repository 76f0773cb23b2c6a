/*
 * Finds the FragmentActivity behind a Context through ActivityUtils, giving null if there is none
 * or it is another type. The View version also gives null for a null context.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

val Context.fragmentActivity: FragmentActivity?
    get() = com.blankj.utilcode.util.ActivityUtils.getActivityByContext(this) as? FragmentActivity

val View.fragmentActivity: FragmentActivity?
    get() = context?.fragmentActivity
