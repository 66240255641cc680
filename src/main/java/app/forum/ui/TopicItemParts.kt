package app.forum.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.ForumViewModel
import app.forum.MasterViewModel
import app.forum.TopicsViewModel
import app.theme.AccentColor
import app.theme.BorderColor
import app.theme.HintColor
import app.topics.TopicActionHandler
import app.topics.UserSpaceLambda
import net.ralvaren.room.model.master.MTopics
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The helpers TopicItemContent.kt's rows, filter menu, footer and cards call. The controller they
 * are handed is the navigator the routes open on (UserSpaceLambda, TopicsAction and SetFlagsAction
 * take it).
 */
typealias ForumController = y1.s_2

/** The row's bottom line, drawn behind the row. */
fun DrawScope.drawTopicDivider() {
    drawLine(BorderColor, Offset(0f, size.height), Offset(size.width, size.height), 1f)
}

/** The avatar opens the expert's space ("space/other/{uid}", UserSpaceLambda kind 0). */
@Suppress("UNCHECKED_CAST")
fun onAvatarClick(topic: MutableState<MTopics>, viewModel: TopicsViewModel, controller: ForumController) {
    UserSpaceLambda(0, topic as MutableState<Any?>, viewModel, controller).invoke()
}

/** The name opens the expert's space too (UserSpaceLambda's other kind). */
@Suppress("UNCHECKED_CAST")
fun onNameClick(topic: MutableState<MTopics>, viewModel: TopicsViewModel, controller: ForumController) {
    UserSpaceLambda(1, topic as MutableState<Any?>, viewModel, controller).invoke()
}

/** 关注: follows the expert (TopicActionHandler kind 8). */
@Suppress("UNCHECKED_CAST")
fun onFollowClick(viewModel: TopicsViewModel, topic: MutableState<MTopics>) {
    TopicActionHandler(viewModel, topic as MutableState<Any?>, 8).invoke()
}

/** 分享: the friends to share the expert topic with ("space/friends/3/{tid}", TopicsAction's last branch). */
fun onShareClick(controller: ForumController, topic: MutableState<MTopics>) {
    TopicsAction(controller, topic, 4).invoke()
}

/**
 * A label of topicsFilter() (its index is SetFlagsAction's branch): 0 普通 and 1 精华 reload the
 * list and become the chosen filter, 2 loads the moderators, 3 and 4 open the board log and the
 * muted list; the menu closes. SetFlagsAction runs the branch; filterIndex tells the caller which
 * one was chosen (the moderators' and fund panels, SetFlagsAction's own flags, are the caller's
 * to show).
 */
fun selectTopicFilter(
    index: Int,
    forumViewModel: ForumViewModel,
    controller: ForumController,
    menuExpanded: MutableState<Boolean>,
    filterIndex: MutableState<Int>,
    filterName: MutableState<String>
) {
    filterIndex.value = index
    if (index < 2) filterName.value = ItemClickAction.FILTERS[index]
    if (index == 2) forumViewModel.loadModerators()
    val panel = mutableStateOf(false)
    SetFlagsAction(index, forumViewModel, controller, panel, panel, menuExpanded).invoke()
}

/**
 * The footer's load button (shown with 20 periods): the next page of the shown expert topic's
 * periods (TopicsViewModel.loadTopics; a page past the first is for VIP users, the server answers
 * an empty one otherwise).
 */
@Suppress("UNCHECKED_CAST")
fun onLoadMoreClick(viewModel: TopicsViewModel, pageIndex: MutableState<*>, filterIndex: MutableState<*>, loading: MutableState<*>) {
    val next = ((pageIndex.value as? Int) ?: 0) + 1
    (pageIndex as MutableState<Any?>).value = next
    viewModel.loadTopics(viewModel.topicState.value.tid, next)
}

/** 创建问答's button: AccountFormAction label 2 (title 3–25, content 1–10000, then the request). */
@Suppress("UNCHECKED_CAST")
fun onCreateQuestionClick(
    title: MutableState<String>,
    content: MutableState<String>,
    dialogVisible: MutableState<Boolean>,
    keyboard: SoftwareKeyboardController?,
    questionViewModel: MasterViewModel
) {
    AccountFormAction(
        2,
        title as MutableState<Any?>,
        content as MutableState<Any?>,
        dialogVisible as MutableState<Any?>,
        keyboard,
        questionViewModel
    ).invoke()
}

/** 打赏's button: AccountFormAction label 3 (the amount checked, then operation 4 for the topic's tid). */
@Suppress("UNCHECKED_CAST")
fun onRewardSubmit(
    viewModel: TopicsViewModel,
    rewardAmount: MutableState<String>,
    customAmount: MutableState<String>,
    dialogVisible: MutableState<Boolean>,
    rewardTarget: MutableState<*>
) {
    AccountFormAction(
        viewModel,
        rewardAmount as MutableState<Any?>,
        customAmount as MutableState<Any?>,
        dialogVisible as MutableState<Any?>,
        rewardTarget as MutableState<Any?>,
        3
    ).invoke()
}

/** The reward amounts: 0.5, 1, 5 华元 or another amount; the chosen one is outlined. */
@Composable
fun RewardAmountOptions(rewardAmount: MutableState<String>) {
    listOf("0.5", "1", "5", "其他金额").forEach { amount ->
        val chosen = rewardAmount.value == amount
        Text(
            amount,
            Modifier
                .border(1.dp, if (chosen) AccentColor else BorderColor, RoundedCornerShape(4.dp))
                .clickable { rewardAmount.value = amount }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = if (chosen) AccentColor else HintColor
        )
    }
}

/** The other amount's field: its hint while empty, then the typed text. */
@Composable
fun CustomAmountDecoration(customAmount: MutableState<String>, innerTextField: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.CenterStart) {
        if (customAmount.value.isEmpty()) Text("打赏华元数量", color = HintColor, fontSize = 14.sp)
        innerTextField()
    }
}

val LoadMoreButtonContent: @Composable RowScope.() -> Unit = { Text("加载更多", color = Color.White) }
val TitlePlaceholder: @Composable () -> Unit = PostComposables.titlePlaceholder
val ContentPlaceholder: @Composable () -> Unit = PostComposables.contentPlaceholder
val CreateQuestionButtonContent: @Composable RowScope.() -> Unit = { Text("确定", color = Color.White) }
val RewardButtonContent: @Composable RowScope.() -> Unit = SettingsComposables.rewardButtonContent
