/*
 * Deduplicates and tracks file downloads: download answers from DynamicFileCache when it returns a
 * file, and otherwise attaches the caller's callback to a pending DownloadTask for the same
 * DynamicFile or starts a new one. Each manager keeps its own task list, and the companion hands
 * out one shared default manager plus one manager per Lifecycle. A lifecycle-bound manager
 * observes its Lifecycle. On destroy it cancels its tasks and drops itself from the per-lifecycle
 * map, so a later call for that lifecycle builds a fresh manager. Finished tasks are removed from
 * the list through onTaskFinished.
 */
package com.vallenix.android.lib.dynamic.res.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import unnamed.DownloadTask
import unnamed.DynamicFileCache
import unnamed.FileCallback
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DownloadManager(lifecycle: Lifecycle? = null) : LifecycleObserver {
    init {
        lifecycle?.addObserver(this)
    }

    private val tasks = CopyOnWriteArrayList<DownloadTask>()

    companion object {
        // Created on first access; it has no Lifecycle, so onDestroy never runs for it and its
        // tasks are never cancelled that way.
        private val defaultManager = lazy { DownloadManager() }
        private val lifecycleManagers = ConcurrentHashMap<Lifecycle, DownloadManager>()
        val default: DownloadManager
            get() = defaultManager.value

        // A null owner, or an owner whose lifecycle is null, gets the default manager; otherwise
        // every call with that Lifecycle gets the same manager until it is destroyed.
        fun forLifecycleOwner(lifecycleOwner: LifecycleOwner? = null): DownloadManager {
            lifecycleOwner?.lifecycle?.let {
                var manager = lifecycleManagers[it]
                if (manager == null) {
                    manager = DownloadManager(it)
                    lifecycleManagers[it] = manager
                }
                return manager
            }
            return default
        }

        private fun onTaskFinished(
            manager: DownloadManager,
            task: DownloadTask,
            dynamicFile: DynamicFile,
            v: Void?
        ) {
            manager.tasks.remove(task)
            DynamicResLogger.logDebug("task finish! left task size ${manager.tasks.size} ${dynamicFile.identifier}")
        }
    }

    fun download(dynamicFile: DynamicFile, callback: FileCallback? = null) {
        val start = System.currentTimeMillis()
        DynamicFileCache.findFileByIdentifier(dynamicFile.identifier)?.apply {
            callback?.onSuccess(this)
            DynamicResLogger.logDynamicResUse("", dynamicFile.name, true, start, fromCache = true)
        } ?: let {
            // Wraps the callback so every outcome is logged with the time measured from the start
            // of this call, including when the callback joins a task that is already running.
            val wrapper = DownloadCallbackWrapper(callback, dynamicFile, start)

            // check download is task exist
            tasks.firstOrNull { it.isFor(dynamicFile) }?.apply {
                addCallback(wrapper)
                DynamicResLogger.logDebug("download exist! add listener, ${dynamicFile.name}")
            } ?: let {
                val task = DownloadTask(dynamicFile)
                task.addCallback(wrapper)
                tasks += task
                task.start {
                    onTaskFinished(this, task, dynamicFile, it)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // 取消所有任务
        for (task in tasks) {
            task.cancel()
        }
        // 清空任务队列
        tasks.clear()
        lifecycleManagers.remove(owner.lifecycle)
    }

    private class DownloadCallbackWrapper(
        private val callback: FileCallback?,
        private val dynamicFile: DynamicFile,
        private val startTime: Long
    ) : FileCallback {
        override fun onError(throwable: Throwable) {
            callback?.onError(throwable)
            DynamicResLogger.logDynamicResUse("", dynamicFile.name, false, startTime, throwable)
        }

        override fun onSuccess(file: File) {
            callback?.onSuccess(file)
            DynamicResLogger.logDynamicResUse("", dynamicFile.name, true, startTime)
        }
    }
}
