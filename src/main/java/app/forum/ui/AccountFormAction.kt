/*
 * Runs one of several form-submit actions for forum and account screens, and invoke() picks the
 * action from label when it is called with no arguments. Each constructor stores its arguments in
 * the same six generic fields, and each branch of invoke() casts those fields back to the types it
 * expects, so the label and the stored arguments must agree. Some branches first hide the
 * keyboard. Each branch then checks the text in the state holders in a fixed order and reports the
 * first failing check as a message. Only when every check passes does it call the view model, and
 * some branches also clear holders or set a flag to false. Every branch returns Unit.
 */
package app.forum.ui

import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.forum.ErrorResult
import app.forum.ForumViewModel
import app.forum.MasterViewModel
import app.forum.ChangePasswordRequest
import app.forum.SignInViewModel
import app.forum.TopicsViewModel
import A2.a_2 as ZeroArgAction
import app.layout.MessageFormatter
import util.ChatNavigation
import scroll.ListScrollState as ProfileCallbackHolder
import kotlinx.coroutines.CoroutineScope as ContextProvider
import K2.z_2.u as launchTask
import kotlinx.coroutines.launch
import R.a0_2 as MutableHolder
import kotlin.jvm.internal.Ref
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.KotlinTool
import R.getValue
import R.setValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import okhttp3.FormBody

/**
 * The fields are untyped so one class can serve every label, and their meaning depends on the
 * label. For example, state is an amount holder for label 0 but a coroutine scope for label 1.
 */
class AccountFormAction : ZeroArgAction<Any?> {

    val owner: Any?
    val subject: Any?
    val state: Any?
    val confirmState: Any?
    val inputState: MutableHolder<Any?>

    // selects which action invoke() runs
    val label: Int

    /**
     * Fits labels whose branches read owner and subject as plain values, such as 0, 2 and 5. The
     * label comes from the caller, so it must name a branch whose casts fit these arguments, or
     * invoke() throws ClassCastException.
     */
    constructor(
        label: Int,
        inputState: MutableHolder<Any?>,
        state: MutableHolder<Any?>,
        confirmState: MutableHolder<Any?>,
        owner: Any?,
        subject: Any?
    ) {
        this.label = label
        this.owner = owner
        this.subject = subject
        this.inputState = inputState
        this.state = state
        this.confirmState = confirmState
    }

    /**
     * Always sets label 1, placing the keyboard controller, forum view model, scope and profile
     * holder in owner, subject, state and confirmState, which is where branch 1 reads them.
     */
    constructor(
        provider: SoftwareKeyboardController?,
        viewModel: ForumViewModel,
        scope: ContextProvider,
        inputState: MutableHolder<Any?>,
        profile: ProfileCallbackHolder
    ) {
        this.label = 1
        this.owner = provider
        this.subject = viewModel
        this.state = scope
        this.inputState = inputState
        this.confirmState = profile
    }

    /**
     * Fits branch 3 and the fallback branch, which both read subject as a state holder and owner
     * as a view model.
     */
    constructor(
        viewModel: ViewModel,
        inputState: MutableHolder<Any?>,
        state: MutableHolder<Any?>,
        confirmState: MutableHolder<Any?>,
        subject: MutableHolder<Any?>,
        label: Int
    ) {
        this.label = label
        this.owner = viewModel
        this.inputState = inputState
        this.state = state
        this.confirmState = confirmState
        this.subject = subject
    }

    /**
     * Always sets label 4, with the chosen text in owner, the sign-in view model in subject, the
     * counter in confirmState and the dialog holder in state.
     */
    constructor(
        text: String,
        viewModel: SignInViewModel,
        counter: Ref.IntRef,
        inputState: MutableHolder<Any?>,
        dialogState: MutableHolder<Any?>
    ) {
        this.label = 4
        this.owner = text
        this.subject = viewModel
        this.confirmState = counter
        this.inputState = inputState
        this.state = dialogState
    }

    override fun invoke(): Any? {
        when (this.label) {
            0 -> {
                // Label 0 validates a uid in inputState and an amount in state. For example, uid
                // "123" fails the length check and "12a4" fails the numeric check. With uid
                // "1234", amount "0.05" is rejected while "0.1" passes, because only values below
                // 0.1 fail.
                val owner = this.owner as SoftwareKeyboardController?
                val viewModel = this.subject as ForumViewModel
                val state = this.state as MutableHolder<Any?>
                val reply = this.confirmState as MutableHolder<Any?>
                if (owner != null) {
                    (owner as SoftwareKeyboardController).hide()
                }
                if ((this.inputState.value as String).length == 0 || (this.inputState.value as String).length < 4) {
                    ChatNavigation.showMessage("请输入正确的uid", viewModel.sharedViewModel)
                } else if (!KotlinTool.isNumeral(this.inputState.value as String)) {
                    ChatNavigation.showMessage("uid为数字", viewModel.sharedViewModel)
                } else if ((state.value as String).length == 0) {
                    ChatNavigation.showMessage("请输入正确的金额", viewModel.sharedViewModel)
                } else if (!KotlinTool.isDouble(state.value as String)) {
                    ChatNavigation.showMessage("金额为数字", viewModel.sharedViewModel)
                } else if ((state.value as String).toDouble() < 0.1) {
                    ChatNavigation.showMessage("金额需要大于0.1", viewModel.sharedViewModel)
                } else {
                    // confirmState is set to false only after every check has passed, and then the
                    // amount string, code 6 and the uid parsed with toInt() are submitted.
                    reply.value = false
                    viewModel.sharedViewModel.submitOperation(
                        state.value as String,
                        6,
                        (this.inputState.value as String).toInt()
                    )
                }
                return Unit
            }

            1 -> {
                // Label 1 posts a reply. Empty input, or input longer than 300 characters, shows a
                // short toast (duration 0 is Toast.LENGTH_SHORT) and sends nothing.
                val callbacks = this.owner as SoftwareKeyboardController?
                val replyItem = this.subject as ForumViewModel?
                val scope = this.state as ContextProvider
                val profile = this.confirmState as ProfileCallbackHolder
                if (callbacks != null) {
                    (callbacks as SoftwareKeyboardController).hide()
                }
                if ((this.inputState.value as String).length == 0) {
                    Toast.makeText(replyItem!!.sharedViewModel.appContext, "请输入回复", 0).show()
                } else if ((this.inputState.value as String).length > 300) {
                    Toast.makeText(replyItem!!.sharedViewModel.appContext, "回复字数最多300字", 0).show()
                } else {
                    // The reply page is reset to 0 before uploading. After uploadReply returns,
                    // the block built by reload(profile) is launched in the stored scope.
                    replyItem!!.setReplyPage(0)
                    replyItem.uploadReply(this.inputState.value as String)
                    scope.launch(block = reload(profile))
                }
                return Unit
            }

            2 -> {
                // Label 2 checks a post. The title from inputState must be 3 to 25 characters
                // inclusive and the content from state 1 to 10000, so a 2-character title or an
                // empty body shows a message and stops.
                val callbacks = this.owner as SoftwareKeyboardController?
                val viewModel = this.subject as MasterViewModel?
                val reply = this.state as MutableHolder<Any?>
                val item = this.confirmState as MutableHolder<Any?>
                if (callbacks != null) {
                    (callbacks as SoftwareKeyboardController).hide()
                }
                if ((this.inputState.value as String).length < 3 || (this.inputState.value as String).length > 25) {
                    ChatNavigation.showMessage("帖子标题3-25字.", viewModel!!.sharedViewModel)
                } else if ((reply.value as String).length == 0 || (reply.value as String).length > 10000) {
                    ChatNavigation.showMessage("帖子内容1-10000字", viewModel!!.sharedViewModel)
                } else {
                    // The confirmState flag is cleared before the request starts, and the form
                    // sends the fields title and con, taken from inputState and state.
                    item.value = false
                    val form = FormBody.Builder()
                    form.add("title", this.inputState.value as String)
                    form.add("con", reply.value as String)
                    val params = form.build()
                    // ChangePasswordRequest is built with the form body and the view model inside
                    // a coroutine started from that view model.
                    androidx.lifecycle.W_2.h(viewModel!!).launch { ChangePasswordRequest(params, viewModel) }
                }
                return Unit
            }

            3 -> {
                // Label 3 submits a tip, where inputState holds either a preset amount or the 其他金额
                // option, and only that option reads the typed amount. For example, preset "10"
                // submits "10". The option with amount "5.5" submits "5.5", while an empty or
                // non-numeric amount shows a message.
                val sharedViewModel = (this.owner as TopicsViewModel).sharedViewModel
                val amount = this.state as MutableHolder<Any?>
                val dialogState = this.confirmState as MutableHolder<Any?>
                val topic = this.subject as MutableHolder<Any?>
                val inputState = this.inputState
                if ((inputState.value as String) == "其他金额"
                    && ((amount.value as String).length == 0 || !KotlinTool.isDouble(amount.value as String))
                ) {
                    ChatNavigation.showMessage("请正确输入打赏金额", sharedViewModel)
                } else {
                    // The dialog flag is set to false before the call, and the amount is sent with
                    // code 4 and the tid of the MTopics held in subject.
                    dialogState.value = false
                    sharedViewModel.submitOperation(
                        if ((this.inputState.value as String) == "其他金额") (amount.value as String) else this.inputState.value as String,
                        4,
                        (topic.value as MTopics).tid
                    )
                }

                return Unit
            }

            4 -> {
                // Label 4 does no validation. In this order, it stores the text in inputState,
                // submits it with code 9 and the current counter value, then sets the dialog
                // holder to false.
                val text = this.owner as String
                val viewModel = this.subject as SignInViewModel
                val counter = this.confirmState as Ref.IntRef
                val dialogState = this.state as MutableHolder<Any?>
                this.inputState.setValue(text)
                viewModel.sharedViewModel.submitOperation(text, 9, counter.element)
                dialogState.setValue(false)
                return Unit
            }

            5 -> {
                val viewModel = this.owner as SignInViewModel?
                val subject = this.subject as String?
                val reply = this.state as MutableHolder<Any?>
                val item = this.confirmState as MutableHolder<Any?>
                // Label 5 changes a password, with the current password in inputState, the new one
                // in state and its repeat in confirmState. A pageNumber of 4 selects the rule set
                // ending in mode "1", and any other page selects the one ending in mode "2".
                val pageNumber = viewModel!!.pageNumber.intValue
                val sharedViewModel = viewModel.sharedViewModel
                val inputState = this.inputState
                if (pageNumber == 4) {
                    // chars().count() counts UTF-16 units, the same as length. On this page the
                    // current password needs at least 4 and the new one at least 6, so a new
                    // password "abc12" with 5 fails.
                    if ((inputState.value as String).chars().count() < 4L) {
                        // The error text joins the prompt with subject, which must be non-null
                        // here or !! throws.
                        sharedViewModel.updateState(
                            ErrorResult(
                                MessageFormatter.join(
                                    "请输入当前正确的",
                                    subject!!,
                                    "密码"
                                )
                            )
                        )
                    } else if ((reply.value as String).chars().count() < 6L) {
                        ChatNavigation.showMessage("新密码不能低于6位", sharedViewModel)
                    } else if (!((reply.value as String) == (item.value as String))) {
                        ChatNavigation.showMessage("2次输入的新密码不一致", sharedViewModel)
                    } else if ((reply.value as String).chars().count() < 6L) {
                        ChatNavigation.showMessage("新密码必须6位以上", sharedViewModel)
                    } else {
                        // On this page the holders keep their text after updatePassword, unlike on
                        // the other page.
                        viewModel.updatePassword(
                            inputState.value as String,
                            reply.value as String,
                            "1"
                        )
                    }
                } else if ((inputState.value as String).length < 4) {
                    sharedViewModel.updateState(
                        ErrorResult(
                            MessageFormatter.join(
                                "请输入当前正确的",
                                subject!!,
                                "密码"
                            )
                        )
                    )
                } else if ((reply.value as String).length != 6) {
                    ChatNavigation.showMessage("新密码是6位", sharedViewModel)
                } else if (!((reply.value as String) == (item.value as String))) {
                    ChatNavigation.showMessage("2次输入的新密码不一致", sharedViewModel)
                } else {
                    viewModel.updatePassword(
                        inputState.value as String,
                        reply.value as String,
                        "2"
                    )
                    // After a mode "2" request, all three holders are emptied so the form shows
                    // blank fields.
                    inputState.setValue("")
                    reply.setValue("")
                    item.setValue("")
                }

                return Unit
            }

            else -> {
                // Any other label verifies an emailed code, with the email in inputState, the code
                // in state, the new password in confirmState and its repeat in subject. The code
                // must be six digits, so "12345a" and "12345" both fail.
                val viewModel = this.owner as SignInViewModel
                val pageNumber = viewModel.pageNumber
                val sharedViewModel = viewModel.sharedViewModel
                val reply = this.state as MutableHolder<Any?>
                val item = this.confirmState as MutableHolder<Any?>
                val subject = this.subject as MutableHolder<Any?>
                if (!KotlinTool.isEmail(this.inputState.value as String)) {
                    ChatNavigation.showMessage("请输入当前正确的邮箱地址", sharedViewModel)
                } else if (!KotlinTool.isNumeral(reply.value as String) || (reply.value as String).length != 6) {
                    ChatNavigation.showMessage("输入的验证码不正确,请重新输入", sharedViewModel)
                } else if ((item.value as String).length < 6 && pageNumber.intValue == 10) {
                    ChatNavigation.showMessage("登陆密码不能小于6位,请重新输入", sharedViewModel)
                } else if (((item.value as String).length != 6 || !KotlinTool.isNumeral(item.value as String)) && pageNumber.intValue == 11) {
                    ChatNavigation.showMessage("支付密码必须是6位数字,请重新输入", sharedViewModel)
                } else if (!((item.value as String) == (subject.value as String))) {
                    ChatNavigation.showMessage("2次输入的新密码必须相同,请重新输入", sharedViewModel)
                } else {
                    // Page 10 sends mode "4" and every other page sends "5", and afterwards all
                    // four holders are cleared.
                    viewModel.verifyCode(
                        this.inputState.value as String,
                        reply.value as String,
                        (item.value as String),
                        (if (pageNumber.intValue == 10) "4" else "5")
                    )
                    this.inputState.setValue("")
                    reply.setValue("")
                    subject.setValue("")
                    item.setValue("")
                }
                return Unit
            }
        }
    }

}
