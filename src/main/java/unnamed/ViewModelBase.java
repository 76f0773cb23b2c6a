package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel of AndroidX under the name that the code uses for it.
 */
public abstract class ViewModelBase extends ViewModel {
}
