package unnamed;

/** Why a download ended without its files: paused, or the error that stopped it. */
public class DownloadError {
    public final boolean cancelled;
    public final Throwable cause;

    public DownloadError(boolean cancelled, Throwable cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
