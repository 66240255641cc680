// Stand-in for kotlinx.coroutines.flow.Flow under its minified name.
package N2

typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
