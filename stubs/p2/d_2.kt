// Stand-in for kotlin.coroutines.ContinuationInterceptor's companion under its minified name
// (d = the Key).
package p2

object d_2 {
    @JvmField val d: kotlin.coroutines.ContinuationInterceptor.Key = kotlin.coroutines.ContinuationInterceptor
}
