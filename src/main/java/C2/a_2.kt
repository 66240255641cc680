// C2.a_2: a class R8 merged from library statics and app code. Its library members are here:
// z(n) = n.sp, E/F/G = the SavedState writers putSavedState / putString / putStringList, u = an
// icon getter (Icons.Filled.ArrowDropDown).
// Its app member is the listing page e.
package C2

import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.forum.MainViewModel2
import R.l_2
import y1.s_2

object a_2 {
    @JvmStatic @JvmName("z") fun z(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic fun E(state: Bundle, key: String, value: Bundle) = state.putBundle(key, value)
    @JvmStatic fun F(state: Bundle, key: String, value: String?) = state.putString(key, value)
    @JvmStatic fun G(state: Bundle, key: String, value: List<String>) = state.putStringArrayList(key, ArrayList(value))
    /** The icon QueryPanelContent's icon slots draw. */
    @JvmStatic fun u(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.ArrowDropDown

    /** The listing sheets ("home/listing"), written in C2/ListingPage.kt. */
    @JvmStatic fun e(navigator: s_2, viewModel: MainViewModel2, composer: l_2, changed: Int) =
        listingPage(composer, navigator, viewModel)
}
