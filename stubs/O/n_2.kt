// Stand-in for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor,
// contentColor, composer, changed).
package O

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults

object n_2 {
    /** The readable names of the twin material.ButtonStyle. */
    @JvmField val contentPadding = ButtonDefaults.ContentPadding
    @JvmStatic fun colors(container: Any, content: Any, composer: Any, changed: Int) = a(container, content, composer, changed)

    @JvmStatic
    fun a(container: Any, content: Any, composer: Any, changed: Int): ButtonColors =
        R.p_2.call(composer) { ButtonDefaults.buttonColors(k0.o_2.color(container), k0.o_2.color(content)) }
}
