/*
 * Draws a ranking screen whose data all comes from a shared topics view model. It loads the rank
 * list when the rank number or source changes and shows a header naming the period, rank and
 * source. Below that sit an expandable panel of other ranks, chips to switch the statistics
 * source, and the list of results. The view model holds the state: setRankSource, selectRank and
 * setRankIndex change its values, rankListState delivers the list, and the rank state's UI state
 * drives the payment and VIP dialogs. Locally remembered flags only decide whether the other-ranks
 * panel and the VIP sheet are open.
 */
@file:JvmName("RankScreenKt")

package app.topics

import app.forum.TopicsViewModel as TopicViewModel
import app.forum.UIState
import app.theme.AccentColor
import app.theme.BackIconColor
import app.theme.ChipColor
import app.theme.HintColor
import app.theme.WarningColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.MTopicsType
import net.ralvaren.tool.TopWaveFillLoading
import net.ralvaren.tool.VipBottomSheet

/**
 * Composes the whole rank route. navController is used only for the back arrow and is passed to
 * TopWaveFillLoading. Every piece of data comes from viewModel, so recomposition loses nothing
 * except the open state of the other-ranks panel and the VIP sheet.
 */
@Composable
fun RankScreen(navController: NavHostController, viewModel: TopicViewModel) {
    // The empty tap detector takes taps that land on the white background, so touches on blank
    // parts of this screen do not reach whatever is drawn beneath it.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .pointerInput(Unit) { detectTapGestures { } }
    ) {
        // Remembered so the scroll position survives recompositions, including those caused by
        // reloading the list.
        val listState = rememberLazyListState()
        // Keyed on both rank number and source, so the effect runs on first composition and again
        // whenever either value changes. A chip below that calls setRankSource(100) therefore
        // leads to a fresh loadRankList call.
        LaunchedEffect(viewModel.rankNumber(), viewModel.rankSource()) {
            viewModel.loadRankList()
        }
        val userInfo = viewModel.rankState().userInfo.collectAsStateWithLifecycle()
        // Captured once on first composition and never updated, so it keeps the VIP date the
        // screen opened with.
        val initialVipDate = remember { userInfo.value.vipDate }
        // Reload the ranking once the VIP date differs from the one seen first
        LaunchedEffect(userInfo.value.vipDate) {
            // The effect also runs on first composition, when both dates are equal. The comparison
            // skips that run so the opening load from the effect above is not doubled.
            if (userInfo.value.vipDate != initialVipDate) viewModel.loadRankList()
        }
        // collectAsState subscribes this composition to the list. Every read through readRankList
        // below sees its current value and recomposes when a new list is emitted.
        val rankList = viewModel.rankListState.collectAsState()
        // Open or closed flag of the other-ranks panel. It is remembered locally, so it starts
        // closed again whenever the screen re-enters composition.
        val showOtherRanks = remember { mutableStateOf(false) }

        // For rank number 105 this gives 5 and for 42 it stays 42. Exactly 100 also stays 100,
        // because only numbers above 100 are reduced.
        val index = rankIndex(viewModel)
        // Runs on every composition, not inside an effect. With tab index 2 and rank index 5 the
        // stored value is 2 * 100 + 5 = 205: the tab sits in the hundreds and the rank in the last
        // two digits, as long as the rank index stays below 100.
        viewModel.setRankIndex(viewModel.rankState().tabIndex.intValue * 100 + index)
        // When valueOfId finds no type for the index, let is skipped and nothing inside the outer
        // column is drawn: no header, no chips and no list.
        MTopicsType.valueOfId(index)?.let {
            // Header with back button, title and the other-ranks toggle
            Row(
                Modifier
                    .fillMaxWidth()
                    .drawBehind { drawRect(viewModel.headerColor()) }
            ) {
                Row(
                    Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the arrow pops one entry off the back stack. The icon has no content
                    // description.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).clickable { navController.popBackStack() },
                        tint = BackIconColor
                    )
                    // Indexes regions_get with the current tab index, so that list must hold an
                    // entry for every tab index in use. The same lookup is repeated in the payment
                    // message for state 13.
                    val period = viewModel.rankState().regions_get[viewModel.rankState().tabIndex.intValue]
                    // As the 统计 page's entries (SetRankAction): 0 高手, 100 全网, 101 自选.
                    val source = when (viewModel.rankSource()) {
                        // Any value other than 100 or 101 falls to the else branch and reads as 高手
                        // here. In that case the chips below offer all three sources, since none
                        // of them matches.
                        100 -> "全网"
                        101 -> "自选"
                        else -> "高手"
                    }
                    // With period P, masterName M and source 100 the title reads P-M榜-全网统计结果.
                    // weight(1f) gives it the space left between the arrow and the toggle.
                    Text(
                        text = "$period-${it.masterName}榜-${source}统计结果",
                        modifier = Modifier.padding(start = 10.dp).weight(1f)
                    )
                    // Flips the panel flag, so tapping it while the panel is open closes it
                    // without choosing a rank.
                    Text(
                        "其他榜单",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .clickable { showOtherRanks.value = !showOtherRanks.value },
                        color = AccentColor
                    )
                }
            }
            // Every entry in the panel follows the same pattern: it calls selectRank with its
            // label, then clears the flag so the panel closes in the same tap.
            if (showOtherRanks.value) {
                Column(Modifier.padding(vertical = 10.dp)) {
                    // The first row mixes a fixed 100.dp entry, an unweighted entry and a weighted
                    // column that pushes the close arrow to the far end.
                    Row(Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            "平特一肖",
                            modifier = Modifier.width(100.dp).clickable {
                                viewModel.selectRank("平特一肖")
                                showOtherRanks.value = false
                            },
                            color = AccentColor,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            "平特一尾",
                            modifier = Modifier.clickable {
                                viewModel.selectRank("平特一尾")
                                showOtherRanks.value = false
                            },
                            color = AccentColor
                        )
                        Column(
                            Modifier.weight(1f).padding(end = 10.dp),
                            horizontalAlignment = Alignment.End
                        ) {
                            // Closes the panel without calling selectRank, so the current rank
                            // stays as it was.
                            Icon(
                                Icons.Filled.KeyboardArrowUp,
                                contentDescription = null,
                                modifier = Modifier.clickable { showOtherRanks.value = false },
                                tint = HintColor
                            )
                        }
                    }
                    // The remaining four rows each hold five equally weighted entries. The string
                    // passed to selectRank is exactly the text shown, so renaming an entry also
                    // changes the value the view model receives.
                    Row(Modifier.padding(bottom = 10.dp)) {
                        Text("三肖榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("三肖榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("六肖榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("六肖榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("九肖榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("九肖榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("七码榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("七码榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("十五码", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("十五码")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                    }
                    Row(Modifier.padding(bottom = 10.dp)) {
                        Text("三头榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("三头榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("三行榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("三行榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("大小榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("大小榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("单双榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("单双榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("双波榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("双波榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                    }
                    Row(Modifier.padding(bottom = 10.dp)) {
                        Text("杀一肖", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("杀一肖")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("杀一尾", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("杀一尾")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("杀一头", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("杀一头")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("杀一行", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("杀一行")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("杀半波", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("杀半波")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                    }
                    Row(Modifier.padding(bottom = 10.dp)) {
                        Text("六尾榜", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("六尾榜")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("杀五码", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("杀五码")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("五不中", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("五不中")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("两连肖", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("两连肖")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                        Text("两连尾", modifier = Modifier.weight(1f).clickable {
                            viewModel.selectRank("两连尾")
                            showOtherRanks.value = false
                        }, color = AccentColor, textAlign = TextAlign.Center)
                    }
                }
            }
            Column(Modifier.padding(10.dp)) {
                // Source switches: only the sources not currently selected are offered
                Row(Modifier.padding(bottom = 10.dp)) {
                    // Each chip is drawn only when its source is not the current one. With source
                    // 0 the row offers 自选 and 全网; with source 101 it offers 全网 and 高手.
                    if (viewModel.rankSource() != 101) {
                        Row(
                            Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp)
                                .background(ChipColor, RoundedCornerShape(4.dp))
                                .clickable { viewModel.setRankSource(101) }
                        ) {
                            Text(
                                "自选统计结果",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }
                    }
                    if (viewModel.rankSource() != 100) {
                        Row(
                            Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp)
                                .background(ChipColor, RoundedCornerShape(4.dp))
                                .clickable { viewModel.setRankSource(100) }
                        ) {
                            Text(
                                "全网统计结果",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }
                    }
                    if (viewModel.rankSource() != 0) {
                        Row(
                            Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp)
                                .background(ChipColor, RoundedCornerShape(4.dp))
                                .clickable { viewModel.setRankSource(0) }
                        ) {
                            Text(
                                "高手统计结果",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                // Rank result list
                TopWaveFillLoading(navController, viewModel.rankState())
                // Errors of the pay step ("您没有足够的华元…") and notices.
                net.ralvaren.tool.UIStateHandler(viewModel.rankState())

                // Whether the VIP purchase sheet is open. Confirming a state-38 dialog sets it to
                // true, both sheet callbacks clear it, and it is also handed to MenuActionLambda.
                val showVipState = remember { mutableStateOf(false) }
                // The list, the placeholder and the dialogs are shown only while the rank state is
                // not finished.
                // isFinished stands for the wave's flag (submitting, set above while this route's
                // request runs): the shared loading flag stays up once the home page has loaded.
                if (!viewModel.rankState().isSubmitting) {
                    // While the list is empty, the placeholder fills the column. The LazyColumn
                    // after it is still composed, with zero items.
                    if (readRankList(rankList).isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "暂无数据")
                        }
                    }
                    LazyColumn(state = listState) {
                        // An open period is drawn as a statistics item (StatisticsListContent kind
                        // 1: "N出现次:" per group). Both reads of rankList here see the same
                        // snapshot value within one composition.
                        items(readRankList(rankList).size) { index ->
                            // A period not open to this user asks to pay or to open VIP
                            // (MasterActionDispatcher 14).
                            val result = readRankList(rankList)[index] as net.ralvaren.room.model.master.StatisticResult
                            // Each element must be a StatisticResult, or the cast throws. Rows
                            // with visitRole true are drawn by the composable that
                            // StatisticsListContent returns, called with null and the row index.
                            // Other rows show only their cycle number.
                            if (result.visitRole) app.home.StatisticsListContent(rankList, 1, viewModel)(null, index)
                            else Text(
                                "${result.cycle}期统计 点击查看",
                                modifier = Modifier.padding(vertical = 5.dp).clickable {
                                    // A new dispatcher with 14 is created on each tap and invoked
                                    // at once.
                                    MasterActionDispatcher(viewModel, 14).invoke()
                                }
                            )
                        }
                    }

                    // readFlag reads the flag during composition, so setting it to true recomposes
                    // this block and shows the sheet.
                    if (readFlag(showVipState)) {
                        VipBottomSheet(
                            false,
                            {
                                // buyVip receives the value the sheet passes back. The flag is
                                // cleared right after that call returns, closing the sheet.
                                viewModel.buyVip(it)
                                showVipState.value = false
                            },
                            {
                                showVipState.value = false
                            }
                        )
                    }
                    // Only a Success whose state is 13, 38, 39 or 372 produces a dialog here.
                    // Every other state, and every value that is not Success, draws nothing in
                    // this block.
                    val uiState = viewModel.rankState().getState().collectAsState()
                    when (val value = uiState.value) {
                        is UIState.Success -> {
                            val title = value.title
                            val content = value.content
                            when (val state = value.state) {
                                13, 38, 39, 372 -> {
                                    // Confirm label: 38 gives 开通VIP, 39 gives 支付华元, and 13 or 372
                                    // fall through to 确定. The state-13 branch ignores this label
                                    // and passes 确认 instead.
                                    val confirmText = when (state) {
                                        38 -> "开通VIP"
                                        39 -> "支付华元"
                                        else -> "确定"
                                    }
                                    // State 13 ignores the title and content carried by the state
                                    // and builds its own message. It has a grey hint line, a
                                    // question with the fixed price 29.9, and a warning-coloured
                                    // note naming the current tab's period.
                                    if (state == 13) {
                                        val message = buildAnnotatedString {
                                            withStyle(SpanStyle(color = HintColor, fontSize = 14.sp)) {
                                                append("温馨提示:彩无绝对,对错勿怪,谨慎参考.\n")
                                            }
                                            append("你确认要付费" + "29.9" + "华元查看吗?\n")
                                            withStyle(SpanStyle(color = WarningColor, fontSize = 14.sp)) {
                                                append(
                                                    "注:付费只能查看" +
                                                        viewModel.rankState().regions_get[viewModel.rankState().tabIndex.intValue] +
                                                        "高手上榜统计当期内容,支付后无法退款"
                                                )
                                            }
                                        }
                                        // Dismissing goes through the view model's dismissDialog;
                                        // confirming hands over to payForRank.
                                        DialogTool(
                                            onDismiss = {
                                                viewModel.dismissDialog()
                                            },
                                            onConfirm = {
                                                viewModel.payForRank()
                                            },
                                            title = "支付确认",
                                            content = message,
                                            confirmText = "确认",
                                        )
                                    } else {
                                        // Confirming first dismisses the dialog. State 38 then
                                        // opens the VIP sheet, and the other states run
                                        // MenuActionLambda with the state, the view model, the
                                        // sheet flag and 1.
                                        DialogTool(
                                            onDismiss = {
                                                viewModel.dismissDialog()
                                            },
                                            onConfirm = {
                                                viewModel.dismissDialog()
                                                if (state == 38) showVipState.value = true
                                                // 39: the apply step of paying 29.9 华元; 372: the VIP item's step.
                                                if (state != 38) MenuActionLambda(state, viewModel, showVipState, 1).invoke()
                                            },
                                            title = title,
                                            content = AnnotatedString(content),
                                            confirmText = confirmText,
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Reduces rank numbers above 100 to their remainder modulo 100 and leaves all others as they are;
 * 0, 100 and negative numbers pass through unchanged.
 */
private fun rankIndex(viewModel: TopicViewModel) =
    if (viewModel.rankNumber() > 100) viewModel.rankNumber() % 100 else viewModel.rankNumber()

/**
 * Returns the state's current value. When called from composable code, the read subscribes that
 * composition to the state.
 */
fun readFlag(state: State<Boolean>): Boolean = state.value

/**
 * Does the same for the rank list. The element type is not checked here, so callers cast each
 * element themselves.
 */
fun readRankList(state: State<ArrayList<*>>): ArrayList<*> = state.value
