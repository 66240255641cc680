// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the files implement it: b = measure,
// a/c/d/e = min width, min height, max width, max height intrinsics; each hands the files the
// wrappers z0.J (MeasureScope), z0.m_2 (IntrinsicMeasureScope) and z0.G_2 (Measurable).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Implementers must supply all four intrinsics through a, c, d and e, unlike MeasurePolicy, whose
 * intrinsics have default implementations.
 */
interface H_2 : MeasurePolicy {
    fun a(scope: m_2, measurables: List<*>, height: Int): Int
    fun b(scope: J, measurables: List<*>, constraints: Long): I_2
    fun c(scope: m_2, measurables: List<*>, width: Int): Int
    fun d(scope: m_2, measurables: List<*>, height: Int): Int
    fun e(scope: m_2, measurables: List<*>, width: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        b(J(this), measurables.map { G_2(it) }, constraints.value).r

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        a(m_2(this), measurables.map { G_2(it) }, height)
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        c(m_2(this), measurables.map { G_2(it) }, width)
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        d(m_2(this), measurables.map { G_2(it) }, height)
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        e(m_2(this), measurables.map { G_2(it) }, width)
}
