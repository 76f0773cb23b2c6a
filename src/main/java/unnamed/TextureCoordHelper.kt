package unnamed

object TextureCoordHelper {

    /**
     * 填充纹理坐标
     *
     * 按照坐标范围， 将坐标数组填充成纹理图片的坐标数组
     * 纹理坐标范围是 (0.0,0.0)-(1.0,1.0), (0.0,0.0)表示左上角
     *
     * @param width 原始图片的宽
     * @param height 原始图片的高
     * @param rect 原始图片的一块区域的bounding box
     * @param array 原始图片的一块区域的四个角的纹理坐标
     */
    fun fillTextureCoords(
        width: Int,
        height: Int,
        rect: PointRect,
        array: FloatArray
    ): FloatArray {
        // Normalises pixel bounds to 0..1; e.g. x=50, width 100 on a 200-wide image gives minX
        // 0.25 and maxX 0.75.
        val minX = rect.x / width.toFloat()
        val minY = rect.y / height.toFloat()
        val maxX = (rect.x.toFloat() + rect.width) / width.toFloat()
        val maxY = (rect.y.toFloat() + rect.height) / height.toFloat()
        // Corners are written as x,y pairs in the order top-left, bottom-left, top-right,
        // bottom-right; array needs at least 8 slots.
        array[0] = minX
        array[1] = minY
        array[2] = minX
        array[3] = maxY
        array[4] = maxX
        array[5] = minY
        array[6] = maxX
        array[7] = maxY
        return array
    }

    /**
     * 旋转纹理坐标
     *
     * 坐标1: 左上, 坐标2:左下, 坐标3:右上，坐标4: 右下
     * 纹理坐标旋转90度
     */
    fun rotateTextureCoords(array: FloatArray): FloatArray {
        // Corner 1 is saved first because it is overwritten; corners then move 1←2, 2←4, 4←3,
        // 3←old 1.
        val left1 = array[0]
        val top1 = array[1]
        array[0] = array[2]
        array[1] = array[3]
        array[2] = array[6]
        array[3] = array[7]
        array[6] = array[4]
        array[7] = array[5]
        array[4] = left1
        array[5] = top1
        return array
    }
}
