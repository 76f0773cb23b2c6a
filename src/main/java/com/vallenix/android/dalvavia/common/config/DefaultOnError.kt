package com.vallenix.android.dalvavia.common.config

/**
 * Ignores the throwable and returns an all-false DalvaviaUserConfig for any failure.
 */
private object DefaultOnError : (Throwable) -> DalvaviaUserConfig {
    override fun invoke(it: Throwable): DalvaviaUserConfig {
        return DalvaviaUserConfig()
    }
}
