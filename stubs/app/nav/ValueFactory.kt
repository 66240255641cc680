// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterTable's lookupAndInterpolate
// under an invented name: interpolate(value, from, to) maps value from one table onto the other.
package app.nav

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object ValueFactory {
    @JvmStatic
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float = FontScaleConverterTable(from, to).convertSpToDp(value)
}
