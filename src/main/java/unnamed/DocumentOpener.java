package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/** Shows a kept PDF file in the app's PDF viewer (/pdf/view); a file that is gone shows the error text. */
public final class DocumentOpener {
    private DocumentOpener() {
    }

    public static void openPdf(Context context, String path, String errorText) {
        if (!new File(path).exists()) {
            ToastUtils.showShort(errorText);
            return;
        }
        Router.getInstance().open(context, new RouteRequest.Builder().path("/pdf/view").extra("pdfUri", path).build());
    }
}
