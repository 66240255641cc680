package app.forum.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.UserInfo
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The body of DialogContentLambda's card. Kind 0: the board fund panel (ForumDialogContent: the
 * fund's flag, the board, the navigator, the flag of the fund's form, the user, the spend mode).
 * Kind 1: the fund admin's payout form (FormContentLambda kind 0: uid, amount, the form's flag),
 * whose spend mode ends when it closes.
 */
class DialogSheetContent private constructor(
    private val kind: Int,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val subject: Any?,
    private val extra: Any?,
    private val viewModel: Any?,
) {
    constructor(
        fundVisible: MutableState<*>,
        forum: Forum,
        navigator: y1.s_2,
        fundInputVisible: MutableState<*>,
        userInfo: State<UserInfo>,
        spendMode: MutableState<*>,
    ) : this(0, fundVisible, fundInputVisible, spendMode, forum, navigator, userInfo)

    constructor(
        uid: MutableState<*>,
        amount: MutableState<*>,
        visible: MutableState<*>,
        keyboardController: SoftwareKeyboardController?,
        viewModel: app.forum.ForumViewModel,
        spendMode: MutableState<*>,
        kind: Int,
    ) : this(kind, uid, amount, visible, keyboardController, spendMode, viewModel)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> with(scope) {
                ForumDialogContent(
                    first as MutableState<Boolean>, subject as Forum, extra as y1.s_2,
                    second as MutableState<Boolean>, viewModel as State<UserInfo>, third as MutableState<Boolean>,
                )
            }
            else -> {
                if (third.value == false) (extra as MutableState<Any?>).value = false
                FormContentLambda(first, second, third, subject as SoftwareKeyboardController?, viewModel as app.forum.ForumViewModel, 0)(scope)
            }
        }
    }
}
