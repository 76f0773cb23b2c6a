/*
 * Turns an SVG path string into an Android Path by splitting it at command letters and applying
 * each run of numbers with the last letter seen. Commas become spaces first, so numbers split on
 * blanks alone. The first parse is cached and later calls only copy it, while currentPoint and
 * subpathStart carry the pen position from one segment to the next.
 */
package unnamed

import android.graphics.Path
import java.util.StringTokenizer

/**
 *  # SvgPathParser
 *  SVGのpath属性を読み取ってAndroidの[Path]に変換する
 */
class SvgPathParser(originValue: String) {

    /* 項目 */
    val pathData = originValue.replace(",", " ")
    /**
     * Null until the first parseInto completes.
     */
    private var cachedPath: Path? = null

    /* 直前のセグメントの終点と、現在のサブパスの始点 */
    private var currentPoint = FloatTriple(0f, 0f, 0f)
    /**
     * Pen position restored when Z closes a subpath.
     */
    private var subpathStart = FloatTriple(0f, 0f, 0f)

    /**
     *  # parseInto
     *  [pathData]を解析して[toPath]に設定する。結果はキャッシュされる
     */
    fun parseInto(toPath: Path) = cachedPath?.let {
        /* キャッシュがある場合はキャッシュを優先する */
        toPath.set(it)
    } ?: run {
        val path = Path()
        var latestCommand = ""

        // With returned delimiters, each command letter is its own token, and the numbers between
        // letters form the other tokens.
        val tokenizer = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true)
        while (tokenizer.hasMoreTokens()) {
            val segment = tokenizer.nextToken()
            if (segment.isEmpty())
                continue
            if (PathCommands.commands.contains(segment)) {
                /* コマンド文字のときは、次の反復のためにlatestCommandに格納しておく */
                if (segment == "Z" || segment == "z") {
                    // Z carries no numbers, so it is applied at once with an empty tokenizer.
                    applySegment(path, segment, StringTokenizer("", ""))
                }
                // A number run uses the last command: 'M10 20L30 40' gives M with '10 20', then L
                // with '30 40'.
                latestCommand = segment
            } else applySegment(path, latestCommand, StringTokenizer(segment, " "))
        }

        // Filled before copying, so every later call takes the cached branch.
        cachedPath = path
        toPath.set(path)
    }

    private fun applySegment(path: Path, command: String, nextToken: StringTokenizer) {
        /* 各座標を宣言 */
        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        var x3 = 0f
        var y3 = 0f

        // Counts the numbers read; the first six fill x1 to y3 in order.
        var i = 0

        /* 次のトークン群を座標へマップ／割り当て */
        try {
            // A token that is not a float ends reading and leaves the unread coordinates at 0.
            while (nextToken.hasMoreTokens()) {
                val localToken = nextToken.nextToken()

                if (localToken.isEmpty()) continue
                if (i == 0) x1 = localToken.toFloat()
                if (i == 1) y1 = localToken.toFloat()
                if (i == 2) x2 = localToken.toFloat()
                if (i == 3) y2 = localToken.toFloat()
                if (i == 4) x3 = localToken.toFloat()
                if (i == 5) y3 = localToken.toFloat()

                i++
            }
        } catch (e: Exception) {
        }

        // Starts from the previous end; absolute commands replace it and relative ones add to it,
        // e.g. at (10,20) 'm 5 5' gives (15,25).
        var latestPoint = currentPoint

        if (command.equals("M")) {
            path.moveTo(x1, y1)
            latestPoint = FloatTriple(x1, y1, 0f)
            subpathStart = latestPoint
        } else if (command == "m") {
            path.rMoveTo(x1, y1)
            latestPoint = FloatTriple(latestPoint.x + x1, latestPoint.y + y1, 0f)
            subpathStart = latestPoint
        }

        if (command == "L") {
            path.lineTo(x1, y1)
            latestPoint = FloatTriple(x1, y1, 0f)
        } else if (command == "l") {
            path.rLineTo(x1, y1)
            latestPoint = FloatTriple(latestPoint.x + x1, latestPoint.y + y1, 0f)
        }

        if (command == "C") {
            path.cubicTo(x1, y1, x2, y2, x3, y3)
            latestPoint = FloatTriple(x3, y3, 0f)
        } else if (command == "c") {
            path.rCubicTo(x1, y1, x2, y2, x3, y3)
            // The third pair is the end point: from (10,10), 'c 0 0 5 5 20 0' ends at (30,10).
            latestPoint = FloatTriple(latestPoint.x + x3, latestPoint.y + y3, 0f)
        }

        if (command == "Q") {
            path.quadTo(x1, y1, x2, y2)
            latestPoint = FloatTriple(x2, y2, 0f)
        } else if (command == "q") {
            path.rQuadTo(x1, y1, x2, y2)
            latestPoint = FloatTriple(latestPoint.x + x2, latestPoint.y + y2, 0f)
        }

        if (command == "H") {
            path.lineTo(x1, latestPoint.y)
            latestPoint = FloatTriple(x1, latestPoint.y, 0f)
        } else if (command == "h") {
            path.rLineTo(x1, 0f)
            latestPoint = FloatTriple(latestPoint.x + x1, latestPoint.y, 0f)
        }

        if (command == "V") {
            // V has one number, read into x1, which becomes the new y.
            path.lineTo(latestPoint.x, x1)
            latestPoint = FloatTriple(latestPoint.x, x1, 0f)
        } else if (command == "v") {
            path.rLineTo(0f, x1)
            latestPoint = FloatTriple(latestPoint.x, latestPoint.y + x1, 0f)
        }

        if (command == "Z" || command == "z") {
            path.close()
            // The next relative segment's tracked point is then computed from the subpath start.
            latestPoint = subpathStart
        }

        currentPoint = latestPoint
    }
}
