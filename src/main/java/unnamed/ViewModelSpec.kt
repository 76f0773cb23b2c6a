package unnamed

/**
 * Pairs a view-model class with the function that builds it from CreationParams.
 */
class ViewModelSpec<VM: ViewModelBase>(
    val clazz: Class<VM>,
    val initializer: UnaryFunction<CreationParams, VM>
)
