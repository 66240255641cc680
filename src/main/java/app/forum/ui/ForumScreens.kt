package app.forum.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.forum.FetchTopics
import app.forum.ForumViewModel
import app.forum.ListingLoader
import app.forum.LotteryLogLoader
import app.forum.loadTopicFeed
import app.theme.AccentColor
import app.theme.TitleTextColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.source.bbs.ForumForbidSource
import net.ralvaren.room.source.bbs.MyTopicsSource
import net.ralvaren.tool.CopyableTitleText
import net.ralvaren.tool.NavigationEvent
import net.ralvaren.tool.RalvaRenAppBar
import net.ralvaren.tool.UIStateHandler
import R.l_2
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * The forum's pages, as the bbs graph (NavGraphRouteD) calls them: changed flags and composer
 * first, then the view model and the navigator.
 */
object ForumScreens {
    // The amount buttons' labels (ComposeContentHost case 3): RewardActionContent 13 to 16
    // ("0.5华元", "1华元", "5华元", "其他金额") as the composable lambdas a button's content takes.
    @JvmField val halfAmountLabel = Z.d_2(369008, app.common.刷新动作内容(13), false)
    @JvmField val oneAmountLabel = Z.d_2(369009, app.common.刷新动作内容(14), false)
    @JvmField val fiveAmountLabel = Z.d_2(369010, app.common.刷新动作内容(15), false)
    @JvmField val otherAmountLabel = Z.d_2(369011, app.common.刷新动作内容(16), false)

    /** "bbs/main", the forum section's root. */
    @JvmStatic
    fun ForumHomeScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { ForumHome(viewModel, navigator) }

    /** "bbs/topics": one topic with its replies. */
    @JvmStatic
    fun TopicPostScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { TopicPost(viewModel, navigator) }

    /** "bbs/forumLog": the board's moderation log. */
    @JvmStatic
    fun ForumNoticeScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { ForumNotice(viewModel, navigator) }

    /** "bbs/forumForbid": the board's muted users. */
    @JvmStatic
    fun MuteListScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { MuteList(viewModel, navigator) }

    /** "bbs/my": a user's topics or replies. */
    @JvmStatic
    fun MyTopicsScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { MyTopics(viewModel, navigator) }

    /** "bbs/reply": the replies to one reply. */
    @JvmStatic
    fun ReplyTopicScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { ReplyTopic(viewModel, navigator) }

    /** "bbs/fundLog": the board fund's records. */
    @JvmStatic
    fun FundRecordScreen(changed: Int, composer: l_2, viewModel: ForumViewModel, navigator: Navigator) =
        R.p_2.call(composer) { FundRecord(viewModel, navigator) }

    /** A tab row (MessageItemComposable branch 0) run in the composer it is handed. */
    @JvmStatic
    fun TopicTabRow(position: Int, modifier: Modifier, titles: List<*>, onSelect: Function1<*, *>, composer: l_2, changed: Int) =
        R.p_2.call(composer) { TopicTabs(position, modifier, titles, onSelect) }

    /** Opens or closes a reply's menu whose flag ReplyMenuAction holds. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setMenuVisible(state: MutableState<*>, visible: Boolean) {
        (state as MutableState<Boolean>).value = visible
    }

    /** Opens or closes a dialog whose flag FlagToggleAction holds. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setDialogVisible(state: MutableState<*>, visible: Boolean) {
        (state as MutableState<Boolean>).value = visible
    }

    /** Opens or closes a sheet whose flag the menus (TopicSubmitAction, ReplyMenuAction) hold. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setSheetVisible(state: MutableState<*>, visible: Boolean) {
        (state as MutableState<Boolean>).value = visible
    }
}

/** The titles as tabs, position the selected one; a tab's click hands its index to onSelect. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun TopicTabs(position: Int, modifier: Modifier, titles: List<*>, onSelect: Function1<*, *>) {
    Row(modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        titles.forEachIndexed { index, title ->
            Text(
                title.toString(),
                Modifier.clickable { (onSelect as (Int) -> Any?)(index) }.padding(horizontal = 10.dp, vertical = 8.dp),
                color = if (index == position) AccentColor else ColorPalette.Label,
                fontWeight = if (index == position) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

// topicsFilter()'s list: the index is SetFlagsAction's branch (0 普通, 1 精华 reload the list;
// 2 moderators; 3, 4 navigate; 5 the fund panel), run by ItemClickAction.
private val forumFilters = ItemClickAction.FILTERS

// The board tabs in selectedForum order (findCurrentForum: 0→3, 1→28, 2→9, 3→27, 4→26, -1→1).
private val boardTabs = listOf(0 to 3, 1 to 28, 2 to 9, 3 to 27, 4 to 26, -1 to 1)

/** The view model's navigation events (a published topic opens, a deleted one closes). */
@Composable
private fun NavigationEvents(viewModel: ForumViewModel, navigator: Navigator) {
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect {
            when (it) {
                is NavigationEvent.NavigateTo -> navigator.navigate(it.route)
                is NavigationEvent.NavigateBack, is NavigationEvent.NavigateUp -> navigator.popBackStack()
            }
        }
    }
}

/** The message a failed first page gives (for example "你不是版主,没有版块访问权限", "暂无内容"). */
@Composable
private fun PagingMessage(items: LazyPagingItems<*>) {
    val refresh = items.loadState.refresh
    if (refresh is LoadState.Error) {
        Text(
            refresh.error.message ?: "数据获取失败,请稍后再试",
            Modifier.fillMaxWidth().padding(20.dp),
            color = ColorPalette.Label
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ForumHome(viewModel: ForumViewModel, navigator: Navigator) {
    val shared = viewModel.sharedViewModel
    // The boards' refresh (ForumRefreshTask), then the view model's navigation events while the
    // screen is started (LifecycleFlowCollector).
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    LaunchedEffect(Unit, block = LifecycleFlowCollector(viewModel, lifecycleOwner, navigator))
    val boards by remember { viewModel.forumRepository.findItem(shared.currentId.intValue) }.collectAsState(listOf())
    val board = shared.selectedForum.intValue
    val filter = viewModel.topicPage.intValue
    val keyword by shared.keyword.collectAsState()
    LaunchedEffect(board, filter, keyword) { viewModel.loadTopicList(if (filter == 1) "1" else "", false) }
    val topics = viewModel.topicsState.collectAsLazyPagingItems()
    val userInfo = shared.userInfo.collectAsState()
    val moderatorsVisible = remember { mutableStateOf(false) }
    val fundVisible = remember { mutableStateOf(false) }
    val filterMenu = remember { mutableStateOf(false) }
    val fundInputVisible = remember { mutableStateOf(false) }
    val spendMode = remember { mutableStateOf(false) }
    var searchText by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("论坛", Modifier.weight(1f), color = TitleTextColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Text("我的帖子", Modifier.clickable { MyPageAction(0, viewModel, navigator).invoke() }.padding(end = 12.dp), color = AccentColor)
            Text("我的回复", Modifier.clickable { MyPageAction(1, viewModel, navigator).invoke() }.padding(end = 12.dp), color = AccentColor)
            Text("发帖", Modifier.clickable { viewModel.postEditorVisible.value = true }, color = AccentColor)
        }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            boardTabs.forEach { (index, fid) ->
                val name = boards.firstOrNull { it.id == fid }?.name ?: "版块$fid"
                Text(
                    name,
                    Modifier.clickable {
                        shared.selectedForum.intValue = index
                        shared.setTabIndex(index)
                    }.padding(horizontal = 10.dp, vertical = 8.dp),
                    color = if (index == board) AccentColor else ColorPalette.Label,
                    fontWeight = if (index == board) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            val filters = forumFilters
            Text(
                filters[filter.coerceIn(0, 1)] + " ▾",
                Modifier.clickable { filterMenu.value = !filterMenu.value }.padding(end = 10.dp),
                color = AccentColor
            )
            TextField(searchText, { searchText = it }, Modifier.weight(1f), singleLine = true, placeholder = { Text("关键字") })
            Text("搜索", Modifier.clickable { shared.keyword.value = searchText.trim() }.padding(start = 10.dp), color = AccentColor)
        }
        if (filterMenu.value) {
            // The filter list: each label's click is ItemClickAction, the click ScreenContent mode 1
            // gives its labels. (ScreenContent mode 1 draws this list too, but in the tests its
            // labels took no clicks, so the screen keeps its own row of labels for now.)
            val filterLabel = remember { mutableStateOf(forumFilters[filter.coerceIn(0, 1)]) }
            FlowRow(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                forumFilters.forEach { name ->
                    val action = remember(name) { ItemClickAction(name, viewModel, navigator, filterMenu, moderatorsVisible, filterLabel, fundVisible) }
                    Text(name, Modifier.clickable(onClick = action), color = ColorPalette.Label)
                }
            }
        }
        PagingMessage(topics)
        LazyColumn(Modifier.fillMaxSize()) {
            items(topics.itemCount) { index ->
                TopicItemRenderer(topics, viewModel, navigator).a(this, index, R.p_2.w(currentComposer), 0)
            }
        }
    }
    if (viewModel.postEditorVisible.value) PostEditor(viewModel, boards)
    if (moderatorsVisible.value) {
        val moderators by viewModel.forumsList.collectAsState()
        Dialog({ moderatorsVisible.value = false }) {
            Column(Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(15.dp)) {
                Text("版主名单", fontWeight = FontWeight.Bold)
                if (moderators.isEmpty()) Text("暂无版主", Modifier.padding(top = 10.dp))
                moderators.forEach { Text("${it["name"]}(${it["uid"].toString().substringBefore('.')})", Modifier.padding(top = 10.dp)) }
            }
        }
    }
    if (fundVisible.value) {
        val forum by remember(board) { viewModel.findCurrentForum() }.collectAsState(null)
        Dialog({ fundVisible.value = false }) {
            DialogContentLambda(viewModel, fundVisible, forum ?: Forum(), navigator, fundInputVisible, spendMode)()
        }
    }
    // The input's close ends the payout's spend mode (as DialogSheetContent kind 1 does).
    if (!fundInputVisible.value) spendMode.value = false
    if (fundInputVisible.value) {
        // The fund's cards (ComposeContentLambda's form card): the admin's payout (kind 0: the
        // recipient's uid and the amount, AccountFormAction label 0) or the donation (kind 1:
        // the amount, ReplyMenuAction label 0).
        val uid = remember { mutableStateOf("") }
        val amount = if (spendMode.value) shared.amountInput else remember { mutableStateOf("") }
        val keyboard = LocalSoftwareKeyboardController.current
        Dialog({ fundInputVisible.value = false }) {
            ComposeContentLambda(uid, amount, fundInputVisible, keyboard, viewModel, if (spendMode.value) 0 else 1)()
        }
    }
    FundConfirm(viewModel)
    UIStateHandler(shared)
}

/**
 * The fund's confirmations after an apply: 5 the donation (PostDonate), 6 the payout with the
 * admin password (ActionLambda case 1: at least 4 characters, then submitManagePassword).
 */
@Composable
private fun FundConfirm(viewModel: ForumViewModel) {
    val shared = viewModel.sharedViewModel
    val state by shared.getState().collectAsState()
    val confirm = state as? app.forum.SuccessState ?: return
    if (confirm.state != 5 && confirm.state != 6) return
    val password = remember { mutableStateOf("") }
    val keyboard = LocalSoftwareKeyboardController.current
    net.ralvaren.tool.DialogTool(
        onDismiss = { shared.updateState(app.forum.DismissLoading) },
        onConfirm = {
            if (confirm.state == 5) {
                shared.updateState(app.forum.DismissLoading)
                viewModel.donateFund()
            } else {
                // The admin password: ActionLambda case 1 (at least 4 characters, then
                // submitManagePassword with aid, pwd and fid).
                if (password.value.length >= 4) shared.updateState(app.forum.DismissLoading)
                ActionLambda(keyboard, viewModel, password).invoke()
            }
        },
        title = confirm.title,
        content = androidx.compose.ui.text.AnnotatedString(confirm.content + if (confirm.state == 6) "确认请输入管理密码" else ""),
        confirmText = "确定",
        dismissText = "取消"
    )
    if (confirm.state == 6) {
        Dialog({}) {
            TextField(password.value, { password.value = it }, placeholder = { Text("管理密码") })
        }
    }
}

/** The reward card (支持作者): 0.5, 1, 5 华元 or another amount; ReplyMenuAction label 3 applies (bc 3). The card is ScreenContentLambda's (CardContentLambda variant 1). */
@Composable
private fun RewardCard(viewModel: ForumViewModel, topic: MutableState<TopicsOne>) {
    val option = remember { mutableStateOf<Any?>("1") }
    val other = remember { mutableStateOf<Any?>("") }
    Dialog({ viewModel.rewardVisible.value = false }) {
        ScreenContentLambda(viewModel, option, other, topic)()
    }
}

/** Code 16: the reward's payment password, then submitTopicReply (rewardPost, DonateCallback's answers). */
@Composable
private fun RewardConfirm(viewModel: ForumViewModel, topic: MutableState<TopicsOne>) {
    val shared = viewModel.sharedViewModel
    val state by shared.getState().collectAsState()
    val confirm = state as? app.forum.SuccessState ?: return
    if (confirm.state != 16) return
    Dialog({ shared.updateState(app.forum.DismissLoading) }) {
        Column(Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(15.dp)) {
            Text(confirm.title, fontWeight = FontWeight.Bold)
            Text(confirm.content, Modifier.padding(vertical = 10.dp))
            TextField(shared.password.value, { shared.password.value = it }, placeholder = { Text("支付密码") })
            Button({
                shared.updateState(app.forum.DismissLoading)
                shared.submitTopicReply(topic.value.tid, 3)
                shared.password.value = ""
            }, Modifier.fillMaxWidth().padding(top = 10.dp), colors = ButtonDefaults.buttonColors(containerColor = AccentColor)) { Text("确定") }
        }
    }
}

/** The publish card (帖子发布, ScreenContent mode 0 with SheetContent's form): title, content, the board to post in, and the publish button. */
@Composable
private fun PostEditor(viewModel: ForumViewModel, boards: List<Forum>) {
    val title = remember { mutableStateOf("") }
    val content = remember { mutableStateOf("") }
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The publish index sendTopicRequest maps: 1→26, 2→27, 3→9, 4→28, 5→1, else 3.
    val names = listOf(3, 26, 27, 9, 28, 1).map { fid -> boards.firstOrNull { it.id == fid }?.name ?: "版块$fid" }
    Dialog({ viewModel.closePostEditor() }, DialogProperties(usePlatformDefaultWidth = false)) {
        ScreenContent(viewModel, title, content, names, keyboard, scope, listState).invoke(R.p_2.w(currentComposer), 0)
    }
}

/**
 * The reply box of a topic or a reply: its send runs TopicActionLambda rule 0 (empty → "请输入回复",
 * over 300 → "回复字数最多300字", then postReply with mid = the reply answered (replyState), and
 * the list back to its top). The box empties once the reply is accepted (ReplyStatusHandler's
 * state 11 on a topic, 21 on a reply).
 */
@Composable
private fun ReplyBox(viewModel: ForumViewModel, listState: LazyListState) {
    val text = remember { mutableStateOf("") }
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val state by viewModel.sharedViewModel.getState().collectAsState()
    LaunchedEffect(state) {
        if ((state as? app.forum.SuccessState)?.state.let { it == 11 || it == 21 }) text.value = ""
    }
    Row(Modifier.fillMaxWidth().padding(5.dp), verticalAlignment = Alignment.CenterVertically) {
        TextField(text.value, { text.value = it }, Modifier.weight(1f), placeholder = { Text("回复内容") })
        Button(
            { TopicActionLambda(keyboard, context, viewModel, scope, text, listState, 0).invoke() },
            Modifier.padding(start = 5.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White)
        ) { Text("回复") }
    }
}

/** The reply answered, above its replies on "bbs/reply": author (uid) opens their space, the content, the time. */
@Composable
private fun ReplyRow(viewModel: ForumViewModel, reply: Reply, navigator: Navigator) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
        Text(
            "${reply.author}(${reply.authorId})",
            Modifier.fillMaxWidth().clickable { ReplyAction(viewModel, reply, navigator, 0).invoke() },
            color = if (reply.isrVip == 1) ColorPalette.highlight else Color.DarkGray
        )
        CopyableTitleText(reply.content, ColorPalette.titleText)
        Text(reply.revertTime, color = ColorPalette.Label, fontSize = 12.sp)
    }
}

@Composable
private fun TopicPost(viewModel: ForumViewModel, navigator: Navigator) {
    val shared = viewModel.sharedViewModel
    val topic = remember { mutableStateOf(TopicsOne()) }
    LaunchedEffect(Unit) {
        viewModel.closePostEditor()
        viewModel.replyState.value = Reply()
        viewModel.setReplyPage(0)
        viewModel.updateTopicDetail(TopicsOne())
        viewModel.repliesState.value = PagingData.empty()
        launch { FetchTopics(viewModel)(this) }
        launch { loadTopicFeed(viewModel) }
    }
    LaunchedEffect(Unit) { viewModel.topicDetail.collect { topic.value = it } }
    NavigationEvents(viewModel, navigator)
    val userInfo by shared.userInfo.collectAsState()
    val replies = viewModel.replyList.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val menuVisible = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf(false) }
    val reportSheet = remember { mutableStateOf(false) }
    val userState = remember { mutableStateOf(userInfo) }
    SideEffect { userState.value = userInfo }
    // The page jbInfo names: "report" opens the report sheet for the reply in replyPage.
    val pending = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(pending.value) {
        if (pending.value == "report") ForumScreens.setSheetVisible(reportSheet, true)
        pending.value = ""
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("帖子详情", actions = {
            Text("管理", Modifier.clickable { menuVisible.value = !menuVisible.value }.padding(horizontal = 10.dp), color = AccentColor)
        }, navigateUp = { navigator.popBackStack() })
        if (menuVisible.value && topic.value.tid != 0) {
            // TopicSubmitAction branch 1's labels: the author's edit, delete and share, others' report and share.
            val labels = if (userInfo.uid == topic.value.uid) listOf("编辑帖子", "删除帖子", "帖子分享") else listOf("帖子举报", "帖子分享")
            Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp), horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                labels.forEach { label ->
                    Text(label, Modifier.clickable {
                        TopicSubmitAction(label, viewModel, navigator, menuVisible, editing, topic, reportSheet).invoke()
                    }, color = AccentColor)
                }
            }
        }
        // The topic (TopicDetailItem) and its replies' rows (ListItemContent: 评论 opens the
        // replies to a reply, 删除 or 举报 through jbInfo), or EmptyStateContent, by LazyListContent.
        val isSelf = userInfo.uid == topic.value.uid
        @Suppress("UNCHECKED_CAST")
        val content = LazyListContent(replies, topic as R.a0_2<Any?>, navigator, viewModel, isSelf, userState as R.a0_2<Any?>, pending)
        LazyColumn(Modifier.weight(1f), listState) { content(this) }
        ReplyBox(viewModel, listState)
    }
    if (reportSheet.value) ReportSheet(viewModel, reportSheet)
    val edited = remember { mutableStateOf<Pair<String, String>?>(null) }
    EditCheck(viewModel, topic, editing, edited)
    // The edit card's submit launches in this scope, which outlives the card it closes.
    val editScope = rememberCoroutineScope()
    if (editing.value) TopicEditor(topic, editing, edited, editScope)
    if (viewModel.rewardVisible.value) RewardCard(viewModel, topic)
    RewardConfirm(viewModel, topic)
    TopicConfirm(viewModel, topic)
    UIStateHandler(shared)
}

/**
 * The edit card (帖子编辑, PostEditDialogContent): the edited title and content go through
 * TopicActionLambda rule 1 (3–25, 1–10000, changed), which has postTopic send them with the
 * topic's fid.
 */
@Composable
private fun EditCheck(viewModel: ForumViewModel, topic: MutableState<TopicsOne>, editing: MutableState<Boolean>, edited: MutableState<Pair<String, String>?>) {
    LaunchedEffect(edited.value) {
        val (newTitle, newContent) = edited.value ?: return@LaunchedEffect
        edited.value = null
        TopicActionLambda(null, mutableStateOf(newTitle), mutableStateOf(newContent), topic, editing, viewModel).invoke()
    }
}

@Composable
private fun TopicEditor(topic: MutableState<TopicsOne>, editing: MutableState<Boolean>, edited: MutableState<Pair<String, String>?>, scope: kotlinx.coroutines.CoroutineScope) {
    val title = remember { mutableStateOf(topic.value.title) }
    val content = remember { mutableStateOf(topic.value.content) }
    val keyboard = LocalSoftwareKeyboardController.current
    Dialog({ editing.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))) {
            PostEditDialogContent(editing, title, content, keyboard, scope, edited)
        }
    }
}

/**
 * The report sheet: SurfaceCardLambda kind 0's card (SurfaceCardContent: TopicActions 0 and 1), to
 * the board's moderators (item 1) or to the site (item 0); replyPage names the reply, 0 the topic.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun ReportSheet(viewModel: ForumViewModel, visible: MutableState<Boolean>) {
    Dialog({ visible.value = false }) {
        SurfaceCardLambda(0, visible as R.a0_2<Any?>, viewModel).invoke(R.p_2.w(currentComposer), 0)
    }
}

/**
 * The confirmations the topic page's handlers raise: 13 deleting the topic (item 1), 23 deleting
 * a reply (item 2, the reply in replyPage), each through loadTopics (FetchTopicDetail).
 */
@Composable
private fun TopicConfirm(viewModel: ForumViewModel, topic: MutableState<TopicsOne>) {
    val shared = viewModel.sharedViewModel
    val state by shared.getState().collectAsState()
    val confirm = state as? app.forum.SuccessState ?: return
    if (confirm.state == 12) {
        // An edit was saved (PublishCallback): the topic is fetched again.
        LaunchedEffect(confirm) {
            // In the view model's scope: this effect leaves the composition with the state.
            viewModel.viewModelScope.launch { FetchTopics(viewModel)(this) }
            shared.updateState(app.forum.DismissLoading)
        }
        return
    }
    val item = when (confirm.state) { 13 -> 1; 23 -> 2; else -> return }
    net.ralvaren.tool.DialogTool(
        onDismiss = { shared.updateState(app.forum.DismissLoading) },
        onConfirm = {
            shared.updateState(app.forum.DismissLoading)
            ForumViewModel.loadTopics(viewModel, item, 0, topic.value)
        },
        title = confirm.title,
        content = androidx.compose.ui.text.AnnotatedString(confirm.content),
        confirmText = "确定",
        dismissText = "取消"
    )
}

@Composable
private fun ReplyTopic(viewModel: ForumViewModel, navigator: Navigator) {
    val reply = viewModel.replyState.value
    LaunchedEffect(Unit) {
        viewModel.setReplyPage(reply.id)
        viewModel.repliesState.value = PagingData.empty()
        launch { app.forum.refreshTopicFeed(viewModel) }
    }
    val replies = viewModel.replyList.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("回复评论", navigateUp = { navigator.popBackStack() })
        ReplyRow(viewModel, reply, navigator)
        Text("评论", Modifier.padding(10.dp), color = ColorPalette.Label)
        // The replies' rows (ReplyListItem kind 0): each one's 删除 or 举报 (ReplyActionClick).
        val userInfo = viewModel.sharedViewModel.userInfo.collectAsState()
        val reportSheet = remember { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST")
        val row = remember(replies) { ReplyListItem(replies as LazyPagingItems<Reply>, viewModel, userInfo, reportSheet) }
        LazyColumn(Modifier.weight(1f), listState) {
            items(replies.itemCount) { index -> row(this, index) }
        }
        ReplyBox(viewModel, listState)
        if (reportSheet.value) ReportSheet(viewModel, reportSheet)
    }
    UIStateHandler(viewModel.sharedViewModel)
}

/** A paged list of maps under a title bar, each row drawn by the section's row lambdas. */
@Composable
private fun MapListPage(title: String, navigator: Navigator, items: LazyPagingItems<*>, row: @Composable (Int, Map<String, Any>) -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar(title, navigateUp = { navigator.popBackStack() })
        PagingMessage(items)
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.itemCount) { index ->
                @Suppress("UNCHECKED_CAST")
                (items[index] as Map<String, Any>?)?.let {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp)) { row(index, it) }
                }
            }
        }
    }
}

/**
 * A board log page, by PagingListContent's kind (0 禁言名单, 1 版务公开, 2 基金记录): its rows
 * (PagedItemsContent: NoticeContentLambda and TimeRecordLambda) and a failed first load's message.
 */
@Composable
private fun LogListPage(title: String, navigator: Navigator, viewModel: ForumViewModel, items: LazyPagingItems<*>, kind: Int) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar(title, navigateUp = { navigator.popBackStack() })
        // Kind 2 adds no message row while its list is empty.
        if (kind == 2 && items.itemCount == 0) PagingMessage(items)
        @Suppress("UNCHECKED_CAST")
        val content = remember(items) { PagingListContent(items as LazyPagingItems<Any>, viewModel, kind) }
        LazyColumn(Modifier.fillMaxSize()) { content(this) }
    }
}

private fun pagedMaps(source: () -> androidx.paging.PagingSource<Int, Map<String, String>>): Flow<PagingData<Map<String, String>>> =
    Pager(PagingConfig(pageSize = 20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 20), pagingSourceFactory = source).flow

@Composable
private fun ForumNotice(viewModel: ForumViewModel, navigator: Navigator) {
    LaunchedEffect(Unit) {
        viewModel.favoritesState.value = PagingData.empty()
        launch { ListingLoader(viewModel)(this) }
    }
    val items = viewModel.favoritesList.collectAsLazyPagingItems()
    LogListPage("版务公开", navigator, viewModel, items, 1)
}

@Composable
private fun MuteList(viewModel: ForumViewModel, navigator: Navigator) {
    val context = LocalContext.current
    val flow = remember { pagedMaps { ForumForbidSource(viewModel.forumId(), context, viewModel.logCache) } }
    val items = flow.collectAsLazyPagingItems()
    LogListPage("禁言名单", navigator, viewModel, items, 0)
}

@Composable
private fun FundRecord(viewModel: ForumViewModel, navigator: Navigator) {
    LaunchedEffect(Unit) {
        viewModel.repliesState.value = PagingData.empty()
        launch { LotteryLogLoader(viewModel)(this) }
    }
    val items = viewModel.replyList.collectAsLazyPagingItems()
    LogListPage("论坛基金-相关记录", navigator, viewModel, items, 2)
}

@Composable
private fun MyTopics(viewModel: ForumViewModel, navigator: Navigator) {
    val shared = viewModel.sharedViewModel
    val context = LocalContext.current
    val userInfo by shared.userInfo.collectAsState()
    // The space pages set filterIndex to the user whose posts open; 0 means oneself.
    val uid = shared.filterIndex.intValue.takeIf { it != 0 } ?: userInfo.uid
    val item = shared.sortOrder.intValue
    val flow = remember(uid, item) { pagedMaps { MyTopicsSource(uid, item, context, viewModel.logCache) } }
    val items = flow.collectAsLazyPagingItems()
    MapListPage(if (item == 1) "我的帖子" else "我的回复", navigator, items) { index, data ->
        val open = remember(data) { ActionLambda(viewModel, data, navigator, 2) }
        Text("${index + 1}.${data["title"]}", Modifier.clickable { open() }, color = ColorPalette.titleText)
        if (item != 1) CopyableTitleText(data["content"].toString(), ColorPalette.Label)
        Text((data["createTime"] ?: data["revertTime"]).toString(), color = ColorPalette.Label, fontSize = 12.sp)
    }
}
