/*
 * Resumes a DispatchedTask in one of two ways. When mode is not 4 and the delegate is a
 * DispatchedContinuation whose cancellability matches resumeMode, the task goes to the
 * dispatcher's o, or runs in the current thread's event loop if no dispatch is needed. Otherwise
 * resumeInternal turns the task state into a Result and resumes the delegate directly.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    // 获取内部结构体
    val delegate = this.getDelegate()
    // 判断情况 不使用调度器还是分发器
    val undispatched = mode == 4
    // Cancellability must match: modes 1 and 2 agree, but mode 0 against resume mode 1 falls
    // through to resumeInternal.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        // 协程上下文
        val context = delegate.context
        // 进行调度
        if (dispatcher.isDispatchNeeded(context))
            dispatcher.o(context, this)
        else
            resumeInEventLoop()
    } else {
        resumeInternal(delegate, undispatched)
    }
}

/**
 * An exceptional result from takeState wins over the success value; the undispatched path casts
 * the delegate, so it must then be a DispatchedContinuation.
 */
internal fun <T> DispatchedTask<T>.resumeInternal(delegate: Continuation<T>, undispatched: Boolean) {
    // 1、获取自身状态
    val state = takeState()
    // 2、判断自身状态是否有异常
    val exception = getExceptionalResult(state)
    // 3、转化结果
    val result: Result<T> = when {
        // 3.1 自身状态有异常，创建失败的结果
        exception != null -> Result.failure(exception)
        // 3.2 自身状态无异常，直接转化结果
        else -> Result.success(getSuccessfulResult(state))
    }
    // 4 使用
    if (undispatched) {
        (delegate as DispatchedContinuation<T>).resumeUndispatchedWith(result)
    } else {
        delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.resumeInEventLoop() {
    val eventLoop = EventLoopHolder.eventLoop
    // 事件循环已在运行时，只把任务加入队列
    if (eventLoop.isUnconfinedLoopActive) eventLoop.enqueueUnconfined(this)
    else {
        // 在当前线程启动事件循环，执行本任务及随后排队的任务
        eventLoop.incrementUseCount(true)
        // The use count is restored in finally, even when resuming or a queued task throws.
        try {
            resumeInternal(getDelegate(), true)
            // Runs queued tasks until processNextTask returns false.
            while (eventLoop.processNextTask()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}

// 是否是可取消的mode
internal val Int.isCancellableMode: Boolean
    get() = this == 1 || this == 2

/**
 * Only mode 2 is reusable, and it is also one of the two cancellable modes.
 */
internal val Int.isReusableMode: Boolean
    get() = this == 2
