// Stand-in for androidx.compose.material3.TabKt.Tab(selected, onClick, modifier, enabled, text,
// selected and unselected content colours, composer, changed); R8 fixed the defaults here.
package O

import androidx.compose.material3.Tab
import androidx.compose.ui.Modifier

object T1_2 {
    @JvmStatic
    fun b(selected: Boolean, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, text: Any?, selectedColor: Any?,
          unselectedColor: Any?, composer: Any, changed: Int) =
        R.p_2.call<Unit>(composer) { Tab(selected, { onClick() }, modifier, text = R.p_2.slot(text)) }
}
