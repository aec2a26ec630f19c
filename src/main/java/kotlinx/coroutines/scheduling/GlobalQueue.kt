package kotlinx.coroutines.scheduling

import kotlinx.coroutines.internal.LockFreeTaskQueue
import kotlinx.coroutines.internal.LockFreeTaskQueueCore

internal open class GlobalQueue : LockFreeTaskQueue<Task>(singleConsumer = false) {
    /**
     * Removes a task with a given [mode] from head of the queue
     * or returns `null` if the queue has no tasks with such [mode].
     */
    fun removeFirstWithModeOrNull(mode: TaskMode): Task? {
        while (true) { // lock-free loop on cur
            val cur = _cur.value
            val result = cur.removeFirstOrNullIf { it.mode == mode }
            // A frozen core accepts no changes. Move _cur to its successor, or see that another
            // thread already did, then retry on the new core.
            if (result === LockFreeTaskQueueCore.REMOVE_FROZEN) {
                _cur.compareAndSet(cur, cur.next())
            } else {
                return result as Task?
            }
        }
    }
}
