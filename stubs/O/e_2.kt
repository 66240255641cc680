// Stand-in for androidx.compose.material3.DropdownMenuItem(text, onClick, ...); R8 fixed the
// other arguments to their defaults.
package O

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun b(text: Any, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, leading: Any?, trailing: Any?, composer: Any, changed: Int) =
        R.p_2.call<Unit>(composer) {
            DropdownMenuItem(R.p_2.slot(text)!!, { onClick() }, modifier ?: Modifier, R.p_2.slot(leading), R.p_2.slot(trailing))
        }
}
