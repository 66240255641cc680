/*
 * Draws the board fund card's form in a column: a title row with a close link, the fields for the
 * kind, and a submit button. The states arrive as MutableState<*> and are cast when composed, so
 * the text states must hold Strings. On click, the button passes the same state objects on to
 * AccountFormAction (kind 0) or ReplyMenuAction (kind 1).
 */
package app.forum.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.forum.ForumViewModel
import app.theme.AccentColor
import theme.ColorPalette

/**
 * The form body of ComposeContentLambda's card (the board fund's cards): kind 0 the fund admin's
 * payout (支出基金: the recipient's uid in uid, the amount in amount, checked and applied by
 * AccountFormAction label 0), kind 1 the donation (捐赠基金: the amount, ReplyMenuAction label 0).
 * visible closes the card.
 */
class FormContentLambda(
    private val uid: MutableState<*>,
    private val amount: MutableState<*>,
    private val visible: MutableState<*>,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: ForumViewModel,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Cast once here so that both the close link and the submit actions can write into the
        // flag.
        val visible = visible as MutableState<Any?>
        Row(Modifier.padding(15.dp)) {
            Text(if (kind == 0) "支出基金" else "捐赠基金", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // Closing only sets the flag to false; the typed uid and amount stay in their states.
            Text("关闭", Modifier.clickable { visible.value = false }, color = ColorPalette.IconTint)
        }
        // Only kind 0 shows or reads the uid field. With any other kind the uid state is never
        // touched.
        if (kind == 0) {
            val uid = uid as MutableState<Any?>
            TextField(uid.value as String, { uid.value = it }, Modifier.fillMaxWidth().padding(horizontal = 15.dp), placeholder = { Text("奖励uid") })
        }
        val amount = amount as MutableState<Any?>
        // The placeholder text depends on kind, but the amount state is the same for both forms.
        TextField(amount.value as String, { amount.value = it }, Modifier.fillMaxWidth().padding(15.dp),
            placeholder = { Text(if (kind == 0) "华元数量" else "捐赠华元数量") })
        Button(
            {
                // The kind is checked again at click time. Any kind other than 0 runs the donation
                // action.
                if (kind == 0) AccountFormAction(0, uid as MutableState<Any?>, amount, visible, keyboardController, viewModel).invoke()
                else ReplyMenuAction(keyboardController, viewModel, amount, visible, 0).invoke()
            },
            Modifier.fillMaxWidth().padding(15.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White),
        ) { Text(if (kind == 0) "支出" else "捐赠") }
    }
}
