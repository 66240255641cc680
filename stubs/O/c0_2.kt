// Stand-in for androidx.compose.material3.ListItemKt.ListItem(headline, modifier, overline,
// supporting, leading, trailing, colors, tonal and shadow elevation, composer, changed, default mask).
package O

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.ui.Modifier

object c0_2 {
    @JvmStatic
    fun a(headline: Any, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?,
          colors: ListItemColors?, tonal: Any?, shadow: Any?, composer: Any, changed: Int, mask: Int) =
        R.p_2.call<Unit>(composer) {
            ListItem(
                R.p_2.slot(headline)!!, modifier ?: Modifier, R.p_2.slot(overline), R.p_2.slot(supporting),
                R.p_2.slot(leading), R.p_2.slot(trailing), colors ?: ListItemDefaults.colors(),
                if (p2_2.d(mask, 7)) ListItemDefaults.Elevation else Y0.TextUnitUtils.dp(tonal),
                if (p2_2.d(mask, 8)) ListItemDefaults.Elevation else Y0.TextUnitUtils.dp(shadow),
            )
        }
}
