package unnamed;

/** Hears the item that the user selects in a list (null where the selection is dropped). */
public interface SelectListener {
    void onSelect(SelectableItem<?> item);
}
