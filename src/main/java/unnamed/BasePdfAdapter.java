package unnamed;

/**
 * The base module's name for a PageAdapter of BasePdfViewHolders.
 */
public abstract class BasePdfAdapter<VH extends BasePdfViewHolder> extends PageAdapter<VH> {
}
