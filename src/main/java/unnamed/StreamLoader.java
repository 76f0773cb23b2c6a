/*
 * Declares availability and per-source cache checks plus load, whose StreamCallback receives the
 * provider, an InputStream and a local URL.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public interface StreamLoader {

    boolean isAvailable();

    void load(Context context, String source, String key, StreamCallback streamCallback, Runnable runnable) ;

    boolean isCached(String source);

    public interface StreamCallback {
        void onStreamReady(StreamLoader provider, InputStream inputStream, String localUrl);
    }
}
