/*
 * Item decoration with fixed pixel spacing and insets. Each of the six sizes is wrapped in an
 * IntValueSupplier and passed to SpacingItemDecoration. The nested Builder collects the sizes
 * through chainable setters and hands them to the constructor in build.
 */
package unnamed

import androidx.annotation.Px

class InsetsDecoration : SpacingItemDecoration {

    /**
     * 新建一个 {@link InsetsDecoration} 用于设置竖直方向水平间距和内边距。
     *
     * @param verticalSpace 竖直方向的间隔
     * @param horizontalSpace 水平方向的间隔
     * @param leftInset 左内边距
     * @param topInset 上内边距
     * @param rightInset 右内边距
     * @param bottomInset 下内边距
     */
    constructor(
        @Px verticalSpace: Int,
        @Px horizontalSpace: Int,
        @Px leftInset: Int,
        @Px topInset: Int,
        @Px rightInset: Int,
        @Px bottomInset: Int
    ) : super(
        IntValueSupplier(verticalSpace),
        IntValueSupplier(horizontalSpace),
        IntValueSupplier(leftInset),
        IntValueSupplier(topInset),
        IntValueSupplier(rightInset),
        IntValueSupplier(bottomInset)
    )

    class Builder {

        // Every size is in pixels and stays 0 until a setter changes it.
        @Px
        private var vertical = 0

        @Px
        private var horizontal = 0

        @Px
        private var left = 0

        @Px
        private var top = 0

        @Px
        private var right = 0

        @Px
        private var bottom = 0

        // Each setter returns this Builder through apply, so calls chain, e.g.
        // Builder().setVertical(8).setTop(4).build().
        fun setVertical(@Px vertical: Int) = apply {
            this.vertical = vertical
        }

        fun setHorizontal(@Px horizontal: Int) = apply {
            this.horizontal = horizontal
        }

        fun setTop(@Px top: Int) = apply {
            this.top = top
        }

        fun setBottom(@Px bottom: Int) = apply {
            this.bottom = bottom
        }

        // Arguments follow the constructor order: vertical, horizontal, left, top, right, bottom.
        fun build() = InsetsDecoration(vertical, horizontal, left, top, right, bottom)
    }
}
