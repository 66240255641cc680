/*
 * Draws one of three card bodies in a column scope, picked by a private variant code that only the
 * constructor used sets. The state holders come in untyped and are cast back when the card is
 * composed, so any state that a text field reads must hold a String. Each layout ends in a button
 * that passes its states on to FormContentLambda, ReplyMenuAction or AccountFormAction, and the
 * card keeps no state of its own.
 */
package app.forum.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import app.forum.SignInViewModel
import app.theme.AccentColor
import theme.ColorPalette

/**
 * The body of ScreenContentLambda's card, by the constructor used. Variant 0: the board fund's
 * donation (FormContentLambda kind 1: the amount, the card's flag). Variant 1: the reward card
 * (打赏作者: 0.5, 1, 5 华元 or another amount, for the topic in third; ReplyMenuAction label 3
 * applies). Variant 2: the password change (the current password, the new one twice;
 * AccountFormAction label 5, page 4 the login password, else the payment password).
 */
class CardContentLambda private constructor(
    private val variant: Int,
    private val viewModel: Any,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: Any?,
) {
    /**
     * Variant 0: the amount state goes into first, the card's visibility flag into second, and the
     * keyboard controller rides in third.
     */
    constructor(amount: MutableState<*>, visible: MutableState<*>, keyboard: SoftwareKeyboardController?, viewModel: ForumViewModel) :
        this(0, viewModel, amount, visible, keyboard)

    /**
     * Variant 1: the chosen amount option goes into first, the typed custom amount into second,
     * and the topic state into third.
     */
    constructor(viewModel: ForumViewModel, option: MutableState<*>, other: MutableState<*>, topic: MutableState<*>) :
        this(1, viewModel, option, other, topic)

    /**
     * Variant 2: the current, new and confirm password states go into first, second and third, in
     * that order.
     */
    constructor(viewModel: SignInViewModel, current: MutableState<*>, password: MutableState<*>, confirm: MutableState<*>) :
        this(2, viewModel, current, password, confirm)

    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only the constructors set variant, to 0, 1 or 2, so the else branch is the password
        // layout.
        when (variant) {
            // The amount state is passed as both uid and amount. With kind 1, FormContentLambda
            // never reads its uid state, so the duplicate has no effect.
            0 -> FormContentLambda(first, first, second, third as SoftwareKeyboardController?, viewModel as ForumViewModel, 1)(scope)
            1 -> {
                // These locals shadow the untyped fields with the types this layout needs.
                val viewModel = viewModel as ForumViewModel
                val option = first as MutableState<Any?>
                val other = second as MutableState<Any?>
                Row(Modifier.padding(15.dp)) {
                    Text("打赏作者", Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    // Closing only hides the card; whatever was chosen or typed stays in the
                    // states.
                    Text("关闭", Modifier.clickable { viewModel.rewardVisible.value = false }, color = ColorPalette.IconTint)
                }
                FlowRow(Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    RewardAmountOptions(option as MutableState<String>)
                }
                // The custom amount field appears only while the selected option is exactly
                // "其他金额". Hiding it does not clear other.value.
                if (option.value == "其他金额") {
                    TextField(other.value as String, { other.value = it }, Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp), placeholder = { Text("打赏华元数量") })
                }
                Button(
                    {
                        // The card is hidden before the action runs, so it closes whatever
                        // ReplyMenuAction then does.
                        viewModel.rewardVisible.value = false
                        ReplyMenuAction(viewModel, option, other, third as MutableState<Any?>).invoke()
                    },
                    Modifier.fillMaxWidth().padding(15.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White),
                ) { Text("打赏") }
            }
            else -> {
                val viewModel = viewModel as SignInViewModel
                val current = first as MutableState<Any?>
                val password = second as MutableState<Any?>
                val confirm = third as MutableState<Any?>
                // Page 4 gives "登录" and any other page gives "支付". For example, on page 4 the
                // title reads "修改登录密码" and the first hint reads "当前登录密码".
                val kind = if (viewModel.pageNumber.intValue == 4) "登录" else "支付"
                Text("修改" + kind + "密码", Modifier.padding(15.dp), fontWeight = FontWeight.Bold)
                // The fields keep the order current, new, confirm, and each one writes its edits
                // straight back into its own state.
                listOf(current to "当前" + kind + "密码", password to "新密码", confirm to "确认新密码").forEach { (state, hint) ->
                    TextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp), placeholder = { Text(hint) })
                }
                // kind goes along with the three states, so the action gets the same 登录 or 支付 word
                // that the title shows.
                Button(
                    { AccountFormAction(5, current, password, confirm, viewModel, kind).invoke() },
                    Modifier.fillMaxWidth().padding(15.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White),
                ) { Text("确定") }
            }
        }
    }
}
