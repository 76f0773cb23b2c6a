package unnamed;

/** How the mark rows look beyond their mark: a row shows its picture unless hideImage is set. */
public class MarkItemConfig {
    public boolean hideImage;
}
