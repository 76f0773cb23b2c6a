package unnamed;

/** How an upload ended: whether it succeeded. */
public class UploadResult<T> {
    private final boolean success;

    public UploadResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
