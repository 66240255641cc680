// C2.a_2: a class R8 merged from library statics and app code. Its library members are here:
// z(n) = n.sp (packed), E/F/G = the SavedState writers putSavedState / putString / putStringList.
package C2

import android.os.Bundle

object a_2 {
    @JvmStatic fun z(value: Int): Long = Y0.TextUnitUtils.pack(androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp))
    @JvmStatic fun E(state: Bundle, key: String, value: Bundle) = state.putBundle(key, value)
    @JvmStatic fun F(state: Bundle, key: String, value: String?) = state.putString(key, value)
    @JvmStatic fun G(state: Bundle, key: String, value: List<String>) = state.putStringArrayList(key, ArrayList(value))
}
