// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name (Kotlin users; Java users
// name the real interface, since real scopes are handed in).
package K2

typealias w_2 = kotlinx.coroutines.CoroutineScope
