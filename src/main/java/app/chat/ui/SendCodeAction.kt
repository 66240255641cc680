/*
 * Handles a send-code click by checking that the typed email is well formed and equals the account
 * email in userState. Only when both checks pass does it set countdown to 60, set sending to
 * false, and call viewModel.verifyEmail with a purpose code. Kind 0 passes 4 when pageNumber is 10
 * and 5 otherwise, while any other kind always passes 2. A failed check only shows a message
 * through sharedViewModel.
 */
package app.chat.ui

import app.forum.SignInViewModel
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import util.ChatNavigation.Companion.showMessage
import androidx.compose.runtime.MutableIntState

class SendCodeAction(
    val viewModel: SignInViewModel,
    val emailState: R.a0_2<Any?>,
    val userState: R.a0_2<Any?>,
    val countdown: MutableIntState,
    val sending: R.a0_2<Any?>,
    val kind: Int,
) : A2.a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val toastHost = viewModel.sharedViewModel
                val email = emailState.value as String
                when {
                    !KotlinTool.isEmail(email) -> {
                        showMessage("请输入当前正确的邮箱地址", toastHost)
                    }
                    // The comparison is exact and case-sensitive, so an address that differs only
                    // in letter case gets the second message.
                    email == (userState.value as UserInfo).email -> {
                        ChatComposables.writeIntState(countdown, 60)
                        ChatComposables.setBooleanState(sending as R.a0_2<Boolean>, false)
                        viewModel.verifyEmail(email, if (viewModel.pageNumber.intValue == 10) "4" else "5")
                    }
                    else -> {
                        showMessage("输入的邮箱不是账号邮箱,请重新输入", toastHost)
                    }
                }
            }
            else -> {
                val toastHost = viewModel.sharedViewModel
                val email = emailState.value as String
                when {
                    !KotlinTool.isEmail(email) -> {
                        showMessage("请输入当前正确的邮箱地址", toastHost)
                    }
                    email == (userState.value as UserInfo).email -> {
                        ChatComposables.writeIntState(countdown, 60)
                        ChatComposables.setBooleanState(sending as R.a0_2<Boolean>, false)
                        viewModel.verifyEmail(email, "2")
                    }
                    else -> {
                        showMessage("输入的邮箱不是账号邮箱,请重新输入", toastHost)
                    }
                }
            }
        }
        return Unit
    }
}
