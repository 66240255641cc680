/*
 * Builds, once during object init, a main-looper Handler through the reflective createAsync call
 * and wraps it in HandlerHolder; a throw from that call is caught and turned into a result by
 * ResultKt.p, then defaultIndex is set to 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import h3.a_2 as ResultKt
import l2.ThrowableResult

object MainHandlerHolder {
    val defaultIndex: Int

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val async = try {
            HandlerHolder(createAsyncHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            ResultKt.p(e)
        }
        val b = async is ThrowableResult
        val choreographer = if (b) null else async as HandlerHolder
        defaultIndex = 0
    }

    // 通过反射调用 Handler.createAsync 创建异步 Handler
    fun createAsyncHandler(looper: Looper): Handler {
        // getDeclaredMethod throws NoSuchMethodException when Handler has no createAsync(Looper),
        // and init catches that.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
}
