/*
 * Tiles a PDF page with the current user's id as light gray, 30% opaque text turned 45 degrees.
 * Color, font and opacity are set once, each stamp is drawn rotated inside save and restore, and
 * opacity is reset to 1 at the end.
 */
package unnamed

import com.itextpdf.kernel.colors.DeviceRgb
import com.itextpdf.kernel.font.PdfFont
import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState
import kotlin.math.cos
import kotlin.math.sin

object WatermarkDrawer {

    private fun drawRotatedText(canvas: PdfCanvas, text: String, x: Double, y: Double) {
        // Save and restore keep each rotation from adding to the next call's.
        canvas.saveState()

        // 回転させる角度
        val angle = Math.toRadians(-45.0)
        canvas.concatMatrix(
            cos(angle), -sin(angle), sin(angle), cos(angle), 0.0, 0.0
        )

        // 回転後の座標で文字を描画
        val adjustedX = x * cos(angle) - y * sin(angle)
        // These undo the rotation so the text starts at page point (x, y); e.g. (100, 0) becomes
        // (70.7, -70.7), which the matrix maps back.
        val adjustedY = x * sin(angle) + y * cos(angle)

        canvas.beginText()
            .moveText(adjustedX, adjustedY)
            .showText(text)
            .endText()

        canvas.restoreState()
    }


    fun drawWatermarks(pdfPageSize: Rectangle, pdfCanvas: PdfCanvas, pdfFont: PdfFont) {
        val watermarkText = String.format("uid:%s", AccountManager.getInstance().userId)

        // 薄い灰色のテキスト色を設定
        pdfCanvas.setFillColor(DeviceRgb(192, 192, 192))
        // フォントサイズを12に設定
        pdfCanvas.setFontAndSize(pdfFont, 12f)
        // 透明度の設定
        pdfCanvas.setExtGState(PdfExtGState().setStrokeOpacity(0.3f).setFillOpacity(0.3f))

        // 横方向の繰り返し
        for (x in 50..pdfPageSize.width.toInt() step 250) {
            // 縦方向の繰り返し
            for (y in pdfPageSize.height.toInt() - 100 downTo 0 step 200) {
                // Columns start at x=50 and step 250 up to the width, and rows run from height-100
                // down to 0 in steps of 200; a 595x842 page gives x 50, 300, 550 and y 742, 542,
                // 342, 142, which is 12 stamps.
                drawRotatedText(pdfCanvas, watermarkText, x.toDouble(), y.toDouble())
            }
        }

        // 以降の描画が透明度の影響を受けないようにリセット
        pdfCanvas.setExtGState(PdfExtGState().setStrokeOpacity(1f).setFillOpacity(1f))
    }
}
