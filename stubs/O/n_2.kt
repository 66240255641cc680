// Stand-in for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor,
// contentColor, composer, changed).
package O

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color

object n_2 {
    @JvmStatic
    fun a(container: Long, content: Long, composer: Any, changed: Int): ButtonColors =
        R.p_2.call(composer) { ButtonDefaults.buttonColors(Color(container.toULong()), Color(content.toULong())) }
}
