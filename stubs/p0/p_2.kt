// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo (x1, y1, x2, y2).
package p0

typealias p_2 = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
