// Stand-in for kotlin.coroutines.ContinuationInterceptor under its minified name.
package p2

typealias e_2 = kotlin.coroutines.ContinuationInterceptor
