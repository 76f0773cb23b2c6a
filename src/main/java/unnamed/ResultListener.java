package unnamed;

/** Told once how a download ended. */
public interface ResultListener {
    void onSuccess();

    void onFailure(DownloadError error);
}
