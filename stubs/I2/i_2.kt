// Stand-in for the R8-merged lambda of coil3.ComponentRegistry.Builder.add(factory, type) (class id
// 1) under its minified name: { listOf(factory to type) }.
package I2

import coil3.fetch.Fetcher
import kotlin.reflect.KClass

class i_2(
    private val factory: Fetcher.Factory<*>,
    @Suppress("UNUSED_PARAMETER") classId: Int,
    private val type: KClass<*>,
) : () -> List<Pair<Fetcher.Factory<*>, KClass<*>>> {
    override fun invoke() = listOf(factory to type)
}
