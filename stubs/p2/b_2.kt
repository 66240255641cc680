// Stand-in for the kotlin.coroutines.CombinedContext constructor (element, left) under its
// minified name: left + element.
package p2

import kotlin.coroutines.CoroutineContext

fun b_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element
