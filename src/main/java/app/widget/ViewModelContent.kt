package app.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.chat.ui.ViewActions
import app.forum.SignInViewModel

/**
 * A text field's trailing slot on the space view model (kind 7: the nickname field): a button that
 * clears the typed nickname (ViewActions 17) while there is one.
 */
class ViewModelContent(private val kind: Int, private val viewModel: SignInViewModel) : A2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        if (viewModel.nicknameText.isNotEmpty()) {
            IconButton(onClick = { ViewActions(17, viewModel).invoke() }) { Icon(Icons.Filled.Clear, "清除") }
        }
    }
}
