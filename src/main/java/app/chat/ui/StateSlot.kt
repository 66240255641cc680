package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/**
 * A text field's trailing slot over a String state (kind 4: the password field of the
 * email-binding card): a button that clears the field while it holds text.
 */
class StateSlot(private val state: R.a0_2<*>, private val kind: Int) : A2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        if ((state.value as String).isNotEmpty()) {
            IconButton(onClick = { (state as R.a0_2<Any?>).value = "" }) { Icon(Icons.Filled.Clear, "清除") }
        }
    }
}
