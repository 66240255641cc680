package app.forum.ui

import androidx.compose.material3.Text

/** A menu item's text (kind 1: the account settings menu's item at index). */
class MenuItemTextLambda(private val label: String, private val index: Int, private val kind: Int) : A2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        Text(label)
    }
}
