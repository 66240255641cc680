// Stand-in for androidx.compose.material3.BadgeKt.Badge under an invented name: badge(modifier,
// containerColor, contentColor, content, composer, changed, default mask).
package material

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier

/**
 * Unlike the library's Badge, the changed argument is ignored here.
 */
object BadgeBlock {
    @JvmStatic
    fun badge(modifier: Modifier?, container: Any?, content: Any?, slot: Any?, composer: Any, changed: Int, mask: Int) =
        R.p_2.call<Unit>(composer) {
            val c = if ((mask and 2) != 0) BadgeDefaults.containerColor else k0.o_2.color(container)
            Badge(modifier ?: Modifier, c, if ((mask and 4) != 0) contentColorFor(c) else k0.o_2.color(content),
                if (slot == null) null else R.p_2.slot1(slot))
        }
}
