package unnamed

import android.content.Context

/** Opens a downloaded note (a PDF) in the PDF viewer. */
object NoteOpener {
    @JvmStatic
    fun open(context: Context, path: String?) {
        Router.getInstance().open(context, RouteRequest.Builder().path("/pdf/view").extra("pdfUri", path).build())
    }
}
