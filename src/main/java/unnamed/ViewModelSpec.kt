package unnamed

import androidx.lifecycle.ViewModel

/**
 * Pairs a ViewModel class with the function that builds it from CreationParams.
 */
class ViewModelSpec<VM: ViewModel>(
    val clazz: Class<VM>,
    val initializer: UnaryFunction<CreationParams, VM>
)
