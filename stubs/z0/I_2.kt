// Stand-in for androidx.compose.ui.layout.MeasureResult, holding the real one (r).
package z0

class I_2(@JvmField val r: androidx.compose.ui.layout.MeasureResult)
