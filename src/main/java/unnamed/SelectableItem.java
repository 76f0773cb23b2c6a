package unnamed;

/** A list item's value with whether the user has selected it. */
public class SelectableItem<T> {
    private final T data;
    private boolean selected;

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
