// Stand-in for androidx.compose.ui.layout.LayoutCoordinates, on packed values: M() = size,
// g(offset) = localToRoot, O(offset) = localToWindow.
package z0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

typealias r_2 = LayoutCoordinates

private fun pack(o: Offset) = o.packedValue

fun LayoutCoordinates.M(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
fun LayoutCoordinates.g(offset: Long): Long = pack(localToRoot(Offset(offset)))
fun LayoutCoordinates.O(offset: Long): Long = pack(localToWindow(Offset(offset)))
