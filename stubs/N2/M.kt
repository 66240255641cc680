// Stand-in for kotlinx.coroutines.flow.FlowKt under its minified name: m(flow) = firstOrNull().
package N2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object M {
    @JvmStatic suspend fun <T> m(flow: Flow<T>): T? = flow.firstOrNull()
}
