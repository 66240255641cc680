// Stand-in for kotlin.coroutines.CoroutineContext.Key under its minified name: the files' keys
// that implement it are real context keys.
package p2

interface g_2 : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>
