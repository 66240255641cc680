// Stand-in for androidx.compose.runtime.MutableState<T> under its minified name.
package R

typealias a0_2<T> = androidx.compose.runtime.MutableState<T>

// The Java-style accessors some Kotlin files call on it.
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value
fun <T> androidx.compose.runtime.MutableState<T>.setValue(v: T) { value = v }
