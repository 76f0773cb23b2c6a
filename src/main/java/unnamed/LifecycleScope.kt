package unnamed

fun LifecycleOwner.lifecycleScopeOf(): LifecycleOwnerBase {
    return lifecycle.getCoroutineScope()
}
