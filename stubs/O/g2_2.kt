// Stand-in for androidx.compose.material3.TextFieldDefaults.colors(focused, unfocused, disabled
// container colours, then focused, unfocused, disabled indicator colours, composer).
package O

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Color

object g2_2 {
    @JvmStatic
    fun c(fc: Long, uc: Long, dc: Long, fi: Long, ui: Long, di: Long, composer: Any): TextFieldColors =
        R.p_2.call(composer) {
            fun k(v: Long) = Color(v.toULong())
            TextFieldDefaults.colors(
                focusedContainerColor = k(fc), unfocusedContainerColor = k(uc), disabledContainerColor = k(dc),
                focusedIndicatorColor = k(fi), unfocusedIndicatorColor = k(ui), disabledIndicatorColor = k(di),
            )
        }
}
