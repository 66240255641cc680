/*
 * Builds the forum screen's Compose pieces: a topic list row, the topic filter dropdown entries, a
 * list footer, and the bodies of two dialog cards, one for creating a question and one for
 * rewarding an author. None of these composables keeps its own state. Each reads MutableState
 * objects owned by the caller and writes them directly, for example showReward, dialogVisible,
 * title or customAmount, so any change recomposes whoever reads them. User actions are passed to
 * handler functions along with those same state objects and the view models or controller. The
 * order of the filter labels matters, because a label's list position is the index given to
 * selectTopicFilter.
 */
package app.forum.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.ForumViewModel
import app.forum.MasterViewModel as QuestionViewModel
import app.forum.TopicsViewModel
import app.theme.AccentColor
import app.theme.BorderColor
import app.theme.ButtonColor
import app.theme.HintColor
import app.theme.SubTextColor
import app.theme.TipColor
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MTopics
import java.util.regex.Pattern
import androidx.compose.ui.platform.SoftwareKeyboardController

//帖子列表项
@Composable
fun LazyItemScope.TopicItemContent(
    topic: MutableState<MTopics>,
    user: MutableState<UserInfo>,
    showReward: MutableState<Boolean>,
    controller: ForumController,
    viewModel: TopicsViewModel
) {
    // Reading .value here subscribes the row to both states, so reassigning topic or user
    // recomposes it. The click handlers get the MutableState objects instead, so they see later
    // updates rather than this snapshot.
    val topicState = topic.value
    val userState = user.value
    // The divider is drawn behind the whole outer column, so it covers the header row and the
    // streak row below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawTopicDivider() }
    ) {
        // The header row holds the avatar, then the name and stats column, then the optional
        // follow and reward controls.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole avatar column is the click target, not just the clipped image.
            Column(modifier = Modifier.clickable { onAvatarClick(topic, viewModel, controller) }) {
                //头像的占位图按性别区分
                val placeholder = if (topicState.sex == 1) 2130968589 else 2130968578
                // Appending the uid makes the request URL distinct for each user even when faceUrl
                // is shared. For example, faceUrl "a.png" with uid 7 becomes "a.png?u=7". The same
                // placeholder resource is used for both loading and error.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(topicState.faceUrl + "?u=" + topicState.uid)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .build()
                // The image loader comes from the main view model instead of a default loader. The
                // image is cropped to fill a 40dp square and then clipped to a circle.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    imageLoader = viewModel.mainViewModel.imageLoader,
                    modifier = Modifier
                        .size(40.dp, 40.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            // weight(1f, true) gives this column all the width left over after the avatar and the
            // trailing controls, and fill=true makes it take that width even when the text is
            // shorter.
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 5.dp)
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color.Black)) {
                            // All whitespace, newlines included, is removed from the name so it
                            // stays on one line. For example, "a b\nc" is shown as "abc".
                            append(
                                Pattern.compile("\n|\\s").matcher(
                                    topicState.name
                                ).replaceAll("")
                            )
                        }
                        // The uid follows the name directly, smaller and in grey inside
                        // parentheses. For example, name "abc" and uid 12 render as "abc(12)".
                        withStyle(SpanStyle(color = SubTextColor, fontSize = 12.sp)) {
                            append("(" + topicState.uid + ")")
                        }
                    },
                    modifier = Modifier.clickable { onNameClick(topic, viewModel, controller) }
                )
                // Shows the accuracy value followed by the current streak count, continuousHit.
                Text(
                    "${topicState.accuracy} 连中${topicState.continuousHit}期",
                    modifier = Modifier.padding(end = 10.dp),
                    color = AccentColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The record text puts total first and correct second, and ends with a
                    // trailing space before the visibility label.
                    Text(
                        "战绩:${topicState.total}中${topicState.correct} ",
                        modifier = Modifier.padding(end = 5.dp),
                        color = SubTextColor,
                        fontSize = 12.sp
                    )
                    Text(
                        when (topicState.see) {
                            1 -> {
                                "关注或VIP"
                            }
                            2 -> {
                                "关注或VIP"
                            }
                            3 -> {
                                "付费查看"
                            }
                            else -> {
                                "公开查看"
                            }
                        },
                        color = HintColor,
                        fontSize = 12.sp
                    )
                }
            }
            // The follow link appears only when the topic is not already followed and the author
            // is not the current user. The handler gets the topic state so it can update the
            // follow flag.
            if (!topicState.follow && userState.uid != topicState.uid) {
                Text(
                    "关注",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .clickable { onFollowClick(viewModel, topic) },
                    color = AccentColor,
                    fontSize = 14.sp
                )
            }
            // The reward button is hidden on the user's own topics. Tapping it only sets
            // showReward to true and submits nothing itself.
            if (userState.uid != topicState.uid) {
                Box(
                    modifier = Modifier
                        .clickable { showReward.value = true }
                        .size(35.dp)
                        .background(AccentColor, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "赏",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // When every record is correct, total is shown as the longest streak. For example, total =
        // correct = 8 gives "最长连中8" with no trailing space. Otherwise longContinuousHit is used,
        // with a trailing space to separate it from longestErr.
        val longestHit = if (topicState.total == topicState.correct) {
            "最长连中" + topicState.total
        } else {
            "最长连中" + topicState.longContinuousHit + " "
        }
        // The longest miss streak is shown only when three conditions hold: there was at least one
        // miss, the streak is at least 3, and it is no more than total minus the current miss
        // streak. Example: total 10, continuousErr 2, longContinuousErr 4 passes, since 4 <= 8 and
        // 4 >= 3. With longContinuousErr 9 the text is hidden. In every other case this is an
        // empty string, so only the hit text appears.
        val longestErr = if (topicState.total != topicState.correct
            && topicState.longContinuousErr <= topicState.total - topicState.continuousErr
            && topicState.longContinuousErr >= 3
        ) {
            "最长连错" + topicState.longContinuousErr
        } else {
            ""
        }
        Row {
            // The 40dp start padding equals the avatar's 40dp width. The weight lets the share
            // link stay pinned to the right.
            Text(
                longestHit + longestErr,
                modifier = Modifier
                    .padding(start = 40.dp, bottom = 10.dp)
                    .weight(1f, true),
                color = SubTextColor,
                fontSize = 12.sp
            )
            // The share handler gets the controller and the topic state, not a snapshot.
            Text(
                "分享",
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable { onShareClick(controller, topic) },
                color = AccentColor
            )
        }
    }
}

//帖子分类下拉菜单
@Composable
fun ColumnScope.TopicFilterMenuItems(
    forumViewModel: ForumViewModel,
    controller: ForumController,
    menuExpanded: MutableState<Boolean>,
    filterIndex: MutableState<Int>,
    filterName: MutableState<String>
) {
    // Each label's position in topicsFilter becomes the filter index for that entry. Reordering or
    // inserting labels changes which filter an entry selects.
    topicsFilter().forEachIndexed { index, label ->
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                selectTopicFilter(index, forumViewModel, controller, menuExpanded, filterIndex, filterName)
            }
        )
    }
}

//帖子分类
@Composable
fun topicsFilter(
): MutableList<String> {
    // A new list is built on every call, so every recomposition of the menu creates it again. It
    // holds six labels, at indices 0 to 5.
    val list: MutableList<String> = mutableListOf()
    list.add("普通帖子")
    list.add("精华帖子")
    list.add("版主名单")
    list.add("版务公开")
    list.add("禁言名单")
    list.add("论坛基金")
    return list
}

//列表底部:满20期时显示加载按钮
@Composable
fun LazyItemScope.TopicListFooter(
    pageIndex: MutableState<*>,
    viewModel: TopicsViewModel,
    filterIndex: MutableState<*>,
    records: State<ArrayList<*>>,
    loading: MutableState<*>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The load button appears only when the current records list holds exactly 20 items. Any
        // other count, including 0, falls to the text branch. For example, 13 records show
        // "已显示了13期记录".
        if (records.value.size == 20) {
            // The handler gets the page, filter and loading states themselves, so it can change
            // them in place.
            Button(
                onClick = { onLoadMoreClick(viewModel, pageIndex, filterIndex, loading) },
                modifier = Modifier.padding(horizontal = 10.dp),
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = Color.White),
                contentPadding = PaddingValues(2.dp),
                content = LoadMoreButtonContent
            )
        } else {
            Text(
                "已显示了" + records.value.size + "期记录",
                modifier = Modifier.padding(10.dp),
                color = TipColor
            )
        }
    }
}

//创建问答
@Composable
fun ColumnScope.CreateQuestionCardContent(
    dialogVisible: MutableState<Boolean>,
    title: MutableState<String>,
    content: MutableState<String>,
    keyboard: SoftwareKeyboardController,
    questionViewModel: QuestionViewModel
) {
    // The padding arguments are start, top, end and bottom: 5dp, 10dp, 5dp and 20dp. The extra
    // bottom space sits below the submit button.
    Column(
        modifier = Modifier
            .padding(5.dp, 10.dp, 5.dp, 20.dp)
            .fillMaxWidth()
    ) {
        Row {
            Text(
                "创建问答",
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f, true),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            // Closing only sets dialogVisible to false. This card does not clear title or content,
            // so anything typed stays in the caller's states.
            Icon(
                Icons.Filled.Close,
                null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { dialogVisible.value = false },
                tint = AccentColor
            )
        }
        Row(
            modifier = Modifier
                .padding(15.dp)
                .border(1.dp, BorderColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is a controlled field: each edit is written to title, and the field shows the
            // new value after recomposition.
            TextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = TitlePlaceholder,
                colors = inputColors()
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .border(1.dp, BorderColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The body field has a fixed 150dp height and a 5-line limit, so longer text scrolls
            // inside the field instead of growing it.
            TextField(
                value = content.value,
                onValueChange = { content.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                placeholder = ContentPlaceholder,
                maxLines = 5,
                colors = inputColors()
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The title and content states, the dialog flag, the keyboard controller and the
            // question view model are all passed to the handler. Any validation, keyboard hiding
            // or closing has to happen there.
            Button(
                onClick = { onCreateQuestionClick(title, content, dialogVisible, keyboard, questionViewModel) },
                modifier = Modifier.padding(10.dp),
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = Color.White),
                contentPadding = PaddingValues(2.dp),
                content = CreateQuestionButtonContent
            )
        }
    }
}

//输入框:白底,无下划线
@Composable
private fun inputColors() = TextFieldDefaults.colors(
    focusedContainerColor = Color.White,
    unfocusedContainerColor = Color.White,
    disabledContainerColor = Color.White,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)

//打赏作者
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.RewardCardContent(
    dialogVisible: MutableState<Boolean>,
    rewardAmount: MutableState<String>,
    customAmount: MutableState<String>,
    viewModel: TopicsViewModel,
    rewardTarget: MutableState<*>
) {
    // Uses the same padding as the question card, so the two dialogs line up the same way.
    Column(
        modifier = Modifier
            .padding(5.dp, 10.dp, 5.dp, 20.dp)
            .fillMaxWidth()
    ) {
        Row {
            Text(
                "打赏作者",
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f, true),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            // As in the question card, closing only hides the dialog. The chosen amount and the
            // custom amount are left as they are.
            Icon(
                Icons.Filled.Close,
                null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { dialogVisible.value = false },
                tint = AccentColor
            )
        }
        Text(
            "打赏是一种态度!",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            color = AccentColor,
            textAlign = TextAlign.Center
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FlowRow wraps the amount options onto new lines when they do not fit, with 4dp gaps
            // between items and 8dp between lines.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The options receive rewardAmount, and the custom input below depends on that
                // state holding the text "其他金额".
                RewardAmountOptions(rewardAmount)
            }
            //选了其他金额时才显示金额输入框
            if (rewardAmount.value == "其他金额") {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Any text is accepted and stored as a raw string in customAmount. The border,
                    // the placeholder and the layout around innerTextField come from
                    // CustomAmountDecoration.
                    BasicTextField(
                        value = customAmount.value,
                        onValueChange = { customAmount.value = it },
                        modifier = Modifier
                            .border(1.dp, Color.Gray, RoundedCornerShape(6))
                            .width(100.dp)
                            .height(40.dp)
                            .padding(horizontal = 8.dp, vertical = 0.dp),
                        textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
                        decorationBox = { innerTextField ->
                            CustomAmountDecoration(customAmount, innerTextField)
                        }
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The submit button sends both the preset and custom amount states, the dialog flag
            // and rewardTarget to the handler. Here RoundedCornerShape(4.dp) is a fixed radius,
            // while the other buttons use RoundedCornerShape(4), which is a 4 percent radius.
            Button(
                onClick = { onRewardSubmit(viewModel, rewardAmount, customAmount, dialogVisible, rewardTarget) },
                modifier = Modifier.padding(10.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = Color.White),
                contentPadding = PaddingValues(2.dp),
                content = RewardButtonContent
            )
        }
    }
}
