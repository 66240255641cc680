@file:JvmName("ToolScreens")

package app.chat.ui

import android.content.Intent
import android.net.Uri
import app.home2.ShareLinkAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import app.forum.ErrorResult
import app.forum.LoadStatus
import app.forum.MsgSettingRequest
import app.forum.SignInViewModel
import app.home.StatisticsListContent
import app.theme.ItemBackground
import app.theme.TitleTextColor
import kotlinx.coroutines.launch
import net.ralvaren.room.model.FriendOne
import net.ralvaren.room.source.master.PayLogSource
import net.ralvaren.tool.CopyableTitleText
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.RalvaRenAppBar
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * "space/qf": find users by nickname (2-5 characters) or UID (3-8 digits): the toggles are
 * ProfileActionHandler cases 2 and 1 (a switch clears the typed text), the search its case 3 (the
 * checks, then requestSend: FriendSearchRequest → FriendSearchHandler into loadState); a found
 * user opens their space.
 */
@Composable
fun FriendSearchPage(navigator: Navigator, viewModel: SignInViewModel) {
    // true: by nickname (state "0"), false: by UID (state "1").
    val byName = remember { mutableStateOf(true) }
    val found by viewModel.loadStateFlow.collectAsState()
    SpacePage("查找好友", navigator, viewModel) {
        Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            @Suppress("UNCHECKED_CAST")
            SmallButton("昵称", enabled = !byName.value) { ProfileActionHandler(2, viewModel, byName as MutableState<Any?>).invoke() }
            @Suppress("UNCHECKED_CAST")
            SmallButton("UID", enabled = byName.value) { ProfileActionHandler(1, viewModel, byName as MutableState<Any?>).invoke() }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = viewModel.content.value,
                onValueChange = { SwitchActionCallback(7, viewModel)(it) },
                modifier = Modifier.weight(1f),
                placeholder = { R.p_2.slot(QueryPanelContent(byName, 0))!!() },
                singleLine = true,
            )
            @Suppress("UNCHECKED_CAST")
            SmallButton("查找") { ProfileActionHandler(3, viewModel, byName as MutableState<Any?>).invoke() }
        }
        if (found.state == LoadStatus.Empty) Text("没有找到用户", modifier = Modifier.padding(15.dp), color = ColorPalette.hintText)
        LazyColumn(Modifier.fillMaxSize()) {
            items(found.results.size) { index ->
                val user = found.results[index] as FriendOne
                Text(
                    (user.name ?: "") + "(" + user.id + ")" + if (user.vip) " VIP" else "",
                    color = if (user.vip) ColorPalette.vipColor else TitleTextColor,
                    modifier = Modifier.fillMaxWidth().padding(5.dp).background(ItemBackground, RoundedCornerShape(4.dp))
                        .clickable { Navigator.c(navigator, "space/other/" + user.id) }.padding(12.dp),
                )
            }
        }
    }
}

/**
 * "space/payLogs": the 华元 (totalPages 0) or 华币 (2) records, paged by PayLogSource (ViewActions'
 * default kind), drawn by StatisticsListContent kind 2; the 华币 side offers the exchange to 华元
 * (OptionSelectHandler kind 2: the 华币 apply step, confirm code 131, then UserSpaceLoader).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoinRecordsPage(navigator: Navigator, viewModel: SignInViewModel) {
    val mode = viewModel.totalPages.intValue
    val refresh by viewModel.listRefresh
    val pager = remember(mode, refresh) {
        viewModel.pendingJobs.clear()
        Pager(PagingConfig(pageSize = 20)) { ViewActions(100, viewModel).invoke() as PayLogSource }.flow
    }
    val items = pager.collectAsLazyPagingItems()
    val exchange: MutableState<Boolean> = remember { mutableStateOf(false) }
    SpacePage("账户记录", navigator, viewModel) {
        Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            SmallButton("华元记录", enabled = mode != 0) { viewModel.totalPages.intValue = 0 }
            SmallButton("华币记录", enabled = mode != 2) { viewModel.totalPages.intValue = 2 }
            if (mode == 2) SmallButton("兑换华元") { exchange.value = true }
        }
        // ContentLambda kind 3: PayLogComposables.payLogList, PagedListContent mode 1 ("暂无记录" when
        // empty, one StatisticsListContent kind 2 row each).
        app.home.ContentLambda(navigator, viewModel, items, 3)(null, null)
    }
    if (exchange.value) {
        ModalBottomSheet(onDismissRequest = { exchange.value = false }) {
            Text("兑换华元(100华币=1华元)", modifier = Modifier.padding(horizontal = 16.dp), color = TitleTextColor)
            Column(Modifier.padding(vertical = 5.dp)) {
                listOf("100", "500", "1000", "5000").forEach { gold ->
                    ListItem(
                        headlineContent = { Text(gold + "华币") },
                        modifier = Modifier.fillMaxWidth().clickable { optionSelectHandler(2, viewModel, exchange)(gold) },
                    )
                }
            }
        }
    }
    // A finished exchange (CompleteState) reloads the records.
    val state by viewModel.sharedViewModel.getState().collectAsState()
    LaunchedEffect(state) { if (state is app.forum.CompleteState) viewModel.listRefresh.intValue++ }
}

/**
 * Who may send me private messages: the sheet shows SettingsContentLambda kind 3, whose choices
 * (MessageSettingLambda) refuse an unchanged setting on the client and otherwise run
 * MsgSettingRequest ("设置成功", msgSet stored).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageSettingSheet(viewModel: SignInViewModel, visible: MutableState<Boolean>) {
    val info by viewModel.sharedViewModel.userInfo.collectAsState()
    val options = listOf("所有人", "仅我关注的人", "不接收")
    @Suppress("UNCHECKED_CAST")
    val sheet = app.forum.ui.SettingsContentLambda(options, info, viewModel, visible as MutableState<Any?>)
    ModalBottomSheet(onDismissRequest = { visible.value = false }) {
        R.p_2.slot1<androidx.compose.foundation.layout.ColumnScope>(sheet)(this)
    }
}

/** "space/share": the app's web pages, opened in the browser, and its address to copy. */
@Composable
fun SharePage(navigator: Navigator) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("分享", navigateUp = { navigator.popBackStack() })
        Column(Modifier.padding(15.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("把云朵分享给朋友:复制下面的地址发送给Ta", fontSize = 14.sp)
            CopyableTitleText("http://www.app.example/home/index.jsp?")
            // ShareLinkAction kind 0 opens the web page, its last kind (ContextActions.open) the portal.
            SmallButton("打开官网") { ShareLinkAction(context, 0).invoke() }
            SmallButton("打开门户网站") { ShareLinkAction(context, 3).invoke() }
        }
    }
}
