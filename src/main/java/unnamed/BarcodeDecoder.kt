/*
 * Defines a decoder that turns raw frame bytes into text results, each with an outline rectangle.
 */
package unnamed

import android.graphics.Rect

interface BarcodeDecoder {

	class DecodeResult(val originResult: String, val resultOutline: Rect)

	fun decode(data: ByteArray, width: Int, height: Int): Array<DecodeResult>

	val name: String
}
