// Stand-in for the coroutine continuation a navigation-compose lambda captures, under an invented
// name.
package z1

typealias CoroutineContinuation<T> = kotlin.coroutines.Continuation<T>
