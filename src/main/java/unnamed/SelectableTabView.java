package unnamed;

/** A tab's own view that shows whether its tab is the selected one. */
public interface SelectableTabView {
    void setTabSelected(boolean selected);
}
