/*
 * Builds an FbFragment from an owner id and an emptyIcon value, and may return null.
 */
package unnamed

import com.vallenix.android.common.fragment.FbFragment

interface FragmentFactory {
    fun createFragment(ownerId: Long, emptyIcon: Int): FbFragment?
}
