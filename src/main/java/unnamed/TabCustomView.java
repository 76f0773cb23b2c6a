package unnamed;

/** The live chat's tab views, selectable tabs. */
public interface TabCustomView extends SelectableTabView {
}
