@file:JvmName("SpaceScreens")

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.DismissLoading
import app.forum.SignInViewModel
import app.forum.SuccessState
import app.theme.ItemBackground
import app.theme.TitleTextColor
import java.time.LocalDate
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.RalvaRenAppBar
import net.ralvaren.tool.VipBottomSheet
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * A space page: the title bar with its back arrow, the content, and the dialogs of the shared
 * state (messages, and the confirm step of the pay pattern for the items of these pages).
 */
@Composable
internal fun SpacePage(title: String, navigator: Navigator, viewModel: SignInViewModel, friendUid: Int = 0, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar(title, navigateUp = { navigator.popBackStack() })
        content()
    }
    SpaceDialogs(viewModel, friendUid)
}

/**
 * The confirm dialogs of the apply step's codes
 * that these pages start: 1/101 own VIP, 9 a friend's VIP, 10 a friend's verification, 100 make-up
 * sign-in, 131 exchange. Confirming runs the execute step (RoomEventAction, SettingAndConnectionAction kind 1).
 */
@Composable
internal fun SpaceDialogs(viewModel: SignInViewModel, friendUid: Int = 0) {
    val main = viewModel.sharedViewModel
    val state by main.getState().collectAsState()
    val success = state as? SuccessState ?: return
    val execute: (() -> Any?)? = when (success.state) {
        100 -> RoomEventAction(100, viewModel, false, 0)::invoke
        101 -> RoomEventAction(101, viewModel, true, 0)::invoke
        1, 131 -> RoomEventAction(success.state, viewModel, false, 1)::invoke
        // A friend's VIP (changeRole(uid, "3")) or verification (fetchOrders(10, uid)).
        9, 10 -> app.home2.SettingAndConnectionAction(success.state, viewModel, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = friendUid.toString() })::invoke
        else -> null
    }
    if (execute != null) {
        DialogTool(
            onDismiss = { main.updateState(DismissLoading) },
            onConfirm = {
                main.updateState(DismissLoading)
                execute()
            },
            title = success.title,
            content = AnnotatedString(success.content),
            confirmText = "确定",
            dismissText = "取消",
        )
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp), color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
}

@Composable
internal fun SmallButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(
        text,
        color = if (enabled) Color.White else ColorPalette.hintText,
        fontSize = 13.sp,
        modifier = Modifier
            .background(if (enabled) ColorPalette.accentColor else ItemBackground, RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
    )
}

/**
 * "space/signIn": opening it signs in (SignInRequest; SignInHandler shows the 华币 earned). The
 * week of marks (KotlinTool.getWeekWithMarks) offers the make-up of a missed day of the last 7
 * (SwitchActionCallback 8: 59 华币 through the 华币 apply step, confirm code 100); the streak and
 * totals; the day's tasks, each leading where it is done (SettingsAction) or, for verification and
 * VIP, to their paid step; links to the streak gifts and the rules.
 */
@Composable
fun SignInPage(navigator: Navigator, viewModel: SignInViewModel) {
    LaunchedEffect(Unit) { viewModel.query() }
    val sign by viewModel.signInFlow.collectAsState()
    val user by viewModel.sharedViewModel.userInfo.collectAsState()
    val vipSheet = remember { mutableStateOf(false) }
    SpacePage("每日签到", navigator, viewModel) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(10.dp)) {
            Text("已连续签到${sign.continuousSign}天", fontSize = 20.sp, color = TitleTextColor, modifier = Modifier.padding(5.dp))
            Text("今日获得${sign.goldDay}华币 · 累计签到${sign.totalSign}天 · 累计获得${sign.goldTotal}华币", fontSize = 13.sp, modifier = Modifier.padding(5.dp))
            if (sign.weekSign.isNotEmpty()) {
                val today = KotlinTool.getStringDate1(LocalDate.now())
                KotlinTool.getWeekWithMarks(sign.weekSign).chunked(7).forEach { week ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        week.forEach { day ->
                            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(day[2], fontSize = 12.sp)
                                Text(day[0].substring(5), fontSize = 11.sp, color = ColorPalette.hintText)
                                when {
                                    day[1] == "1" -> Text("已签", fontSize = 12.sp, color = ColorPalette.reached)
                                    day[1] == "0" && day[0] < today -> Text(
                                        "补签",
                                        fontSize = 12.sp,
                                        color = ColorPalette.soon,
                                        modifier = Modifier.clickable { SwitchActionCallback(8, viewModel)(day[0]) },
                                    )
                                    else -> Text(if (day[3] == "1") "今天" else "", fontSize = 12.sp)
                                }
                            }
                        }
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(5.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                SmallButton("连签奖励") { Navigator.c(navigator, "space/signGift") }
                SmallButton("签到规则") { Navigator.c(navigator, "space/signProvision") }
            }
            SectionTitle("今日任务")
            val today = KotlinTool.getStringDate1(LocalDate.now())
            val vip = user.vipDate.length > 6 && KotlinTool.stringToLocalDateTime(user.vipDate).isAfter(java.time.LocalDateTime.now())
            // (name, the task's dates, reward, what doing it means): 0 master, 1 bbs, 2 master
            // (SettingsAction kinds), 3 verification, 4 VIP.
            val tasks = listOf(
                listOf("浏览帖子", sign.seeTopics, 12, 1),
                listOf("付费查看高手", sign.payMaster, 200, 0),
                listOf("回复帖子", sign.replyTimes, 30, 1),
                listOf("发表帖子", sign.pubTopics, 25, 1),
                listOf("参加竞技", sign.compete, 25, 2),
                listOf("账号认证", sign.accAuthentication, 1000, 3),
                listOf("VIP会员", sign.vip, if (vip) 1000 else 1500, 4),
            )
            tasks.forEach { (name, dates, gold, kind) ->
                val done = (dates as String).contains(today) || kind == 3 && user.renZhen == 1
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 3.dp).background(ItemBackground, RoundedCornerShape(4.dp)).padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("$name +${gold}华币", modifier = Modifier.weight(1f), fontSize = 14.sp)
                    SmallButton(if (done) "已完成" else "去完成", enabled = !done) {
                        when (kind as Int) {
                            3 -> viewModel.sharedViewModel.submitOperation("", 2, 0)
                            4 -> vipSheet.value = true
                            else -> SettingsAction(listOf(name as String, "0", "0"), viewModel, navigator, kind)()
                        }
                    }
                }
            }
        }
    }
    if (vipSheet.value) {
        val renew = user.vipDate.length > 6 && KotlinTool.stringToLocalDateTime(user.vipDate).isAfter(java.time.LocalDateTime.now())
        @Suppress("UNCHECKED_CAST")
        VipBottomSheet(
            isRenew = renew,
            onOptionSelected = optionSelectHandler(if (renew) 0 else 1, viewModel, vipSheet),
            onDismiss = { vipSheet.value = false },
        )
    }
}

/** "space/signGift": the streak tiers (KotlinTool.gifts, marked by updateGiftStatus), each claimable once reached (GiftClaimAction). */
@Composable
fun SignGiftPage(navigator: Navigator, viewModel: SignInViewModel) {
    LaunchedEffect(Unit) { viewModel.query() }
    val gifts by viewModel.gifts.collectAsState()
    val sign by viewModel.signInFlow.collectAsState()
    // A claim marks the same GiftData objects again (updateGiftStatus), so the list the flow gets
    // equals the last one and nothing is drawn anew: each sign-in state is marked here, on the
    // main thread, and the grid drawn again after it.
    val marks = remember { mutableIntStateOf(0) }
    LaunchedEffect(sign) {
        viewModel.updateGiftStatus()
        marks.intValue++
    }
    SpacePage("连签奖励", navigator, viewModel) {
        Text("已连续签到${sign.continuousSign}天", modifier = Modifier.padding(15.dp, 8.dp), color = TitleTextColor)
        key(marks.intValue) {
            LazyVerticalGrid(GridCells.Fixed(2), modifier = Modifier.fillMaxSize().background(ItemBackground).padding(5.dp)) {
                items(gifts.size) { index -> GiftRowComposable(gifts, index, viewModel) }
            }
        }
    }
}

/** "space/signProvision": the rules the sign-in and gift pages apply. */
@Composable
fun SignRulesPage(navigator: Navigator) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("签到规则", navigateUp = { navigator.popBackStack() })
        Column(Modifier.verticalScroll(rememberScrollState()).padding(15.dp)) {
            listOf(
                "1. 每天打开签到页即完成当天签到,获得华币奖励;VIP会员签到奖励双倍。",
                "2. 一个客户端只允许一个ID进行签到。",
                "3. 最近7天内漏签的日期可以补签,每次补签消耗59华币。",
                "4. 连续签到达到7/15/30/90/180/365/999天,可在连签奖励页领取华币和VIP天数奖励,每档只能领取一次。",
                "5. 完成每日任务(浏览、回复、发表帖子,付费查看高手,参加竞技,账号认证,开通VIP)可获得额外华币。",
            ).forEach { Text(it, fontSize = 14.sp, modifier = Modifier.padding(vertical = 6.dp)) }
        }
    }
}
