// Stand-in for kotlin.coroutines.CoroutineContext.Element under its minified name: the files'
// interfaces that extend it are real context elements.
package p2

interface f : kotlin.coroutines.CoroutineContext.Element
