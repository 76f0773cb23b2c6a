/*
 * Exposes one view id from another module's generated R class as a constant.
 */
package unnamed;

/**
 * Resource ID constants.
 */
public final class ResourceIds3 {
    public static final int view_tree_saved_state_registry_owner =
            com.vallenix.android.gwy.question.exercise.jj.R.id.view_tree_saved_state_registry_owner;
}
