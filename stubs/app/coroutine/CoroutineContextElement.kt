// Stand-in for kotlin.coroutines.CoroutineContext.Element under an invented name.
package app.coroutine

typealias CoroutineContextElement = kotlin.coroutines.CoroutineContext.Element
