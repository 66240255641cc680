package app.topics

import R.l_2
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import app.forum.ui.RewardCardContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.CompleteState
import app.forum.DismissLoading
import app.forum.SuccessState
import app.forum.TopicsViewModel
import java.time.LocalDateTime
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.MTopicsType
import net.ralvaren.tool.RalvaRenAppBar
import net.ralvaren.tool.VipBottomSheet
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * "master/t/{tid}": one expert's topic and its past periods.
 */
object MasterTopicUi {
    @JvmStatic
    fun MasterTopicScreen(navigator: Navigator, viewModel: TopicsViewModel, topicId: Int, composer: l_2, changed: Int) =
        R.p_2.call(composer) { MasterTopic(navigator, viewModel, topicId) }
}

/**
 * The expert's record and current content with what may be done to it: pay to see it,
 * like, favourite and follow, add it to my statistics, clear it as its owner; then
 * the past periods, 4 for everyone and up to 50 for VIP users.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MasterTopic(navigator: Navigator, viewModel: TopicsViewModel, tid: Int) {
    val shared = viewModel.sharedViewModel
    val topic = viewModel.topicFlow.collectAsState().value
    val history = viewModel.topics.collectAsState()
    val user = shared.userInfo.collectAsState()
    // TopicActionHandler reads the topic from a state of its own.
    val topicState: MutableState<Any?> = remember { mutableStateOf(topic) }
    topicState.value = topic
    val showVip = remember { mutableStateOf(false) }
    val rewardVisible = remember { mutableStateOf(false) }
    val vipState = remember { mutableStateOf(user.value) }
    vipState.value = user.value
    val firstVipDate = remember { user.value.vipDate }
    val opened = remember { mutableStateOf(false) }
    LaunchedEffect(tid) {
        viewModel.topicState.value = MTopics()
        // OpenTopicTask: the topic selected and fetched, then its last periods loaded, once.
        K2.z_2.u(this, null, null, OpenTopicTask(viewModel, tid, opened, null), 3)
    }
    // A VIP bought here reloads the periods (VipDateCheck).
    LaunchedEffect(user.value.vipDate) { VipDateCheck(firstVipDate, viewModel, tid, vipState).check() }
    // A follow's answer (FollowContinuation's 关注成功!) turns the relation over, saved as a favourite is.
    val answer = shared.getState().collectAsState().value
    LaunchedEffect(answer) {
        if (answer != CompleteState("关注成功!") || topic.tid != tid) return@LaunchedEffect
        val turned = topic.copy(follow = !topic.follow)
        viewModel.topicsRepository.save(turned)
        viewModel.topicState.value = turned
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("高手心水", navigateUp = { navigator.popBackStack() })
        if (topic.tid != tid) return@Column
        val type = MTopicsType.valueOfId(topic.cid % 100)
        Column(Modifier.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name opens the expert's space (UserSpaceLambda).
                Text("${topic.name}(${topic.uid})", Modifier.weight(1f).clickable { UserSpaceLambda(0, topicState, viewModel, navigator).invoke() },
                    fontSize = 16.sp, color = ColorPalette.titleText)
                Text("${shared.regions_get.getOrElse(topic.cid / 100) { "" }}${type?.masterName ?: ""}", color = ColorPalette.linkText)
            }
            Text("战绩:${topic.total}中${topic.correct}  准确率:${topic.accuracy}", fontSize = 13.sp)
            Text("连中${topic.continuousHit}期  最高连中${topic.longContinuousHit}期  连错${topic.continuousErr}期", fontSize = 13.sp)
            // The current period: its content once it may be seen, otherwise how to see it.
            if (topic.visitRole || topic.see == 0) {
                Text("${topic.cycle}期:${topic.oneContent.ifEmpty { "暂无心水" }}", Modifier.padding(vertical = 8.dp), fontSize = 16.sp, color = Color(0xFFC62D2E))
                // The content as circles (TopicChipRow): numbers with their colour, other entries as they are.
                if (topic.oneContent.isNotEmpty()) {
                    FlowRow(Modifier.padding(bottom = 8.dp), content = topicChipRow(if (type?.voteId == 1) 1 else 0, topic))
                }
            } else if (topic.see == 3) {
                Text("${topic.cycle}期:付费查看(${topic.gold}华元)", Modifier.padding(vertical = 8.dp).clickable { viewModel.applyLotteryPay(topic) },
                    fontSize = 16.sp, color = ColorPalette.linkText)
            } else {
                Text("${topic.cycle}期:关注或VIP可查看", Modifier.padding(vertical = 8.dp), fontSize = 16.sp, color = ColorPalette.hintText)
            }
            Row {
                Action("点赞(${topic.praise})") { TopicActionHandler(viewModel, topicState, 10).invoke() }
                Action(if (topic.favorite) "取消收藏" else "收藏") { TopicActionHandler(viewModel, topicState, 9).invoke() }
                Action(if (topic.follow) "取消关注" else "关注Ta") { TopicActionHandler(viewModel, topicState, if (topic.follow) 11 else 8).invoke() }
                Action(if (topic.statistic) "已加入统计" else "加入统计") { TopicActionHandler(viewModel, topicState, 12).invoke() }
                if (topic.uid == user.value.uid) Action("清除") { TopicActionHandler(viewModel, topicState, 7).invoke() }
                // Rewarding the expert (TopicDetailItem's 赏), not on one's own topic.
                else Action("赏") { rewardVisible.value = true }
            }
        }
        Row(Modifier.padding(horizontal = 10.dp)) {
            Text("仅显示4期记录", Modifier.weight(1f), fontSize = 12.sp, color = ColorPalette.hintText)
            Text("VIP用户可查看50期记录", fontSize = 12.sp, color = ColorPalette.linkText, modifier = Modifier.clickable {
                // ReplyMenuAction 4: a VIP date in the future loads the longer history.
                val vipDate = user.value.vipDate
                if (vipDate.length > 6 && KotlinTool.stringToLocalDateTime(vipDate).isAfter(LocalDateTime.now())) {
                    viewModel.loadTopics(tid, 1)
                } else {
                    showVip.value = true
                }
            })
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(history.value.size) { i ->
                val past = history.value[i]
                val result = if (past.total == 0) "未开" else if (past.correct > 0) "中" else "错"
                Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
                    Text("${past.cycle}期:${past.oneContent}", Modifier.weight(1f), fontSize = 14.sp)
                    Text(result, color = if (result == "中") Color(0xFFC62D2E) else ColorPalette.hintText)
                }
            }
        }
    }
    if (showVip.value) {
        VipBottomSheet(false, { viewModel.buyVip(it); showVip.value = false }, { showVip.value = false })
    }
    val state = shared.getState().collectAsState().value
    // The pay step's confirm (code 12, PaymentStatusHandler): its content is the booked text.
    if (state is SuccessState && state.state == 12) {
        DialogTool(
            onDismiss = { shared.updateState(DismissLoading) },
            onConfirm = {
                shared.updateState(DismissLoading)
                TopicActionHandler(viewModel, topicState, 6).invoke()
            },
            title = "支付确认",
            content = AnnotatedString("温馨提示:彩无绝对,对错勿怪,谨慎参考.\n你确认要付费${topic.gold}华元查看吗?"),
            confirmText = "确认",
            dismissText = "取消",
        )
    }
    if (rewardVisible.value) {
        // The reward card (打赏作者: 0.5, 1, 5 华元 or another amount) is RewardCardContent; its button runs
        // AccountFormAction label 3 (bc 4). The amounts start again at 1 each time it opens.
        val amount = remember { mutableStateOf("1") }
        val other = remember { mutableStateOf("") }
        Dialog({ rewardVisible.value = false }) {
            Column(Modifier.background(Color.White, RoundedCornerShape(8.dp))) {
                RewardCardContent(rewardVisible, amount, other, viewModel, topicState)
            }
        }
    }
    // The reward's confirm (code 34, PaymentStatusHandler bc 4): the payment password, then
    // submitTopicReply posts /b/reward (DonateCallback's answers).
    if (state is SuccessState && state.state == 34) {
        Dialog({ shared.updateState(DismissLoading) }) {
            Column(Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(15.dp)) {
                Text(state.title, fontWeight = FontWeight.Bold)
                Text(state.content, Modifier.padding(vertical = 10.dp))
                TextField(shared.password.value, { shared.password.value = it }, placeholder = { Text("支付密码") })
                Text("确定", Modifier.align(Alignment.End).clickable {
                    shared.updateState(DismissLoading)
                    shared.submitTopicReply(topic.tid, 4)
                    shared.password.value = ""
                }.padding(10.dp), color = ColorPalette.linkText)
            }
        }
    }
    MasterDialogs(viewModel) {}
}

@Composable
private fun Action(text: String, onClick: () -> Unit) {
    Text(text, Modifier.padding(end = 12.dp, top = 6.dp, bottom = 6.dp).clickable(onClick = onClick), color = ColorPalette.linkText, fontSize = 14.sp)
}
