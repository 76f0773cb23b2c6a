package unnamed;

import androidx.lifecycle.ViewModel;

/** A screen's view model (AndroidX's), the base that the app's own view models extend. */
public class BaseViewModel extends ViewModel {
}
