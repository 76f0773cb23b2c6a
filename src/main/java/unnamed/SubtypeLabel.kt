/*
 * BaseLabel whose label name is set to sub when it is constructed.
 */
package unnamed

class SubtypeLabel : BaseLabel() {
    init {
        mLabelName = "sub"
    }
}
