// Stand-in for kotlin.coroutines.Continuation under its minified name (Kotlin users; Java users
// name the real interface, since the coroutine machinery hands in real continuations).
package p2

typealias c_2<T> = kotlin.coroutines.Continuation<T>
