// Stand-in for androidx.compose.material3.TextFieldDefaults.colors(focused, unfocused, disabled
// container colours, then focused, unfocused, disabled indicator colours, composer).
package O

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults

object g2_2 {
    @JvmStatic
    fun c(fc: Any, uc: Any, dc: Any, fi: Any, ui: Any, di: Any, composer: Any): TextFieldColors =
        R.p_2.call(composer) {
            fun k(v: Any) = k0.o_2.color(v)
            TextFieldDefaults.colors(
                focusedContainerColor = k(fc), unfocusedContainerColor = k(uc), disabledContainerColor = k(dc),
                focusedIndicatorColor = k(fi), unfocusedIndicatorColor = k(ui), disabledIndicatorColor = k(di),
            )
        }
}
