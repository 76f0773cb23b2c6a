package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * An abstract base class for retrieving data for a local {@link Uri} through a {@link ContentResolver}.
 *
 * @param <T> The type of the data that will be returned.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final Uri uri;
    public final ContentResolver contentResolver;
    /**
     * Holds the opened data so cleanup can close it. It stays null until openData first succeeds.
     */
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        // Only FileNotFoundException is caught and passed to onLoadFailed. Any other exception
        // from openData or the callback propagates to the caller.
        try {
            data = openData(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            // The stack trace is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Close errors are swallowed so cleanup never throws. data is not reset to null here.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Cancel has no effect.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Returns an object representing the contents of the given URI.
     *
     * @param uri The URI to open.
     * @param resolver The {@link ContentResolver} to use to open it.
     */
    public abstract T openData(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    /**
     * Closes the {@code data} object returned from {@link #openData(Uri, ContentResolver)}.
     *
     * @param data the {@code data} object.
     */
    public abstract void closeData(T data) throws IOException;
}
