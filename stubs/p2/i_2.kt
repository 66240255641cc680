// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its minified name (d = the instance).
package p2

object i_2 {
    @JvmField val d: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
