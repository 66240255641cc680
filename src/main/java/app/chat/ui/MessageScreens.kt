@file:JvmName("MessageScreens")

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import app.dispatch.DispatchLambda
import app.forum.SignInViewModel
import app.theme.ItemBackground
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.ralvaren.room.model.Chat
import net.ralvaren.room.model.Message
import net.ralvaren.room.source.space.MessageSource
import net.ralvaren.tool.KotlinTool
import theme.ColorPalette
import y1.s_2 as Navigator

@Suppress("UNCHECKED_CAST")
internal fun launchJob(viewModel: SignInViewModel, job: Any) =
    viewModel.viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)

/**
 * "space/msg": the conversations (StartupLoader → SpaceMsgFetcher → SpaceMsgSync into giftList),
 * each opening its messages (ChatActionTask), with clear (ChatUidAction 0; SpaceMcCallback sets
 * isSigning, which reloads the list here) and report (ChatUidAction 1).
 */
@Composable
fun MessagesPage(navigator: Navigator, viewModel: SignInViewModel) {
    val reload by viewModel.isSigning
    LaunchedEffect(reload) {
        // After a clear the list is fetched anew; SpaceMsgSync keeps the old one when none is left.
        if (reload) viewModel.giftList.value = mutableListOf()
        viewModel.isSigning.value = false
        launchJob(viewModel, StartupLoader(viewModel, null))
    }
    val chats by viewModel.giftListFlow.collectAsState()
    val settings = remember { mutableStateOf(false) }
    SpacePage("我的消息", navigator, viewModel) {
        Row(Modifier.fillMaxWidth().padding(10.dp, 5.dp)) { SmallButton("私信设置") { settings.value = true } }
        if (chats.isEmpty()) {
            Text("暂时没有消息", modifier = Modifier.padding(15.dp), color = ColorPalette.hintText)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(chats.size) { index ->
                val chat = chats[index]
                Column(
                    Modifier.fillMaxWidth().padding(5.dp).background(ItemBackground, RoundedCornerShape(4.dp))
                        .clickable { ChatActionTask(viewModel, chat, navigator)() }.padding(10.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) { ChatBubbleContent(chat, 0)() }
                        if (chat.num > 0) Text("${chat.num}条未读", fontSize = 12.sp, color = ColorPalette.accentColor)
                    }
                    ChatBubbleContent(chat, 1)()
                    if (chat.types == 0) {
                        Row(Modifier.padding(top = 5.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            SmallButton("清空") { ChatUidAction(0, viewModel, chat).invoke() }
                            SmallButton("举报") { ChatUidAction(1, viewModel, chat).invoke() }
                        }
                    }
                }
            }
        }
    }
    if (settings.value) MessageSettingSheet(viewModel, settings)
}

/**
 * "space/msg/d": the messages of the chat ChatActionTask left in pendingItem, paged by MessageSource
 * (ViewActions 27 over filterQuery), newest at the bottom; a private chat can be answered
 * (DispatchLambda kind 6: SendMessageJob with message and the other side's uid).
 */
@Composable
fun ChatPage(navigator: Navigator, viewModel: SignInViewModel) {
    val chat = viewModel.pendingItem.value ?: Chat()
    val refresh by viewModel.listRefresh
    val pager = remember(refresh) { Pager(PagingConfig(pageSize = 20)) { ViewActions(27, viewModel).invoke() as MessageSource }.flow }
    val items = pager.collectAsLazyPagingItems()
    val userInfo = viewModel.sharedViewModel.userInfo.collectAsState()
    val title = when (chat.types) {
        1 -> "系统通知"
        2 -> "好友请求"
        else -> chat.name + "(" + chat.fromUid + ")"
    }
    SpacePage(title, navigator, viewModel) {
        val lastShown = remember(refresh) { Ref.ObjectRef<Long?>() }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
            items(items.itemCount) { index -> MessageItemContent(items, lastShown, navigator, viewModel, userInfo)(this, index) }
        }
        if (chat.types == 0) {
            Row(Modifier.fillMaxWidth().padding(5.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = viewModel.content.value,
                    onValueChange = { SwitchActionCallback(7, viewModel)(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("输入私信内容") },
                )
                // DispatchLambda kind 6: the form (message, the chat's fromUid) and SendMessageJob.
                SmallButton("发送") { DispatchLambda(viewModel, 6, chat).invoke(viewModel.content.value) }
            }
        }
    }
}

/** My own message (MessageItemContent): the time when it starts a new minute, the text on the right. */
@Composable
fun ChatComposables.messageBubble(navigator: Navigator, viewModel: SignInViewModel, message: Message, showTime: Boolean) {
    Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.End) {
        if (showTime) Text(KotlinTool.timeLongString1(message.date), fontSize = 12.sp, color = ColorPalette.secondaryText)
        Text(message.message, modifier = Modifier.background(ColorPalette.buttonBackground, RoundedCornerShape(6.dp)).padding(8.dp))
    }
}

/**
 * Another user's message (MessageItemContent), drawn by MessageItem's parts: the sender line, name
 * and uid (opening their space), or on a system notice its header; then the text; a follow notice
 * (a 好友请求 chat) says who followed and when, and offers 回关 (MessageUidAction 1).
 */
@Composable
fun ChatComposables.MessageItem(navigator: Navigator, viewModel: SignInViewModel, message: Message, showTime: Boolean) {
    val chat = viewModel.pendingItem.value
    Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.Start) {
        if (chat?.types == 1) {
            R.p_2.slot(MessageItem(message, 2))!!()
        } else {
            if (showTime) Text(KotlinTool.timeLongString1(message.date), fontSize = 12.sp, color = ColorPalette.secondaryText)
            Box(Modifier.clickable { Navigator.c(navigator, "space/other/" + message.uid) }) { R.p_2.slot(MessageItem(message, 0))!!() }
        }
        if (chat?.types == 2) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                R.p_2.slot(MessageItem(message, 1))!!()
                if (message.type == 0) SmallButton("回关") { MessageUidAction(viewModel, message, 1).invoke() }
            }
        } else {
            R.p_2.slot(MessageItem(message, 3))!!()
        }
    }
}
