// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter under an invented name:
// toSp/toDp are its convertDpToSp/convertSpToDp.
package font.scale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as Real

interface FontScaleMapper : Real {
    fun toSp(dp: Float): Float
    fun toDp(sp: Float): Float
    override fun convertSpToDp(x: Float): Float = toDp(x)
    override fun convertDpToSp(x: Float): Float = toSp(x)
}
