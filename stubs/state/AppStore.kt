// Stand-in for androidx.compose.runtime.State under an invented name.
package state

typealias AppStore = androidx.compose.runtime.State<*>
