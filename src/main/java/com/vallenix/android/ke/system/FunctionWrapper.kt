/*
 * Wraps a UnaryFunction as a lifecycle Observer that passes each changed value to it, and makes
 * equality and hashing follow the wrapped function.
 */
package com.vallenix.android.ke.system

import unnamed.FunctionHolder
import unnamed.ResultHolder
import unnamed.UnaryFunction
import androidx.lifecycle.Observer

class FunctionWrapper(private val function: UnaryFunction) : Observer, FunctionHolder {
    override fun getFunctionDelegate(): ResultHolder<*> {
        return function
    }

    override fun onChanged(result: Any?) {
        function(result)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, which keeps equals consistent with
        // hashCode.
        return if (other is Observer && other is FunctionHolder) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
