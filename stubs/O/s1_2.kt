// Stand-in for merged material3 statics: a = ButtonKt.Button (elevation or border, and the
// interaction source dropped by R8), e = SurfaceKt.Surface in white with the given content colour,
// f = contentColorFor, c = HorizontalDivider.
package O

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object s1_2 {
    /** The readable name of the twin material.ButtonBlock. */
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
               padding: PaddingValues?, content: Any, composer: Any, changed: Int, mask: Int) =
        a(onClick, modifier, enabled, shape, colors, border, padding, content, composer, changed, mask)

    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, padding: PaddingValues?, content: Any, composer: Any, changed: Int, mask: Int,
    ) = R.p_2.call<Unit>(composer) {
        Button(
            { onClick() }, modifier ?: Modifier, p2_2.d(mask, 2) || enabled,
            shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(), border = border,
            contentPadding = padding ?: ButtonDefaults.ContentPadding, content = R.p_2.slot1(content),
        )
    }

    /**
     * The b argument is never passed on, and the surface colour is fixed to Color.White. The
     * public Surface instead takes its colour as an argument and defaults it to
     * MaterialTheme.colorScheme.surface.
     */
    @JvmStatic
    fun e(modifier: Modifier, shape: Shape, contentColor: Any, border: BorderStroke?, b: Any?, content: Any, composer: Any, changed: Int) =
        R.p_2.call<Unit>(composer) {
            Surface(modifier, shape, Color.White, k0.o_2.color(contentColor), border = border, content = R.p_2.slot(content)!!)
        }

    @JvmStatic
    fun f(color: Any, composer: Any): Color = R.p_2.call(composer) { contentColorFor(k0.o_2.color(color)) }

    @JvmStatic
    fun c(modifier: Modifier?, thickness: Any?, color: Any?, composer: Any, changed: Int, mask: Int) =
        R.p_2.call<Unit>(composer) {
            HorizontalDivider(modifier ?: Modifier, if (p2_2.d(mask, 1)) DividerDefaults.Thickness else Y0.TextUnitUtils.dp(thickness),
                if (p2_2.d(mask, 2)) DividerDefaults.color else k0.o_2.color(color))
        }
}
