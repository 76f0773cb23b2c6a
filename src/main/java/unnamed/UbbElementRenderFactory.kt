/*
 * Builds ExtendedElementRender for ExtendedElement specs and passes every other spec to the
 * interface's default implementation.
 */
package unnamed

import com.vallenix.android.ubb.UbbView

class UbbElementRenderFactory : ElementRenderFactory {
    override fun createElementRender(ubbView: UbbView, element: BaseSpec): UbbElement {
        return when(element) {
            is ExtendedElement -> ExtendedElementRender(ubbView, element)
            else -> super.createElementRender(ubbView, element)
        }
    }
}
