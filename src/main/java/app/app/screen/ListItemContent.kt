/*
 * Draws one row or page of several list screens, picking the layout from an integer kind. Three
 * untyped slots (items, host, state) hold view models, navigation controllers, states, lists or a
 * pager, and each branch of invoke casts them to the types it needs, so the constructor used and
 * the kind passed must match that branch. Kinds 0 and 2 read a list of string-keyed maps from a
 * State at the given index. Kind 1 reads a number list, kind 3 switches on the pager's page, and
 * any other kind reads a paged message list. Clicks go back to the view model or navigation
 * controller held in the slots.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.chat.ui.SmallButton
import app.chat.ui.MessageItem
import R.p_2
import app.topics.CowTopicSaveAction
import app.topics.MasterRow
import androidx.compose.foundation.lazy.items
import net.ralvaren.R
import net.ralvaren.room.model.master.MTopics
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import app.forum.SignInViewModel as AccountViewModel
import app.forum.MainViewModel2
import app.forum.MasterViewModel
import app.forum.TopicsViewModel
import net.ralvaren.room.model.Message
import net.ralvaren.room.model.master.MTopicsVeryCow
import theme.ColorPalette as AppColors

/**
 * The private constructor stores all four values as given; the public constructors only reorder
 * their arguments into these slots, so the slot types are checked only when invoke casts them.
 */
class ListItemContent private constructor(
    private val kind: Int,
    private val items: Any?,
    private val host: Any?,
    private val state: Any?
) {
    /**
     * Fixes kind 2: the State holds the purchase maps, the list holds one weight per row, and the
     * host is the view model that handles claims.
     */
    constructor(state: State<*>, items: List<*>, host: TopicsViewModel) : this(2, items, host, state)
    /**
     * Puts the view model in the state slot, which suits kind 3 (a TopicsViewModel) and the
     * message branch (an account view model). The caller supplies the kind.
     */
    constructor(items: Any?, state: ViewModel, host: NavHostController, kind: Int) : this(kind, items, host, state)
    /**
     * Takes any host with a State. Kind 0 expects a MasterViewModel in items and a
     * NavHostController as host, and kind 1 expects a list, a MainViewModel2 and a MutableState.
     */
    constructor(items: Any?, host: Any?, state: State<*>, kind: Int) : this(kind, items, host, state)

    /**
     * Draws the entry at index. A slot whose type does not fit the chosen kind throws
     * ClassCastException here, and an index past the backing list throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(
        scope: Any?,
        index: Int
    ) {
        // Any kind outside 0 to 3, including negative values, falls through to the message list
        // branch.
        when (kind) {
            0 -> { // Question row with its status
                val master = items as MasterViewModel
                val host = host as NavHostController
                val questions = state as State<*>

                // The State's value must be an ArrayList of maps. The cast to the element type is
                // unchecked, so a wrong element type only fails when a map is read.
                @Suppress("UNCHECKED_CAST")
                val map = (questions.value as ArrayList<HashMap<String, Any?>>)[index]
                Row(
                    modifier = Modifier.padding(vertical = 5.dp).clickable {
                        // The whole row map and the controller go to openTopic, so that method
                        // decides which keys it reads and where it navigates.
                        master.openTopic(map, host)
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Missing keys are concatenated as the text "null", not skipped.
                    Text(
                        "[编号" + map["id"] + "]" + map["content"] + "?",
                        modifier = Modifier.weight(1f).padding(vertical = 5.dp)
                    )
                    // is_close is tested first, so a question that is both closed and replied to
                    // shows the closed label. Comparing toString() matches both the string "1" and
                    // the number 1.
                    val label = if (map["is_close"].toString() == "1") {
                        "已完结"
                    } else if (map["is_reply"].toString() == "1") {
                        "已回复"
                    } else {
                        "提问中"
                    }
                    // The colour is chosen by comparing label text, so renaming the closed label
                    // means changing this comparison too.
                    Text(
                        label,
                        color = if (label == "已完结") AppColors.ClosedText else AppColors.AccentText,
                        fontSize = 12.sp
                    )
                }
            }
            1 -> { // Selectable number item
                val max = items as List<*>
                val round = host as MainViewModel2
                val enabled = state as MutableState<*>

                // Any Number is accepted and truncated, so 3.9 becomes round 3.
                val rd = (max[index] as Number).toInt()
                Text(
                    rd.toString(),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(vertical = 6.dp).clickable {
                        // The clicked value is passed to setRound unchanged.
                        round.setRound(rd)
                    }
                )
            }
            2 -> { // Purchase record row; the weight for every cell comes from the list at the row index
                val state = state as State<*>
                val items = items as List<*>
                val host = host as TopicsViewModel

                @Suppress("UNCHECKED_CAST")
                val ai = (state.value as ArrayList<HashMap<String, Any?>>)[index]

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // All six cells use the same weight, items[index], so they split the row
                    // evenly whatever the value is: weight 2 gives each cell one sixth. Compose
                    // rejects a weight that is not positive, so a 0 in the list throws.
                    Text(
                        ai["cname"].toString(),
                        modifier = Modifier.padding(vertical = 5.dp).weight((items[index] as Number).toFloat()),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        ai["cycle"].toString(),
                        modifier = Modifier.padding(vertical = 5.dp).weight((items[index] as Number).toFloat()),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        ai["uid"].toString(),
                        modifier = Modifier.padding(vertical = 5.dp).weight((items[index] as Number).toFloat()),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        ai["money"].toString(),
                        modifier = Modifier.padding(vertical = 5.dp).weight((items[index] as Number).toFloat()),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        ai["buy_date"].toString(),
                        modifier = Modifier.padding(vertical = 5.dp).weight((items[index] as Number).toFloat()),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )

                    // Both fields go through toString().toInt(), so a missing key ("null") or a
                    // non-integer value throws NumberFormatException while composing.
                    val status = ai["status"].toString().toInt()
                    val achieve = ai["achieve"].toString().toInt()
                    // Status -1 and 0 get fixed labels, and any other status depends on achieve.
                    // For example, status 1 with achieve 0 gives the claim label, and status 1
                    // with achieve 2 gives the claimed label.
                    val uit = when (status) {
                        -1 -> "已退还"
                        0 -> "未开奖"
                        else -> if (achieve == 0) "领取" else "已领取"
                    }
                    Text(
                        uit,
                        modifier = Modifier.padding(vertical = 5.dp).weight((items[index] as Number).toFloat())
                            .clickable {
                                // The click is attached whatever the status is, and claim receives
                                // the whole map.
                                host.claim(ai)
                            },
                        color = if (uit == "领取") {
                            AppColors.HighlightText
                        } else {
                            Color.Black
                        },
                        fontSize = if (uit == "领取") {
                            14.sp
                        } else {
                            12.sp
                        },
                        textAlign = TextAlign.Center
                    )
                }
            }
            3 -> { // Pager page, chosen by the pager's current page
                val pagerState = items as PagerState
                val viewModel = state as TopicsViewModel
                val host = host as NavHostController

                // Page 0 shows topics and page 1 shows the cow list. Every other page, from 2 up,
                // shows the paged ranking.
                when (pagerState.currentPage) {
                    0 -> {
                        // collectAsState recomposes this page whenever the topics flow emits a new
                        // list.
                        val topics = viewModel.topics.collectAsState()
                        // The expert's periods (LazyColumnContent, app/topics), each as the
                        // ranking row the master section draws.
                        LazyColumn {
                            // Each row opens the route "master/t/" followed by the topic's tid.
                            items(topics.value) { topic -> MasterRow(topic) { host.navigate("master/t/" + topic.tid) } }
                        }
                    }
                    1 -> {
                        val cowList = viewModel.cowList.collectAsState()
                        Column(modifier = Modifier.padding(5.dp)) {
                            // This is a plain Column, not a lazy one, so every entry is composed
                            // at once. An element that is not an MTopicsVeryCow throws at the cast
                            // below.
                            for (cow in cowList.value as ArrayList<*>) {
                                cow as MTopicsVeryCow
                                Row(
                                    modifier = Modifier.fillMaxWidth()
                                        .clickable { CowTopicSaveAction(host as y1.s_2, cow, 0).invoke() }
                                        .padding(vertical = 5.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Sex 1 picks one drawable and any other value picks the
                                    // other. The chosen image serves as both placeholder and error
                                    // image.
                                    val avatar = if (cow.sex == 1) R.drawable.boy else R.drawable.girl
                                    Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(cow.faceUrl + "?u=" + cow.uid)
                                                .placeholder(avatar)
                                                .error(avatar)
                                                .build(),
                                            contentDescription = null,
                                            imageLoader = viewModel.sharedViewModel.imageLoader,
                                            modifier = Modifier.size(40.dp).clip(CircleShape),
                                            contentScale = ContentScale.Crop
                                        )
                                    }
                                    // Weight 1 gives this column all the width left after the 40
                                    // dp avatar column.
                                    Column(modifier = Modifier.weight(1f).padding(end = 10.dp)) {
                                        Row(modifier = Modifier.padding(vertical = 5.dp)) {
                                            Text(
                                                cow.name + "(" + cow.uid + ")",
                                                modifier = Modifier.weight(1f),
                                                color = AppColors.TitleText,
                                                fontSize = 14.sp
                                            )
                                            Text(
                                                cow.accuracy,
                                                modifier = Modifier.padding(end = 5.dp),
                                                color = AppColors.AccentText,
                                                fontSize = 14.sp
                                            )
                                            // Shows total, then the separator character, then
                                            // correct, with no number formatting.
                                            Text(
                                                cow.total.toString() + "中" + cow.correct,
                                                modifier = Modifier.padding(end = 5.dp),
                                                color = AppColors.HitText,
                                                fontSize = 14.sp
                                            )
                                        }
                                        Row {
                                            Text(
                                                cow.cycle.toString() + "期:" + cow.cName + " 连中" + cow.continuousHit + "期",
                                                modifier = Modifier.weight(1f),
                                                color = AppColors.HighlightText
                                            )
                                            // The free-view label appears only when free is true.
                                            // Otherwise the cycle text keeps the full width
                                            // through its weight.
                                            if (cow.free) {
                                                Text(
                                                    "免费查看",
                                                    modifier = Modifier.padding(end = 5.dp),
                                                    color = AppColors.AccentText,
                                                    fontSize = 14.sp
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Reading pager[i] inside the list both returns loaded items and asks the
                        // pager to load around i.
                        val pager = viewModel.pagingFlow.collectAsLazyPagingItems()
                        // The paged ranking (RankingListBuilder, app/topics, still out), as the master
                        // section's ranking rows.
                        LazyColumn {
                            // Null placeholders and items that are not MTopics are skipped through
                            // as?, so they take up no row.
                            items(pager.itemCount) { i -> (pager[i] as? MTopics)?.let { MasterRow(it) { host.navigate("master/t/" + it.tid) } } }
                        }
                    }
                }
            }
            else -> { // Message list item
                @Suppress("UNCHECKED_CAST")
                val data = items as LazyPagingItems<Message>
                val state = state as AccountViewModel
                val host = host as NavHostController

                // A null entry, meaning the item is not loaded yet, draws nothing. Reading it
                // still asks the pager to load it.
                data[index]?.let { rd ->
                    val thumb = if (rd.sex == 1) R.drawable.boy else R.drawable.girl
                    ListItem(
                        // MessageItem 0 and 1 (app/chat/ui): the sender, then when they followed.
                        headlineContent = { p_2.slot(MessageItem(rd, 0))!!() },
                        modifier = Modifier.background(Color(0xFFCCCCCC)),
                        supportingContent = { p_2.slot(MessageItem(rd, 1))!!() },
                        leadingContent = {
                            // MessageItemComposable 2 (app/forum/ui, still out): the avatar, opening
                            // the sender's space.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current).data(rd.face + "?u=" + rd.uid)
                                    .placeholder(thumb).error(thumb).build(),
                                contentDescription = null,
                                imageLoader = state.sharedViewModel.imageLoader,
                                modifier = Modifier.size(50.dp).clickable { host.navigate("space/other/" + rd.uid) }
                            )
                        },
                        // A follow is answered by following back (submitBuy, as the chat page does);
                        // ScreenContentLambda(rd, 3, state) stays unmatched: neither built
                        // ScreenContentLambda (app/forum/ui's card, app/home2's kinds 0/1) takes a
                        // message.
                        trailingContent = { if (rd.type == 0) SmallButton("回关") { state.sharedViewModel.submitBuy(rd.uid, 1) } },
                        colors = ListItemDefaults.colors(
                            containerColor = Color.White,
                            headlineColor = Color.Black,
                            supportingColor = Color.Gray
                        )
                    )
                }
            }
        }
    }
}
