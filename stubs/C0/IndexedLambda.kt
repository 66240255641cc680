// Stand-in for an R8-merged suspend lambda class (class id 11) of the compose-ui platform bucket C0
// under an invented name. Its one user (DispatchLambda kind 18) only makes it over a state and a
// continuation and returns it uninvoked; no file shows its body, so it holds those values only.
package C0

class IndexedLambda(@JvmField val state: Any?, @JvmField val kind: Int, @JvmField val continuation: kotlin.coroutines.Continuation<*>?)
