package unnamed;

/** A row of the mark list: the mark it shows. */
public class MarkItem<T> {
    private final T data;

    public MarkItem(T data) {
        this.data = data;
    }

    /** The mark of this row. */
    public T getData() {
        return data;
    }
}
