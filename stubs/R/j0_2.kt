// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (the MutableState from mutableStateOf) under its minified name.
package R

typealias j0_2<T> = androidx.compose.runtime.MutableState<T>
