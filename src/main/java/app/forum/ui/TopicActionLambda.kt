/*
 * Turns one of five button actions into a plain () -> Unit. The private constructor holds a rule
 * index and six untyped slots. The public constructors place their arguments into those slots in
 * differing orders, and invoke() switches on the index and casts each slot back to what that rule
 * expects. Each rule checks input from Compose states and reports problems by toast,
 * ChatNavigation.showError or a dialog event. On success it calls a view model and sets states.
 */
package app.forum.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import util.ChatNavigation
import net.ralvaren.room.model.Chat
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import app.forum.SuccessState as DialogEvent
import app.forum.ForumViewModel
import app.forum.SignInViewModel
import app.forum.TopicsViewModel
import java.time.LocalDateTime

class TopicActionLambda private constructor(
    private val ruleIndex: Int,
    private val subject: Any?,
    private val model: Any?,
    private val input: MutableState<*>,
    private val context: Any?,
    private val scope: Any?,
    private val target: Any?,
) : () -> Unit {

    /**
     * Rule 1 slots: keyboard in subject, view model in model, title in input, content in context,
     * topic in scope and editing flag in target.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        titleState: MutableState<String>,
        contentState: MutableState<String>,
        topicState: MutableState<TopicsOne>,
        editingState: MutableState<Boolean>,
        viewModel: ForumViewModel,
    ) : this(1, keyboardController, viewModel, titleState, contentState, topicState, editingState)

    /**
     * Rule 4 slots: view model in subject, countdown in model, email in input, code in context,
     * counting flag in scope and button text in target.
     */
    constructor(
        viewModel: SignInViewModel,
        emailState: MutableState<String>,
        codeState: MutableState<String>,
        countdownState: MutableIntState,
        countingState: MutableState<Boolean>,
        buttonTextState: MutableState<String>,
    ) : this(4, viewModel, countdownState, emailState, codeState, countingState, buttonTextState)

    /**
     * Only this constructor can build rules 0 and 2, since the others fix their index. Its
     * parameter order differs from the private constructor's, so model and context swap places
     * when forwarded. Any index outside 0 to 3 runs the email branch.
     */
    constructor(
        subject: Any?,
        context: Any?,
        model: Any?,
        scope: Any?,
        input: MutableState<*>,
        target: Any?,
        ruleIndex: Int,
    ) : this(ruleIndex, subject, model, input, context, scope, target)

    /**
     * Rule 3 slots: click type in subject, user id in model, show flag in input, view model in
     * context, nickname in scope and nav controller in target.
     */
    constructor(
        clickType: Ref.IntRef,
        viewModel: SignInViewModel,
        userId: Ref.IntRef,
        nickname: Ref.ObjectRef<String?>,
        navController: NavController,
        showState: MutableState<Boolean>,
    ) : this(3, clickType, userId, showState, viewModel, nickname, navController)

    /**
     * Casts to generic state types are unchecked, so a slot of the wrong type parameter fails only
     * when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (ruleIndex) {
            0 -> {
                val keyboardController = subject as SoftwareKeyboardController?
                val toastContext = context as Context
                val postSubmit = model as ForumViewModel
                val coroutineScope = scope as CoroutineScope
                val listState = target as LazyListState
                keyboardController?.hide()
                val content = input.value as String
                // An empty reply is refused first, then anything over 300 characters, so 300
                // characters pass and 301 do not.
                if (content.isEmpty()) {
                    Toast.makeText(toastContext, "请输入回复", Toast.LENGTH_SHORT).show()
                } else if (content.length > 300) {
                    Toast.makeText(toastContext, "回复字数最多300字", Toast.LENGTH_SHORT).show()
                } else {
                    // The reply page is set from the current reply state before posting. The list
                    // is then animated back to its first item on the given scope.
                    postSubmit.setReplyPage(postSubmit.replyState.value.id)
                    postSubmit.postReply(input.value as String)
                    coroutineScope.launch(block = DelayedRefreshCoroutine(listState))
                }
            }
            1 -> {
                val keyboardController = subject as SoftwareKeyboardController?
                val postSubmit = model as ForumViewModel
                val baseViewModel = postSubmit.appContext
                val titleState = input as MutableState<String>
                val secondState = context as MutableState<String>
                val topicState = scope as MutableState<TopicsOne>
                val formatTitle = target as MutableState<Boolean>
                keyboardController?.hide()
                // isNotRecall is true when the title has 3 to 25 characters. isNotContent is true
                // when the content is empty or has more than 10000 characters.
                val isNotRecall = titleState.value.length >= 3 && titleState.value.length <= 25
                val isNotContent = secondState.value.isEmpty() || secondState.value.length > 10000
                val scopeEvent: String
                // Only the first failing check is reported: a 2-character title gives the title
                // error even if the content is also empty.
                if (!isNotRecall) {
                    scopeEvent = "帖子标题3-25字."
                    ChatNavigation.showError(scopeEvent, baseViewModel)
                } else if (isNotContent) {
                    scopeEvent = "帖子内容1-10000字"
                    ChatNavigation.showError(scopeEvent, baseViewModel)
                } else if (titleState.value == topicState.value.title && secondState.value == topicState.value.content) {
                    scopeEvent = "帖子没有发生改变"
                    ChatNavigation.showError(scopeEvent, baseViewModel)
                } else {
                    formatTitle.value = false
                    postSubmit.postTopic(topicState.value.fid, titleState.value, secondState.value)
                }
            }
            2 -> {
                val singSwitch = subject as Ref.ObjectRef<*>
                val viewModel = context as TopicsViewModel
                val state = model as Map<*, *>
                val userState = scope as State<UserInfo>
                val showDialog = target as MutableState<Boolean>
                // Nothing happens when the ref holds the fixed lock text.
                if (singSwitch.element != "锁定") {
                    val userInfo = userState.value
                    // An eligible user needs a nonzero renZhen and a vipDate of at least 6
                    // characters that is not before now. The length check runs first, so a shorter
                    // date is never parsed.
                    if (userInfo.renZhen != 0 && userInfo.vipDate.length >= 6 &&
                        !KotlinTool.stringToLocalDateTime(userInfo.vipDate).isBefore(LocalDateTime.now())
                    ) {
                        (input as MutableState<Any?>).value = state
                        showDialog.value = true
                    } else {
                        val varietyOnGood = "根据规则,进行了账号认证并开通了VIP会员才能参赛?" +
                            if (userInfo.renZhen == 0) "请先认证账号后操作." else "请开通VIP会员后操作."
                        // Type 36 when renZhen is 0. Otherwise 37, which also covers an expired or
                        // too-short vipDate.
                        val dialogType = if (userInfo.renZhen == 0) 36 else 37
                        viewModel.sharedViewModel.updateState(DialogEvent(dialogType, "操作提示", varietyOnGood))
                    }
                }
            }
            3 -> {
                val signStatus = subject as Ref.IntRef
                val viewModel = context as SignInViewModel
                val fourLock = model as Ref.IntRef
                val nicknameRef = scope as Ref.ObjectRef<*>
                val navController = target as NavController
                // Click type 1 only shows the dialog. Any other value navigates.
                if (signStatus.element == 1) {
                    (input as MutableState<Any?>).value = true
                } else {
                    // The nickname must be non-null here, since the cast to String throws on null.
                    val listData = Chat(0, fourLock.element, name = nicknameRef.element as String)
                    viewModel.pendingItem.value = listData
                    navController.navigate("space/msg/d")
                    // For user id 42 the filter becomes &s=0&u=42. It is set after navigate is
                    // called.
                    viewModel.filterQuery.value = "&s=0&u=${fourLock.element}"
                }
            }
            else -> {
                val baseViewModel = subject as SignInViewModel
                val viewModelMsg = baseViewModel.sharedViewModel
                val countdownState = model as MutableIntState
                val emailState = input as MutableState<String>
                val codeState = context as MutableState<String>
                val countingState = scope as MutableState<Boolean>
                val formatTitle = target as MutableState<String>
                val email = emailState.value
                val scopeCode = codeState.value
                val scopeEvent: String
                // The email is checked first. The code must then pass isNumeral and be exactly 6
                // characters long, so a 5-digit code fails.
                if (!KotlinTool.isEmail(email)) {
                    scopeEvent = "请输入当前正确的邮箱地址"
                    ChatNavigation.showError(scopeEvent, viewModelMsg)
                } else if (!KotlinTool.isNumeral(scopeCode) || scopeCode.length != 6) {
                    scopeEvent = "输入的验证码不正确,请重新输入"
                    ChatNavigation.showError(scopeEvent, viewModelMsg)
                } else {
                    // The states are reset right after the request is issued, whatever verifyCode
                    // later reports.
                    baseViewModel.verifyCode(email, scopeCode, "", "2")
                    emailState.value = ""
                    codeState.value = ""
                    countdownState.intValue = 0
                    countingState.value = true
                    formatTitle.value = "获取验证码"
                }
            }
        }
    }
}
