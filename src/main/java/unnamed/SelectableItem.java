package unnamed;

/** A list item's value with whether the user has selected it. */
public class SelectableItem<T> {
    private final T data;
    public boolean selected;

    /** An item that is its own value (a subclass). */
    protected SelectableItem() {
        this.data = null;
    }

    public SelectableItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
