/*
 * Streams an HTTP body into a ".part" file beside the target and emits the percent received after
 * each buffer. It renames the file into place only after the whole body has been written. The
 * request is a blocking execute on the subscribing thread, so the caller chooses the scheduler.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads an agreement file, reporting the percent done; the file is complete on completion. */
public class AgreementDownloader {

    public static Observable<Integer> download(String url, File file) {
        return Observable.create(emitter -> {
            File part = new File(file.getPath() + ".part");
            try (Response response = NetworkInitializer.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length, and then no progress is
                // emitted until the final 100.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // The multiplication is done in long before narrowing. For example,
                            // 4096 of 8192 bytes gives 409600 / 8192 = 50.
                            emitter.onNext((int) (done * 100 / total));
                        }
                    }
                }
                // The target exists only after a full write. A failed rename is reported like a
                // network error.
                if (!part.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
                emitter.onNext(100);
                emitter.onComplete();
            } catch (IOException e) {
                // Any IOException, before or after the rename, leaves no partial file behind.
                part.delete();
                // tryOnError does not throw when the subscriber has already disposed.
                emitter.tryOnError(e);
            }
        });
    }
}
