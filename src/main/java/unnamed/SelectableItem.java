package unnamed;

/** A list item's value with whether the user has selected it. */
public class SelectableItem<T> {
    private T data;
    public boolean selected;
    private boolean enabled = true;
    private boolean all;
    private boolean expanded;

    /** An item whose value is set later (or that is its own value, a subclass). */
    public SelectableItem() {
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

    public void setData(T data) {
        this.data = data;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether this is a group's "all" option, selected while none of the group's own items is. */
    public boolean isAllOption() {
        return all;
    }

    public void setAllOption(boolean all) {
        this.all = all;
    }

    /** Whether the item's text is shown unfolded (a mark's note). */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
