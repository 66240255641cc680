// Stand-in for okhttp3.internal.concurrent.TaskQueue.execute under an invented name.
package app.concurrent

import okhttp3.internal.concurrent.TaskQueue

object BackgroundTasks {
    @JvmStatic fun execute(queue: TaskQueue, name: String, block: () -> Unit) = queue.execute(name, 0L, true, block)
}
