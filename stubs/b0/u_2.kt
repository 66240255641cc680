// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its minified name.
package b0

typealias u_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
