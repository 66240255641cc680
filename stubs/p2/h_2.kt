// Stand-in for kotlin.coroutines.CoroutineContext under its minified name (Kotlin users; Java users
// name the real interface, since real contexts are handed in).
package p2

typealias h_2 = kotlin.coroutines.CoroutineContext
