// Stand-in for kotlinx.coroutines.DelayKt under an invented name: delay(ms).
package app.scheduler

object DelayUtils {
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
