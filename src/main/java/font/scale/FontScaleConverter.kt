package font.scale

import app.nav.ValueFactory

/**
 * Maps between scale independent pixel (sp) and density independent pixel (dp) values
 * using a pair of lookup tables.
 */
class FontScaleConverter (
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleMapper {

    /**
     * Each sp entry pairs with the dp entry at the same index, so both tables must be the same
     * nonzero length; otherwise construction throws IllegalArgumentException.
     */
    init {
        require((fromSpValues.size == toDpValues.size) && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Converts a value from a dp unit to an sp unit.
     *
     * @param dp The dp unit value to convert to sp
     * @return the converted value in sp
     */
    override fun toSp(dp: Float): Float {
        // This is the toDp lookup with the tables swapped: dp is located in toDpValues and mapped
        // back onto fromSpValues.
        return ValueFactory.interpolate(dp, toDpValues, fromSpValues)
    }

    /**
     * Converts a value from an sp unit to a dp unit.
     *
     * @param sp The sp unit to convert value to dp
     * @return the converted value in dp
     */
    override fun toDp(sp: Float): Float {
        return ValueFactory.interpolate(sp, fromSpValues, toDpValues)
    }

    /**
     * Arrays are compared by content, not reference, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return (
                fromSpValues.contentEquals(other.fromSpValues)
                        && toDpValues.contentEquals(other.toDpValues)
                )
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'
    }
}
