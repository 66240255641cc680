// Stand-in for kotlinx.coroutines.android.HandlerContext (internal to kotlinx-coroutines-android)
// under an invented name: made over the handler it posts to (f); dispatcher is the public
// Handler.asCoroutineDispatcher() over that handler, the HandlerContext the library makes for it.
package app.dispatch

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerHolder(@JvmField val f: Handler) {
    val dispatcher: HandlerDispatcher by lazy { f.asCoroutineDispatcher() }
}
