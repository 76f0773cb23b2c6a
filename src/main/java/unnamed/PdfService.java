package unnamed;

import io.reactivex.Observable;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Gets a PDF to show: a web address is downloaded once into the cache (named by its key, with a
 * .pdf suffix); a local path or file: address is handed on as a path.
 */
public class PdfService {
    private static final PdfService instance = new PdfService();
    private final OkHttpClient client = new OkHttpClient();

    public static PdfService getInstance() {
        return instance;
    }

    /** Emits the local path of the PDF, or fails with the download's error. */
    public Observable<String> downloadPdf(String pdfUri) {
        return Observable.create(emitter -> {
            Uri uri = Uri.parse(pdfUri);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                emitter.onNext("file".equalsIgnoreCase(scheme) ? uri.getPath() : pdfUri);
                emitter.onComplete();
                return;
            }
            File file = new File(new File(Utils.getApp().getCacheDir(), "pdf"), KeyUtils.getKey(pdfUri) + ".pdf");
            if (!FileUtils.isValidFile(file)) {
                if (!FileUtils.createDir(file.getParent())) {
                    throw new IOException("can't make " + file.getParent());
                }
                Throwable[] failure = new Throwable[1];
                FileDownloader.INSTANCE.download(client, "pdf", pdfUri, file, null, e -> failure[0] = e);
                if (failure[0] != null) {
                    emitter.onError(failure[0]);
                    return;
                }
            }
            emitter.onNext(file.getPath());
            emitter.onComplete();
        });
    }
}
