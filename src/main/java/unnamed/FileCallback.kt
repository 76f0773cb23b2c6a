/*
 * Reports the result of a file operation, either a File on success or a Throwable on failure.
 */
package unnamed

import java.io.File

interface FileCallback {
    fun onSuccess(file: File)

    fun onError(throwable: Throwable)
}
