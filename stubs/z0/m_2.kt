// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope, holding the runtime's one (s).
package z0

class m_2(@JvmField val s: androidx.compose.ui.layout.IntrinsicMeasureScope)
