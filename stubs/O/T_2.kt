// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector, contentDescription, modifier,
// tint, composer, changed, default mask).
package O

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object T_2 {
    /** The readable name of the twin app.material.ScaffoldComposable. */
    @JvmStatic
    fun IconImage(icon: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Any, changed: Int, mask: Int) =
        b(icon, description, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun b(icon: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Any, changed: Int, mask: Int) =
        R.p_2.call<Unit>(composer) {
            Icon(icon, description, modifier ?: Modifier,
                if (p2_2.d(mask, 3)) LocalContentColor.current else k0.o_2.color(tint))
        }
}
