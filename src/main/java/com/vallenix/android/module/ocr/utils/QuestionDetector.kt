/*
 * Finds question regions in a bitmap with a TensorFlow Lite model that is loaded from a file path
 * on first use. The image is letterboxed into a 640x640 square and turned into a normalized RGB
 * tensor. The interpreter's 8400 raw predictions are then filtered by score, pruned of overlapping
 * boxes and ordered by score. detectBestRect maps the remaining boxes back to source pixels and
 * picks one. close releases the interpreter, and it does nothing if the model was never loaded.
 */
package com.vallenix.android.module.ocr.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import com.vallenix.android.module.ocr.utils.QuestionDetector.Box
import org.tensorflow.lite.Interpreter
import unnamed.IntMath
import unnamed.OcrLogger
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.abs
import kotlin.math.max

/*
 * 按自定义模型检测题目边界
 */
class QuestionDetector(private val modelFile: String) : Closeable {
    /**
     * The lazy delegate reads the model file only when detection first needs it. It holds null for
     * good if loading failed.
     */
    private val interpreterDelegate = lazy { loadInterpreter(modelFile) }
    private val interpreter: Interpreter?
        get() {
            return interpreterDelegate.value
        }

    /**
     * The interpreter is passed in, so a caller can run detection with its own interpreter instead
     * of the lazily loaded one.
     */
    fun detect(interpreter: Interpreter, bitmap: Bitmap): List<Box> {
        return runDetection(bitmap, interpreter)
    }

    // 采用最靠近屏幕中心+置信度最高
    fun detectBestRect(bitmap: Bitmap): RectF? {
        var bestScore = 0f
        var bestRect: RectF? = null
        var minDis = Float.MAX_VALUE
        // If the model failed to load, interpreter is null and the method returns null.
        interpreter?.let { inter ->
            detect(inter, bitmap).forEach {
                val rect = toPixelRect(it, bitmap)
                // Only the vertical distance from the image middle counts; horizontal position is
                // ignored.
                val dis = abs(rect.centerY() - bitmap.height / 2).toFloat()
                // A box replaces the current pick when it is closer to the middle and its score is
                // at most 0.1 below the pick's score. Boxes arrive highest score first, so the
                // first box is always taken. For example, with a pick scored 0.9, a closer box at
                // 0.82 replaces it, but a closer box at 0.75 does not.
                val isCloserToCenterAndLargerScoreThanLast =
                    dis < minDis && (it.score - bestScore) > -0.1f
                if (isCloserToCenterAndLargerScoreThanLast) {
                    bestScore = it.score
                    bestRect = rect
                    minDis = dis
                }
            }
            return bestRect
        }
        return null
    }

    private fun runDetection(bitmap: Bitmap, interpreter: Interpreter): List<Box> {
        val start = SystemClock.elapsedRealtime()
        val input = toInputTensor(letterbox(bitmap))
        // Output shape is 1 x 6 x 8400: each of the 6 rows holds one field for all 8400
        // predictions.
        val output = Array(1) { Array(6) { FloatArray(8400) } }
        OcrLogger.record("preprocess", SystemClock.elapsedRealtime() - start)
        val detectStart = SystemClock.elapsedRealtime()
        // run fills output in place.
        interpreter.run(input, output)
        OcrLogger.record("detect", SystemClock.elapsedRealtime() - detectStart)
        val postStart = SystemClock.elapsedRealtime()
        var boxes = output[0]
        val candidates = mutableListOf<Box>()
        // 转化格式
        Array(8400){
            FloatArray(6){
                idx->
                boxes[idx][it]
            }
        }.forEach{
            // 先按分数过滤
            val score = it[4]
            // The 0.5 cutoff is inclusive.
            if(score >= 0.5f){
                candidates.add(
                    Box(
                        cx = it[0],
                        cy = it[1],
                        w = it[2],
                        h = it[3],
                        score = it[4]
                    )
                )
            }
        }
        // 再做nms，去除重叠框
        val sorted = suppressOverlaps(candidates)
            .sortedWith(ScoreDescComparator())
        OcrLogger.record("postprocess", SystemClock.elapsedRealtime() - postStart)
        return sorted
    }

    /**
     * Generates a letterboxed version of the input image to match the model input size
     */
    private fun letterbox(source: Bitmap, targetSize: Int = 640): Bitmap {
        val width = source.width
        val height = source.height
        // Only an exact 640x640 input skips the copy; every other size, smaller ones included, is
        // rescaled.
        if (width == targetSize && height == targetSize) {
            return source
        }
        val scaledWidth: Int
        val scaledHeight: Int
        if (width > height) {
            // The longer side becomes 640 and the shorter keeps the ratio. For example, 1280x720
            // gives 720*640/1280 = 360, so the result is 640x360.
            scaledHeight = height * targetSize / width
            scaledWidth = targetSize
        } else {
            scaledWidth = width * targetSize / height
            scaledHeight = targetSize
        }
        val resized = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, false)
        val result = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // Areas not covered by the image stay filled with this gray.
        canvas.drawColor(Color.argb(255, 114, 114, 114))
        // Centers the image, so 640x360 gets (640-360)/2 = 140 pixels of padding above and below.
        canvas.drawBitmap(resized, ((targetSize - scaledWidth) / 2).toFloat(), ((targetSize - scaledHeight) / 2).toFloat(), null)
        return result
    }

    /**
     * Converts the source bitmap into a normalized float tensor ordered as NHWC
     */
    private fun toInputTensor(source: Bitmap): Array<Array<Array<FloatArray>>> {
        val input = Array(1) { Array(source.height) { Array(source.width) { FloatArray(3) } } }
        for (y in 0 until source.height) {
            for (x in 0 until source.width) {
                val pixel = source.getPixel(x, y)
                // Each channel is scaled to 0..1, and alpha is dropped.
                input[0][y][x][0] = Color.red(pixel) / 255f
                input[0][y][x][1] = Color.green(pixel) / 255f
                input[0][y][x][2] = Color.blue(pixel) / 255f
            }
        }
        return input
    }

    private fun loadInterpreter(modelPath: String): Interpreter? {
        val interpreterOptions = Interpreter.Options().apply {
            setNumThreads(4)
        }
        try {
            val file = File(modelPath)
            // Maps the whole file read-only. The mapping stays usable after use closes the
            // channel.
            val modelBuffer: MappedByteBuffer =
                FileInputStream(file).channel.use { fileChannel ->
                    fileChannel.map(
                        FileChannel.MapMode.READ_ONLY,
                        0,
                        file.length()
                    )
                }
            return Interpreter(modelBuffer, interpreterOptions)
        } catch (ex: Exception) {
            return null
        }
    }

    override fun close() {
        // Checking isInitialized first avoids loading the model only to close it.
        if (interpreterDelegate.isInitialized()) {
            interpreter?.close()
        }
    }

    class NmsScoreComparator : Comparator<Box> {
        override fun compare(first: Box, second: Box): Int {
            // Negating the scores sorts in descending order, so 0.9 comes before 0.6.
            return (-first.score).compareTo(-second.score)
        }
    }

    class ScoreDescComparator : Comparator<Box> {
        override fun compare(first: Box, second: Box): Int {
            return (-first.score).compareTo(-second.score)
        }
    }

    /**
     * Boxes are taken by score, highest first, and a box is kept only if no box already kept
     * overlaps it above the threshold. So of two overlapping boxes, the higher-scored one survives.
     */
    private fun suppressOverlaps(boxes: List<Box>, iouThreshold: Float = 0.1f): List<Box> {
        val result = mutableListOf<Box>()
        if (boxes.isEmpty()) return result
        // boxes are checked in score order, highest first
        val sortedBoxes = boxes.sortedWith(NmsScoreComparator())
        for (box in sortedBoxes) {
            var keep = true
            for (kept in result) {
                val overlap = iou(box, kept)
                // The comparison is strict. With the default 0.1 threshold, even a modest overlap
                // drops the lower-scored box.
                if (overlap > iouThreshold) {
                    keep = false
                    break
                }
            }
            if (keep) result.add(box)
        }
        return result
    }

    private fun iou(a: Box, b: Box): Float {
        val aRect = toRect(a)
        val bRect = toRect(b)
        return iou(aRect, bRect)
    }

    private fun iou(a: RectF, b: RectF): Float {
        val intersectionLeft = maxOf(a.left, b.left)
        val intersectionTop = maxOf(a.top, b.top)
        val intersectionRight = minOf(a.right, b.right)
        val intersectionBottom = minOf(a.bottom, b.bottom)
        val intersectionWidth = intersectionRight - intersectionLeft
        val intersectionHeight = intersectionBottom - intersectionTop
        // Rects that are disjoint or only share an edge give 0.
        if (intersectionWidth <= 0f || intersectionHeight <= 0f) return 0f
        val intersectionArea = intersectionWidth * intersectionHeight
        // divided by the area of the box enclosing both rects
        val enclosingWidth = maxOf(a.right, b.right) - minOf(a.left, b.left)
        val enclosingHeight = maxOf(a.bottom, b.bottom) - minOf(a.top, b.top)
        // For example, two 10x10 squares offset by 5 horizontally have an intersection of 5*10 =
        // 50 and an enclosing box of 15*10 = 150, giving 0.333.
        return intersectionArea / (enclosingWidth * enclosingHeight)
    }

    private fun toRect(box: Box): RectF {
        // Edges come out in the same units as the box. For example, cx 0.5 and w 0.2 give left 0.4
        // and right 0.6.
        val left = box.cx - box.w / 2f
        val top = box.cy - box.h / 2f
        val right = box.cx + box.w / 2f
        val bottom = box.cy + box.h / 2f
        return RectF(left, top, right, bottom)
    }


    private fun toPixelRect(box: Box, source: Bitmap): RectF {
        // This is the side of the letterbox square at source scale. Box fractions of the 640
        // square map onto this side.
        val targetSize = max(source.width, source.height)
        val normalized = toRect(box)
        normalized.set(
            normalized.left * targetSize,
            normalized.top * targetSize,
            normalized.right * targetSize,
            normalized.bottom * targetSize
        )
        // Removes the centered padding. For a 1280x720 bitmap, targetSize is 1280 and the y shift
        // is -280, so cy 0.5 becomes 640 and then 360, the image middle.
        normalized.offset(
            -(targetSize - source.width) / 2f,
            -(targetSize - source.height) / 2f
        )
        normalized.set(
            IntMath.max(normalized.left, 0F),
            IntMath.max(normalized.top, 0F),
            IntMath.min(normalized.right, source.width.toFloat()),
            IntMath.min(normalized.bottom, source.height.toFloat())
        )
        return normalized
    }

    /**
     * cx, cy, w and h are the center and size from the model, and score is its confidence.
     */
    data class Box(val cx: Float, val cy: Float, val w: Float, val h: Float, val score: Float)

}
