/*
 * Handles taps in reply menus, tip and donation dialogs, topic access and account settings, and
 * invoke() picks the action from label. Each constructor packs its arguments into the generic
 * owner, target, state and inputState fields, and each branch casts them back, so label and
 * arguments must match. Some branches validate input and submit through the shared view model.
 * Others choose between posting a confirmation state and showing a menu or sheet, or set flags and
 * pages on holders and view models. Every branch returns Unit.
 */
package app.forum.ui

import androidx.lifecycle.ViewModel
import app.actions.StringSplitter
import app.forum.ForumViewModel
import app.forum.SignInViewModel
import app.forum.SuccessState
import app.forum.TopicsViewModel
import A2.a_2 as ZeroArgAction
import y1.s_2 as Navigator
import util.ChatNavigation
import R.a0_2 as AppStore
import R.a0_2 as MutableHolder
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.KotlinTool
import java.time.LocalDateTime
import R.getValue
import R.setValue
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * AppStore and MutableHolder name the same type. Depending on the label, inputState holds a
 * String, a UserInfo or a Boolean flag.
 */
class ReplyMenuAction : ZeroArgAction<Any?> {

    val owner: Any?
    val target: Any?
    val state: Any?
    val inputState: MutableHolder<Any?>

    // selects which action invoke() runs
    val label: Int

    /**
     * Always sets label 3, with amount in state and topic in target.
     */
    constructor(
        viewModel: ForumViewModel,
        inputState: MutableHolder<Any?>,
        amount: MutableHolder<Any?>,
        topic: MutableHolder<Any?>
    ) {
        this.label = 3
        this.owner = viewModel
        this.inputState = inputState
        this.state = amount
        this.target = topic
    }

    constructor(
        viewModel: ForumViewModel,
        replyItem: Reply,
        user: AppStore<Any?>,
        inputState: MutableHolder<Any?>
    ) {
        this.label = 1
        this.owner = viewModel
        this.target = replyItem
        this.state = user
        this.inputState = inputState
    }

    /**
     * Always sets label 4, keeping the dialog holder in owner and the view model in target, the
     * reverse of the other constructors.
     */
    constructor(
        viewModel: TopicsViewModel,
        inputState: MutableHolder<Any?>,
        topic: MutableHolder<Any?>,
        dialogState: MutableHolder<Any?>
    ) {
        this.label = 4
        this.target = viewModel
        this.inputState = inputState
        this.state = topic
        this.owner = dialogState
    }

    /**
     * Takes the label from the caller and fits branches 0, 2 and 5, which read target and owner as
     * plain values. Any other label with these arguments fails its casts in invoke().
     */
    constructor(
        item: Any?,
        viewModel: ViewModel,
        inputState: MutableHolder<Any?>,
        state: MutableHolder<Any?>,
        label: Int
    ) {
        this.label = label
        this.target = item
        this.owner = viewModel
        this.inputState = inputState
        this.state = state
    }

    /**
     * Always sets label 6, which reaches the fallback branch of invoke().
     */
    constructor(
        title: String,
        navigator: Navigator,
        viewModel: SignInViewModel,
        inputState: MutableHolder<Any?>
    ) {
        this.label = 6
        this.target = title
        this.owner = navigator
        this.state = viewModel
        this.inputState = inputState
    }

    override fun invoke(): Any? {
        when (this.label) {
            0 -> {
                // Label 0 validates a donation amount in inputState. An empty, non-numeric or
                // below-0.1 amount shows a message, so "0.09" fails and "0.1" passes.
                val callbacks = this.target as SoftwareKeyboardController?
                val viewModel = this.owner as ForumViewModel
                val state = this.state as MutableHolder<Any?>
                if (callbacks != null) {
                    (callbacks as SoftwareKeyboardController).hide()
                }
                val inputState = this.inputState
                val inputState_value = inputState.value as String
                if (inputState_value.length == 0) {
                    ChatNavigation.showMessage("请输入正确的捐赠金额", viewModel.sharedViewModel)
                } else if (!KotlinTool.isDouble(this.inputState.value as String)) {
                    ChatNavigation.showMessage("捐赠金额为数字", viewModel.sharedViewModel)
                } else if ((this.inputState.value as String).toDouble() < 0.1) {
                    ChatNavigation.showMessage("捐赠金额需要大于0.1", viewModel.sharedViewModel)
                } else {
                    // The state flag is set to false before the amount is submitted with code 5
                    // and 0.
                    state.setValue(false)
                    viewModel.sharedViewModel.submitOperation(this.inputState.value as String, 5, 0)
                }
                return Unit
            }

            1 -> {
                val viewModel = this.owner as ForumViewModel?
                val target = this.target as Reply
                val state = this.state as AppStore<Any?>
                // The reply id is recorded before either outcome. If the user in state is the
                // reply's author, confirmation state 22 is posted; otherwise the menu holder is
                // made visible.
                viewModel!!.setReplyPage(target.id)
                if ((state.value as UserInfo).uid == target.authorId) {
                    viewModel.sharedViewModel.updateState(SuccessState(22, "确定操作", "您确认删除评论吗?"))
                } else {
                    ForumScreens.setMenuVisible(this.inputState, true)
                }
                return Unit
            }

            2 -> {
                val target = this.target as Reply
                val viewModel = this.owner as ForumViewModel?
                val state = this.state as MutableHolder<Any?>
                // Makes the same choice as label 1, but reads UserInfo from inputState, posts
                // confirmation state 17 and opens the sheet holder in state instead of the menu.
                if ((this.inputState.value as UserInfo).uid == target.authorId) {
                    viewModel!!.setReplyPage(target.id)
                    viewModel.sharedViewModel.updateState(SuccessState(17, "确定操作", "您确认删除回复吗?"))
                } else {
                    viewModel!!.setReplyPage(target.id)
                    ForumScreens.setSheetVisible(state, true)
                }
                return Unit
            }

            3 -> {
                // Label 3 runs the same tip check as the form action but uses code 3, a TopicsOne
                // tid and no dialog flag. A preset amount is submitted as is, and the 其他金额 option
                // submits the typed amount.
                val sharedViewModel = (this.owner as ForumViewModel).sharedViewModel
                val state = this.state as MutableHolder<Any?>
                val topic = this.target as MutableHolder<Any?>
                val inputState = this.inputState
                if ((inputState.value as String) == "其他金额"
                    && ((state.value as String).length == 0 || !KotlinTool.isDouble(state.value as String))
                ) {
                    ChatNavigation.showMessage("请正确输入打赏金额", sharedViewModel)
                } else {
                    sharedViewModel.submitOperation(
                        if ((this.inputState.value as String) == "其他金额") (state.value as String) else this.inputState.value as String,
                        3,
                        (topic.value as TopicsOne).tid
                    )
                }
                return Unit
            }

            4 -> {
                val target = this.target as TopicsViewModel
                val state = this.state as MutableHolder<Any?>
                val dialogState = this.owner as MutableHolder<Any?>
                val inputState = this.inputState
                // Label 4 opens the topic only when vipDate is longer than 6 characters and parses
                // to a time after now. An empty or short date goes straight to the dialog without
                // being parsed.
                val vipDate = (inputState.value as UserInfo).vipDate
                if (
                    (vipDate.length > 6) && KotlinTool.stringToLocalDateTime((inputState.value as UserInfo).vipDate).isAfter(LocalDateTime.now())) {
                    target.loadTopics((state.value as MTopics).tid, 1)
                } else {
                    dialogState.setValue(true)
                }
                return Unit
            }

            5 -> {
                // Label 5 compares a value from target with the installed app's longVersionCode.
                // Strings shorter than 5 characters set inputState. Otherwise, if the part after =
                // is digits and larger than the installed code, state is set. For example,
                // "ver=12" sets state when 10 is installed and sets inputState when 12 is
                // installed.
                val target = this.target as String
                val sharedViewModel = (this.owner as SignInViewModel).sharedViewModel
                val state = this.state as MutableHolder<Any?>
                val inputState = this.inputState
                if (target.length < 5) {
                    inputState.setValue(true)
                } else {
                    // the part after "=" is the version code to compare with the installed one
                    val splitString = StringSplitter.split(target, arrayOf("="))
                    if (KotlinTool.isNumeral(splitString[1]) && splitString[1].toInt() > sharedViewModel.appContext.packageManager.getPackageInfo(
                            sharedViewModel.appContext.packageName,
                            0
                        ).longVersionCode
                    ) {
                        state.setValue(true)
                    } else {
                        inputState.setValue(true)
                    }
                }
                return Unit
            }

            else -> {
                // The fallback branch first sets inputState to false, then maps the tapped title
                // to a page number on the view model or navigates to space/modifyAvatar. A title
                // that matches none of the cases only does the first step.
                val target = this.target as String
                val navigator = this.owner as Navigator
                val state = this.state as SignInViewModel
                this.inputState.setValue(false)
                when (target) {
                    "修改头像" -> {
                        Navigator.c(navigator, "space/modifyAvatar")
                    }

                    "修改密码" -> {
                        state.page = 4
                    }

                    "修改性别" -> {
                        state.page = 3
                    }

                    "修改昵称" -> {
                        state.page = 2
                    }

                    "修改邮箱" -> {
                        state.page = 8
                    }

                    "支付密码" -> {
                        state.page = 5
                    }

                    "绑定邮箱" -> {
                        state.page = 6
                    }
                }
                return Unit
            }
        }
    }

}
