package unnamed

/** The size in px of the view that a drawing fills; shapes are placed as fractions of it. */
data class ContainerSize(val width: Int, val height: Int)
