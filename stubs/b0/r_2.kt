// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its minified name.
package b0

typealias r_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
