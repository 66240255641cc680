/*
 * Draws the master section's three pages (rankings, entering content, purchases) and the Java
 * entry points that run each one in a composer. The pages share state through
 * viewModel.sharedViewModel: tabIndex (the lottery, 1–4), sortIndex, userInfo and the UI state
 * that MasterDialogs turns into dialogs. The view model's main page packs lottery * 100 +
 * category; the ranking keeps it in step with tabIndex and reloads whenever it or the sort
 * changes. Entering content goes from a row through the verified-and-VIP gate to the form or the
 * confirm dialog, then TopicActionHandler 2, and state 35 reloads the list.
 */
package app.topics

import R.l_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.forum.DismissLoading
import app.forum.SuccessState
import app.forum.TopicsViewModel
import app.forum.ui.TopicsAction
import java.time.LocalDateTime
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.MTopicsType
import net.ralvaren.tool.RalvaRenAppBar
import net.ralvaren.tool.UIStateHandler
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * Pages of the master graph (NavGraphRouteA), each run in the composer the Java route holds.
 */
object MarketScreens {
    // The amount buttons' labels (ComposeContentHost case 6): RewardActionContent 18 to 21
    // ("0.5华元", "1华元", "5华元", "其他金额") as the composable lambdas a button's content takes.
    @JvmField val halfAmountLabel = Z.d_2(438912, app.common.刷新动作内容(18), false)
    /**
     * Same pattern as halfAmountLabel with the next RewardActionContent kind; each label keeps its
     * own distinct first argument.
     */
    @JvmField val oneAmountLabel = Z.d_2(438913, app.common.刷新动作内容(19), false)
    @JvmField val fiveAmountLabel = Z.d_2(438914, app.common.刷新动作内容(20), false)
    @JvmField val otherAmountLabel = Z.d_2(438915, app.common.刷新动作内容(21), false)

    /** "master/main", the master section's root: the experts' rankings. */
    @JvmStatic
    fun TradeRecordPage(navigator: Navigator, viewModel: TopicsViewModel, composer: l_2, changed: Int) =
        R.p_2.call(composer) { TradeRecordScreen(navigator, viewModel) }

    /** "master/p": one row per category to enter content (上料 / 参赛). */
    @JvmStatic
    fun RankListPage(navigator: Navigator, viewModel: TopicsViewModel, composer: l_2, changed: Int) =
        R.p_2.call(composer) { RankListScreen(navigator, viewModel) }

    /** "master/buy": what the user bought, with the payouts to claim. */
    @JvmStatic
    fun MasterPublishPage(navigator: Navigator, viewModel: TopicsViewModel, composer: l_2, changed: Int) =
        R.p_2.call(composer) { MasterPublishScreen(navigator, viewModel) }

    /** LazyColumnContent's fixed items: StatsContentSwitcher's texts of the same number. */
    val slot0: @Composable LazyItemScope.() -> Unit = { StatsContentSwitcher(0)(this) }
    /**
     * Each slot invokes the item lambda that StatsContentSwitcher(n) returns, with the receiving
     * LazyItemScope, so the switcher draws inside the item it is placed in.
     */
    val slot2: @Composable LazyItemScope.() -> Unit = { StatsContentSwitcher(2)(this) }
    val slot13: @Composable LazyItemScope.() -> Unit = { StatsContentSwitcher(13)(this) }
    val slot21: @Composable LazyItemScope.() -> Unit = { StatsContentSwitcher(21)(this) }
}

/** The four expert lotteries (RankTabsContent, SelectionLambda): title → lottery type. */
internal val MASTER_TITLES = listOf("台彩高手榜" to 1, "新彩高手榜" to 2, "澳彩高手榜" to 3, "新澳彩高手榜" to 4)

/** Category id → TopicActionHandler kind (13–28 pick fixed categories, any other kind picks 8). */
internal val CATEGORY_HANDLER = mapOf(15 to 13, 16 to 14, 9 to 15, 17 to 16, 20 to 17, 21 to 18, 22 to 19, 5 to 20, 10 to 21,
    18 to 22, 19 to 23, 1 to 24, 2 to 25, 3 to 26, 4 to 27, 11 to 28, 8 to 29)

/** Category id → CategorySelectLambda kind (0–4: 7, 6, 12, 13, 14). */
internal val CATEGORY_SELECT = mapOf(7 to 0, 6 to 1, 12 to 2, 13 to 3, 14 to 4)

/** The sorts the ranking offers (StatsContentSwitcher's labels), in the order of the server's m. */
internal val MASTER_SORTS = listOf("按高手连中", "高手最多期数", "所有准确率", "所有点赞", "按高手点赞", "高手准确率")

/** How an expert's current content may be seen (MTopics.see). */
internal fun seeLabel(topic: MTopics) = when (topic.see) {
    // Any see other than 0 or 3 falls through to 关注或VIP.
    0 -> "公开查看"
    3 -> "付费查看"
    else -> "关注或VIP"
}

/**
 * The chip every selector on these pages uses. The 3dp padding comes before background and
 * clickable, so it stays outside both the fill and the touch area. The inner 8×4dp padding comes
 * after them and is both filled and clickable.
 */
@Composable
internal fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text,
        modifier = Modifier
            .padding(3.dp)
            .background(if (selected) ColorPalette.linkText else Color(0xFFEEEEEE), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (selected) Color.White else ColorPalette.text,
        fontSize = 13.sp
    )
}

/** The expert rankings: lottery, category and sort, the paged ranking and the 牛人 list. */
@Composable
fun TradeRecordScreen(navigator: Navigator, viewModel: TopicsViewModel) {
    // Read during composition, so a write to tabIndex or sortIndex from any page recomposes this
    // screen.
    val shared = viewModel.sharedViewModel
    val tab = shared.tabIndex.intValue
    // The category keeps its kind when the lottery changes; a category of another lottery (or none
    // yet) moves to this lottery's.
    val kind = viewModel.getMainPage() % 100
    // Realigns the main page with the selected lottery. With main page 215 and tab 3, kind is 15;
    // if MTopicsType.valueOfId(15) finds a type, this selects 300 plus that type's id, otherwise
    // 301. kind is taken before this select, so the chips below still compare against the old
    // category until the next composition.
    if (viewModel.getMainPage() / 100 != tab) viewModel.select(tab * 100 + (MTopicsType.valueOfId(kind)?.id ?: 1))
    val sort = shared.sortIndex.intValue
    // 0 shows the paged ranking, 1 the 牛人 list.
    val page = remember { mutableStateOf(0) }
    val menu = remember { mutableStateOf(false) }
    // Runs on entry and again whenever the packed main page or the sort changes. That includes the
    // select just above, which relaunches the effect on the next composition.
    LaunchedEffect(viewModel.getMainPage(), sort) { viewModel.loadRanking(true) }
    // A VIP bought meanwhile reloads the ranking (VipDateChecker).
    val user = shared.userInfo.collectAsState()
    // userState is refreshed with the latest user on every composition, so VipDateChecker reads
    // the current value. firstVipDate is fixed at the first composition and serves as its
    // baseline.
    val userState = remember { mutableStateOf(user.value) }
    userState.value = user.value
    val firstVipDate = remember { user.value.vipDate }
    // Keyed on vipDate, so the check runs once on entry and again after each change of the date.
    LaunchedEffect(user.value.vipDate) { VipDateChecker(firstVipDate, viewModel, userState) }
    // Only the 牛人 page loads: switching to it, or changing the lottery or sort while on it,
    // reloads the list. On page 0 the effect runs and does nothing.
    LaunchedEffect(tab, sort, page.value) { if (page.value == 1) viewModel.loadVeryCow(sort) }
    // The topics screen's pointer loop (PointerHandlers' MAIN_EVENT) waits on the page's events.
    Column(Modifier.fillMaxSize().background(Color.White).pointerInput(Unit, PointerHandlers.MAIN_EVENT)) {
        // The header's bottom line in the lottery's colour (BehindDrawer).
        Row(Modifier.fillMaxWidth().drawBehind(BehindDrawer(viewModel, 0)).padding(horizontal = 15.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // getOrElse keeps an index outside regions_get from throwing; the title then reads
            // just 高手榜.
            Text("${shared.regions_get.getOrElse(tab) { "" }}高手榜", modifier = Modifier.weight(1f), fontSize = 18.sp, color = ColorPalette.titleText)
            // Opens RankListScreen.
            Text("上料", modifier = Modifier.padding(horizontal = 8.dp).clickable { navigator.navigate("master/p") }, color = ColorPalette.linkText)
            Text("更多", modifier = Modifier.padding(horizontal = 8.dp).clickable { menu.value = !menu.value }, color = ColorPalette.linkText)
        }
        if (menu.value) {
            // The section menu (TopicsAction 1–3): favourites, purchases, statistics.
            Row(Modifier.padding(horizontal = 10.dp)) {
                // Each chip builds a TopicsAction from the navigator, the menu state and kind 1, 2
                // or 3. The method reference hands its invoke over as the click. These chips never
                // show as selected.
                Chip("我的收藏", false, TopicsAction(navigator, menu, 1)::invoke)
                Chip("我的购买", false, TopicsAction(navigator, menu, 2)::invoke)
                Chip("我的统计", false, TopicsAction(navigator, menu, 3)::invoke)
            }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 5.dp)) {
            // A lottery chip is selected when tabIndex equals its type (1–4).
            for ((title, type) in MASTER_TITLES) Chip(title, tab == type) {
                shared.tabIndex.intValue = type
                // Keeps the current category under the new lottery: with kind 15 and type 4 this
                // selects 415.
                viewModel.select(type * 100 + kind)
            }
        }
        // The category menu: TopicActionHandler 13–28 (and its other kinds, 8) and CategorySelectLambda
        // 0–4 each pick one category.
        val categoryMenu = remember { mutableStateOf<Any?>(false) }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 5.dp)) {
            // A chip is selected when its id matches the category packed in the main page.
            for (type in MTopicsType.entries) Chip(type.masterName, kind == type.id) {
                val handler = CATEGORY_HANDLER[type.id]
                val select = CATEGORY_SELECT[type.id]
                // The two maps share no id, so each id goes to exactly one handler. An id found in
                // neither map does nothing.
                if (handler != null) TopicActionHandler(viewModel, categoryMenu, handler).invoke()
                else if (select != null) CategorySelectLambda(viewModel, categoryMenu, select).invoke()
            }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 5.dp)) {
            // Writing sortIndex relaunches the ranking load keyed on sort above.
            MASTER_SORTS.forEachIndexed { i, label -> Chip(label, sort == i) { shared.sortIndex.intValue = i } }
        }
        Row(Modifier.padding(horizontal = 5.dp)) {
            Chip("高手榜", page.value == 0) { page.value = 0 }
            Chip("牛人", page.value == 1) { page.value = 1 }
        }
        if (page.value == 0) {
            // RankingListBuilder kind 1 fills the lazy list from the paged items.
            val items = viewModel.pagingFlow.collectAsLazyPagingItems()
            LazyColumn(Modifier.fillMaxSize(), content = RankingListBuilder(1, items, navigator, viewModel))
        } else {
            val cows = viewModel.cowList.collectAsState()
            // LazyColumnContent 2 reads the list from a state of its own: "暂无心水" when it is
            // empty, otherwise one RecordListItems row per 牛人.
            val cowState: MutableState<Any?> = remember { mutableStateOf(null) }
            // Copied into cowState on every composition, because LazyColumnContent reads its list
            // from a MutableState rather than from the flow.
            cowState.value = cows.value
            LazyColumn(Modifier.fillMaxSize(), content = LazyColumnContent(2, cowState, viewModel, navigator))
        }
    }
}

/** One expert of the ranking: name, record and how the content may be seen. */
@Composable
internal fun MasterRow(topic: MTopics, onClick: () -> Unit) {
    // The click sits outside the padding, so the padded edges are clickable too.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 8.dp)) {
        Row {
            // The weight pushes the accuracy to the row's end.
            Text("${topic.name}(${topic.uid})", Modifier.weight(1f), fontSize = 14.sp, color = ColorPalette.titleText)
            Text(topic.accuracy, fontSize = 14.sp, color = ColorPalette.linkText)
        }
        Row {
            Text("战绩:${topic.total}中${topic.correct}  连中${topic.continuousHit}期", Modifier.weight(1f), fontSize = 13.sp)
            // Paid content (see 3) shows its price in 华元; any other see goes through seeLabel.
            Text(if (topic.see == 3) "付费查看(${topic.gold}华元)" else seeLabel(topic), fontSize = 13.sp, color = Color(0xFFC62D2E))
        }
    }
}

/**
 * The categories to enter and fill for the current cycle: one row per MTopicsType with its
 * status (MasterTopicsMerger), the gate of TopicActionLambda rule 2 (verified and VIP), and the
 * entry form whose view modes are TopicActionHandler 0–5.
 */
@Composable
fun RankListScreen(navigator: Navigator, viewModel: TopicsViewModel) {
    val shared = viewModel.sharedViewModel
    val rows = viewModel.publishList.collectAsState()
    val user = shared.userInfo.collectAsState()
    // Holds false while closed, or the chosen action (上料, 修改 or 参赛) while a form or dialog is
    // open.
    val form = remember { mutableStateOf<Any?>(false) }
    // Loads the rows on entry and reloads them whenever the lottery changes.
    LaunchedEffect(shared.tabIndex.intValue) { viewModel.loadPublishList() }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("${shared.regions_get.getOrElse(shared.tabIndex.intValue) { "" }}高手榜-上料", navigateUp = { navigator.popBackStack() })
        // Only 上料 and 修改 open the inline form; 参赛 opens the confirm dialog further down.
        if (form.value == "上料" || form.value == "修改") PublishForm(viewModel, form)
        LazyColumn(Modifier.fillMaxSize()) {
            items(rows.value.size) { i ->
                val map = rows.value[i]
                // Parsed through a double, so a value such as "4.0" gives 4. A missing or
                // non-numeric status gives 0 and falls to the 锁定中 branch.
                val status = map["status"].toString().toDoubleOrNull()?.toInt() ?: 0
                var cc = map["cycle"].toString()
                // Cycles longer than five characters lose their first four: "1234056" shows as
                // "056".
                if (cc.length > 5) cc = cc.substring(4)
                // Picks the row's text and its button. Status 7 offers 上料, 6 shows the content
                // with 修改, 4 offers 参赛, and every other status shows a 锁定 button that does
                // nothing.
                val (descript, action) = when (status) {
                    2 -> "新期数未开盘" to "锁定"
                    3 -> "${cc}期:开奖前锁定" to "锁定"
                    4 -> "${cc}期:可以参赛" to "参赛"
                    5 -> "${cc}期:${map["content"]}" to "锁定"
                    6 -> "${cc}期:${map["content"]}" to "修改"
                    7 -> "${cc}期:增加心水" to "上料"
                    else -> "${cc}期:锁定中..." to "锁定"
                }
                // A null tid means the category has not been entered: the row then reads 未参赛 and
                // its text opens nothing.
                val tid = map["tid"]?.toString()
                Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f).clickable { if (tid != null) navigator.navigate("master/t/$tid") }) {
                        Text(map["masterName"].toString(), fontSize = 14.sp, color = ColorPalette.titleText)
                        Text(if (tid == null) "未参赛" else "已参赛 ${map["acc"] ?: ""}", fontSize = 12.sp, color = ColorPalette.hintText)
                        Text(descript, fontSize = 12.sp, color = ColorPalette.hintText)
                    }
                    Text(action, color = ColorPalette.linkText, modifier = Modifier.padding(10.dp).clickable {
                        // "锁定" rows do nothing; the others need a verified account and a running VIP.
                        if (action != "锁定") {
                            val info = user.value
                            // Passes only with a non-zero renZhen and an unexpired vipDate. The
                            // length check comes first and && short-circuits, so a vipDate under
                            // six characters is never parsed.
                            if (info.renZhen != 0 && info.vipDate.length >= 6 &&
                                !KotlinTool.stringToLocalDateTime(info.vipDate).isBefore(LocalDateTime.now())) {
                                // PublishForm reads the row's masterName from pendingList.
                                viewModel.pendingList.value = map
                                // Only 修改 prefills the current content; the price always starts
                                // empty.
                                viewModel.publishContent.value = if (status == 6) map["content"].toString() else ""
                                viewModel.publishPrice.value = ""
                                form.value = action
                            } else {
                                // An unverified user is told to verify first, even without VIP.
                                // That prompt uses state 36 and the VIP prompt 37, and
                                // MasterDialogs shows both.
                                val text = "根据规则,进行了账号认证并开通了VIP会员才能参赛?" +
                                    if (info.renZhen == 0) "请先认证账号后操作." else "请开通VIP会员后操作."
                                shared.updateState(SuccessState("操作提示", text, if (info.renZhen == 0) 36 else 37))
                            }
                        }
                    })
                }
            }
        }
    }
    val action = form.value
    // Dismiss returns form to false. Confirm clears the content and sends kind 2 with the same
    // form state.
    if (action == "参赛") {
        DialogTool(
            onDismiss = { form.value = false },
            onConfirm = {
                // Entering a category sends no content.
                viewModel.publishContent.value = ""
                TopicActionHandler(viewModel, form, 2).invoke()
            },
            title = "参赛",
            content = AnnotatedString("确认参加本榜比赛吗?"),
            confirmText = "确定",
            dismissText = "取消",
        )
    }
    // After a successful publish (35), the list is reloaded.
    MasterDialogs(viewModel) { viewModel.loadPublishList() }
}

/** The content and the sale price of an entry (上料 / 修改), sent as TopicActionHandler 2. */
@Composable
private fun PublishForm(viewModel: TopicsViewModel, form: MutableState<Any?>) {
    Column(Modifier.fillMaxWidth().padding(10.dp)) {
        // Shows an empty name when pendingList holds no map.
        Text((viewModel.pendingList.value as? Map<*, *>)?.get("masterName")?.toString() ?: "", color = ColorPalette.titleText)
        // Both fields write straight into the view model's states, which TopicActionHandler 2 is
        // handed through the view model.
        OutlinedTextField(viewModel.publishContent.value, { viewModel.publishContent.value = it }, label = { Text("心水内容,用逗号隔开") })
        OutlinedTextField(viewModel.publishPrice.value, { viewModel.publishPrice.value = it }, label = { Text("查看内容的华元数量.,0.1-20华元") })
        Row {
            Text("提交", Modifier.padding(10.dp).clickable { TopicActionHandler(viewModel, form, 2).invoke() }, color = ColorPalette.linkText)
            Text("取消", Modifier.padding(10.dp).clickable { form.value = false }, color = ColorPalette.hintText)
        }
    }
}

/**
 * The shared state's dialogs on the master pages: errors and notices (UIStateHandler), the gate's
 * prompts (36, 37) and a publish that went through (35).
 */
@Composable
internal fun MasterDialogs(viewModel: TopicsViewModel, onPublished: () -> Unit) {
    val shared = viewModel.sharedViewModel
    UIStateHandler(shared)
    // UIStateHandler covers the generic states. This block only handles SuccessState codes 35, 32,
    // 36 and 37; any other code shows nothing here.
    val state = shared.getState().collectAsState().value
    if (state is SuccessState) when (state.state) {
        // Dismiss and confirm both reset the state before calling onPublished, so the dialog
        // closes whichever button is pressed.
        35 -> DialogTool(
            onDismiss = { shared.updateState(DismissLoading); onPublished() },
            onConfirm = { shared.updateState(DismissLoading); onPublished() },
            title = "操作提示",
            content = AnnotatedString("上料成功"),
            confirmText = "知道了",
        )
        // MasterActionDispatcher 6: clearing my statistics.
        32 -> DialogTool(
            onDismiss = { shared.updateState(DismissLoading) },
            onConfirm = { shared.updateState(DismissLoading); viewModel.clearStatistics() },
            title = state.title,
            content = AnnotatedString(state.content),
            confirmText = "确定",
            dismissText = "取消",
        )
        // The gate's prompts are purely informational: both buttons just reset the state.
        36, 37 -> DialogTool(
            onDismiss = { shared.updateState(DismissLoading) },
            onConfirm = { shared.updateState(DismissLoading) },
            title = state.title,
            content = AnnotatedString(state.content),
            confirmText = "知道了",
        )
    }
}

/** What the user bought (s 0) or sold (s 1), with the hit sales to claim. */
@Composable
fun MasterPublishScreen(navigator: Navigator, viewModel: TopicsViewModel) {
    val shared = viewModel.sharedViewModel
    val list = viewModel.buyList.collectAsState()
    // ReloadCoroutine: clearItems (BuyItemCall) on entry and whenever the lottery or the list changes.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(shared.tabIndex.intValue, shared.sortIndex.intValue, block = ReloadCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("${shared.regions_get.getOrElse(shared.tabIndex.intValue) { "" }}高手榜-我的购买", navigateUp = { navigator.popBackStack() })
        Row(Modifier.padding(horizontal = 5.dp)) {
            // Buy/sell is stored in the shared sortIndex, the same field TradeRecordScreen sorts
            // by. Value 1 means sold; any other value selects 我的购买.
            Chip("我的购买", shared.sortIndex.intValue != 1) { shared.sortIndex.intValue = 0 }
            Chip("我的出售", shared.sortIndex.intValue == 1) { shared.sortIndex.intValue = 1 }
        }
        // Shared by the header and every row so the six columns line up. Adding a column needs a
        // weight here and a header label.
        val weights = listOf(1.2f, 1f, 1f, 0.8f, 1.6f, 1f)
        Row(horizontalArrangement = Arrangement.Center) {
            listOf("榜单", "期数", "用户", "华元", "时间", "状态").forEachIndexed { i, t ->
                Text(t, Modifier.weight(weights[i]), fontSize = 12.sp, color = ColorPalette.hintText)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val rows = list.value as ArrayList<Any?>
        // Shown above the LazyColumn, which then has no items.
        if (rows.isEmpty()) Text("暂无记录", Modifier.fillMaxWidth().padding(20.dp), color = ColorPalette.hintText)
        LazyColumn(Modifier.fillMaxSize()) {
            items(rows.size) { i ->
                @Suppress("UNCHECKED_CAST")
                val ai = rows[i] as Map<String, Any?>
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(ai["cname"].toString(), Modifier.weight(weights[0]), fontSize = 12.sp)
                    // Cuts off a decimal part, so "56.0" shows as "56".
                    Text(ai["cycle"].toString().substringBefore("."), Modifier.weight(weights[1]), fontSize = 12.sp)
                    Text(ai["uid"].toString().substringBefore("."), Modifier.weight(weights[2]), fontSize = 12.sp)
                    Text(ai["money"].toString(), Modifier.weight(weights[3]), fontSize = 12.sp)
                    Text(ai["buy_date"].toString(), Modifier.weight(weights[4]), fontSize = 12.sp)
                    val status = ai["status"].toString().toDoubleOrNull()?.toInt() ?: 0
                    val achieve = ai["achieve"].toString().toDoubleOrNull()?.toInt() ?: 0
                    // -1 means refunded and 0 means not drawn yet. Any other status is claimable
                    // (领取) while achieve is 0, and already claimed otherwise.
                    val label = when (status) {
                        -1 -> "已退还"
                        0 -> "未开奖"
                        else -> if (achieve == 0) "领取" else "已领取"
                    }
                    // Every label is clickable. ClaimByIdAction gets the label text and a fresh
                    // HashMap copy of the row.
                    Text(label, Modifier.weight(weights[5]).clickable { ClaimByIdAction(label, viewModel, HashMap(ai), 0).invoke() },
                        fontSize = if (label == "领取") 14.sp else 12.sp,
                        color = if (label == "领取") ColorPalette.linkText else Color.Black)
                }
            }
        }
    }
    // There is no reload callback here, so a 35 state only closes its dialog.
    MasterDialogs(viewModel) {}
}
