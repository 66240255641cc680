/*
 * Packs up to three captured objects and a case number into one zero-argument callback, so many
 * screen actions share a single class. invoke() casts first, second and third to the types its
 * case expects and then runs that case's navigation, validation, form submission or delegation. A
 * slot holding the wrong type throws ClassCastException only when the callback runs. The secondary
 * constructors reorder their arguments into the slots that cases 1, 4 and 7 read. Cases 5 and 6
 * share state: case 5 stores an id in MasterViewModel.intCounter, and case 6 later sends that
 * counter as the form's id.
 */
package app.forum.ui

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.room.BaseRoomConnectionManager
import app.forum.SuccessState as ConfirmRequest
import app.forum.ForumViewModel
import app.forum.MainViewModel
import app.forum.MasterViewModel
import app.forum.SignInViewModel
import app.forum.SignInViewModel as SpaceViewModel
import app.forum.TopicsViewModel
import A2.c_2 as ComposableBlock
import A2.a_2 as ZeroArgAction
import java.time.LocalDate
import java.util.HashMap
import kotlinx.coroutines.launch
import y1.s_2 as Navigator
import net.ralvaren.room.model.Friend
import net.ralvaren.room.model.Message
import net.ralvaren.room.model.Topics
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool
import net.ralvaren.tool.exchangeItemSelect
import net.ralvaren.tool.handleBackPress
import net.ralvaren.tool.masterTopicItem
import net.ralvaren.tool.pwdItemSelect
import paging.PageLoader
import paging.PageRequest
import paging.PageResponse
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.openSpace
import util.ChatNavigation.Companion.showMessage
import R.a0_2 as AppStore
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.MutableIntState as CountdownState
import R.a0_2 as MutableHolder
import androidx.compose.ui.platform.SoftwareKeyboardController
import okhttp3.FormBody

// One action object for many screens; caseId selects which action runs on invoke().
class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) :
    ZeroArgAction<Any?> {

    /**
     * The view model goes into first and the keyboard into second, matching the casts in case 1.
     */
    constructor(keyboard: SoftwareKeyboardController?, viewModel: ForumViewModel, password: MutableHolder<*>) :
        this(viewModel, keyboard, password, 1)

    /**
     * The user holder goes into second and the navigator into third, the slots case 7 reads.
     */
    constructor(viewModel: SpaceViewModel, navigator: Navigator, userInfo: MutableHolder<*>) :
        this(viewModel, userInfo, navigator, 7)

    /**
     * The topic holder goes into second and the navigator into third, as case 4 expects.
     */
    constructor(navigator: Navigator, viewModel: ForumViewModel, topic: MutableHolder<*>) :
        this(viewModel, topic, navigator, 4)

    /**
     * Casts to generic holders check only the holder class, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? =
        when (caseId) {
            0 -> run {
                val viewModel = first as ForumViewModel
                val topic = second as Topics
                val navigator = third as Navigator
                // The topic id is stored as the selected index before navigating, because the
                // topics route itself carries no id.
                viewModel.sharedViewModel.setSelectedIndex(topic.tid)
                navigator.navigate("bbs/topics")
                Unit
            }
            1 -> run {
                val keyboard = second as SoftwareKeyboardController?
                val viewModel = first as ForumViewModel
                val mainViewModel = viewModel.sharedViewModel
                val operation = third as MutableHolder<String>
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                // Passwords shorter than four characters are rejected: "abc" (length 3) only shows
                // a message and sends nothing, while "abcd" is submitted.
                if (operation.value.isEmpty() || operation.value.length < 4) {
                    showMessage("请输入正确的管理密码", mainViewModel)
                } else {
                    val password = operation.value
                    val builder = FormBody.Builder()
                    // The form sends the account id as aid, the typed password as pwd and the
                    // forum id as fid.
                    builder.add("aid", mainViewModel.accountId_get)
                    builder.add("pwd", password)
                    builder.add("fid", viewModel.forumId().toString())
                    val formBody = builder.build()
                    // The request runs in the view model's scope, so the holder is cleared right
                    // after launch, before the request finishes.
                    viewModel.viewModelScope.launch { viewModel.submitManagePassword(formBody) }
                    operation.value = ""
                }
                Unit
            }
            2 -> run {
                val viewModel = first as ForumViewModel
                val topic = second as Map<String, *>
                val navigator = third as Navigator
                // A missing tid key becomes the string "null", and this or any other non-numeric
                // value makes parseInt throw NumberFormatException.
                viewModel.sharedViewModel.setSelectedIndex(Integer.parseInt(topic["tid"].toString()))
                navigator.navigate("bbs/topics")
                Unit
            }
            3 -> run {
                val viewModel = first as ForumViewModel
                val userInfo = second as AppStore<*>
                val showMenu = third as MutableHolder<Boolean>
                // The reply page is set from the current reply state before the ownership check,
                // so it happens in both outcomes.
                viewModel.setReplyPage(viewModel.getReplyState().id)
                // Only the reply's author gets a delete confirmation (request code 23); any other
                // user gets the menu instead.
                if ((userInfo.value as UserInfo).uid == viewModel.getReplyState().authorId) {
                    viewModel.sharedViewModel.updateState(
                        ConfirmRequest(23, "确定操作", "您确认删除回复吗?")
                    )
                } else {
                    ForumScreens.setMenuVisible(showMenu, true)
                }
                Unit
            }
            4 -> run {
                val navigator = third as Navigator
                val viewModel = first as ForumViewModel
                val topic = second as MutableHolder<*>
                // Opens the poster's space, then records the poster's uid as the filter index.
                openSpace((topic.value as TopicsOne).uid, "space/other/", navigator)
                viewModel.sharedViewModel.setFilterIndex((topic.value as TopicsOne).uid)
                Unit
            }
            5 -> run {
                val viewModel = first as MasterViewModel
                val destination = second as HashMap<*, *>
                val navigator = third as Navigator
                // The id read from the destination map is kept in intCounter, and case 6 reads it
                // as the form's id field.
                val id = getInt(destination, "id")
                viewModel.intCounter.intValue = id
                navigator.navigate("help/o")
                Unit
            }
            6 -> run {
                val keyboard = first as SoftwareKeyboardController?
                val viewModel = second as MasterViewModel
                val mainViewModel = viewModel.sharedViewModel
                val content = third as MutableHolder<String>
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                // Empty text, or text over 10000 characters, shows a toast and submits nothing;
                // exactly 10000 characters is accepted. Unlike case 1, the text stays in the
                // holder after submission.
                if (content.value.isEmpty()) {
                    Toast.makeText(mainViewModel.appContext, "请输入内容", Toast.LENGTH_SHORT).show()
                } else if (content.value.length > 10000) {
                    Toast.makeText(mainViewModel.appContext, "字数最多10000字", Toast.LENGTH_SHORT).show()
                } else {
                    val text = content.value
                    val builder = FormBody.Builder()
                    builder.add("id", viewModel.intCounter.intValue.toString())
                    builder.add("con", text)
                    val formBody = builder.build()
                    viewModel.viewModelScope.launch { app.forum.PromotionSubmitter(formBody, viewModel).submit() }
                }
                Unit
            }
            7 -> run {
                val viewModel = first as SpaceViewModel
                val navigator = third as Navigator
                val userInfo = second as AppStore<*>
                val mainViewModel = viewModel.sharedViewModel
                // The sign-in dialog is closed before the record is saved and the screen changes.
                mainViewModel.setSignInDialogVisible(false)
                val context = mainViewModel.appContext
                val uid = (userInfo.value as UserInfo).uid
                val date = LocalDate.now()
                // The record is saved under the key sing_in as the uid, 0 and the formatted date
                // joined by '='; uid 42 gives "42=0=" followed by the date string.
                SystemTool.asyncSaveOrUpdate(context, "sing_in", "$uid=0=" + KotlinTool.getStringDate1(date))
                navigator.navigate("space/signIn")
                Unit
            }
            // Room's connection manager (first) opening the file third through its driver wrapper
            // (second, an SQLiteDriver).
            8 -> (second as androidx.sqlite.SQLiteDriver).open(
                third as String
            )
            9 -> run {
                val viewModel = first as SignInViewModel
                val friend = second as Friend
                val navigator = third as Navigator
                // For a friend entry this has the same effect as case 4, but the filter index is
                // set before the space opens.
                viewModel.sharedViewModel.setFilterIndex(friend.uid)
                openSpace(friend.uid, "space/other/", navigator)
                Unit
            }
            10 -> run {
                val viewModel = first as SignInViewModel
                val message = second as Message
                val navigator = third as Navigator
                viewModel.sharedViewModel.setFilterIndex(message.uid)
                // Builds the space route by string concatenation instead of going through
                // openSpace.
                navigator.navigate("space/other/" + message.uid)
                Unit
            }
            11 -> run {
                val keyboard = first as SoftwareKeyboardController?
                val onSubmit = second as Function1<Any?, Any?>
                val input = third as MutableHolder<String>
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                // The callback receives the text before the holder is cleared. Empty input is
                // passed on as well, since nothing checks it.
                onSubmit.invoke(input.value)
                input.value = ""
                Unit
            }
            12 -> run {
                val viewModel = first as SignInViewModel
                val tid = second as String
                val navigator = third as Navigator
                // A non-numeric tid makes parseInt throw before any navigation happens.
                viewModel.sharedViewModel.setSelectedIndex(Integer.parseInt(tid))
                navigator.navigate("bbs/topics")
                Unit
            }
            13 -> run {
                val viewModel = first as SignInViewModel
                val count = second as kotlin.jvm.internal.Ref.IntRef
                (third as MutableHolder<Boolean>).value = false
                viewModel.sharedViewModel.submitBuy(count.element, 1)
                Unit
            }
            14 -> run {
                val state = second as PageResponse
                val loadState = third as PageRequest
                // The !! throws NullPointerException when the loader has no sink. Otherwise the
                // response's items are stored under the request's meta id, and store's result
                // becomes invoke's return value.
                val apiResponse = (first as PageLoader).sink!!
                val newItems = state.items()
                apiResponse.store(loadState.meta.id, newItems)
            }
            // Cases 15 to 17 and the else branch only cast their slots and delegate; else catches
            // every other caseId, negatives included.
            15 -> handleBackPress(first as Function0<Any?>, second as Context, third as ComposeState<Any?>)
            16 -> masterTopicItem(first as String, second as TopicsViewModel, third as CountdownState)
            17 -> pwdItemSelect(first as MainViewModel, second as Function0<Any?>, third as MutableHolder<Boolean>)
            else -> exchangeItemSelect(first as MainViewModel, second as Function1<Any?, Any?>, third as MutableHolder<Boolean>)
        }
}
