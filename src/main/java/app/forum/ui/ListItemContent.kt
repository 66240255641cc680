/*
 * Builds the item lambdas that lazy lists and grids call per index: one draws a reply row from
 * paged replies, the other draws a card from a map entry in a plain list. Neither keeps its own
 * state; the caller's MutableState holders for user, topic, page and selection are read while
 * drawing and handed to view model calls on taps. The reply row sends taps to ForumViewModel.setId
 * and jbInfo, and the card sends its button label to TopicsViewModel.onAction.
 */
package app.forum.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.forum.ForumViewModel
import app.forum.TopicsViewModel
import app.theme.md_theme_light_border
import app.theme.md_theme_light_content
import app.theme.md_theme_light_link
import app.theme.md_theme_light_rank
import app.theme.md_theme_light_status
import app.theme.md_theme_light_subtitle
import app.theme.md_theme_light_vip
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import net.ralvaren.R
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.CopyableTitleText

/**
 * 回复列表条目
 */
fun ListItemContent(
    list: LazyPagingItems<Reply>,
    viewModel: ForumViewModel,
    navController: y1.s_2,
    userState: MutableState<UserInfo>,
    topicState: MutableState<TopicsOne>,
    pageState: MutableState<String>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = list[index]
    if (item != null) {
        // Only sex == 1 picks the female drawable; any other value falls back to the male one,
        // which then serves as both placeholder and error image for the avatar.
        val sex = if (item.sex == 1) {
            R.drawable.login_float_female
        } else {
            R.drawable.login_float_man
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Tapping anywhere on the row passes the topic id with a null reply id; a
                    // fresh mutableStateOf(false) is created on each tap, so the caller holds no
                    // reference to it.
                    viewModel.setId(topicState.value.tid, null, mutableStateOf(false));navController.bc()
                }
                .padding(top = 5.dp)
        ) {
            Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                // A face of "a.png" with authorId 42 yields "a.png?u=42"; a blank face yields
                // "null?u=42", because the string template prints the null as that text.
                AsyncImage(
                    // 头像为空白时仍带上 ?u= 参数
                    model = ImageRequest.Builder(LocalContext.current)
                        .data("${if (item.authorFace.isBlank()) null else item.authorFace}?u=${item.authorId}")
                        .placeholder(sex)
                        .error(sex)
                        .build(),
                    contentDescription = null,
                    imageLoader = viewModel.sharedViewModel.imageLoader,
                    modifier = Modifier
                        .size(30.dp, 30.dp)
                        .clip(CircleShape),
                    contentScale = z0.i_2.a
                )
            }
            // Weight 1f lets this column take all width left over after the fixed 30dp avatar
            // column.
            Column(modifier = Modifier.weight(1f).padding(end = 10.dp)) {
                Row {
                    Text(
                        text = buildAnnotatedString {
                            // The author name gets the vip colour only when isrVip equals exactly
                            // 1; every other value uses the alternative colour given here.
                            withStyle(
                                style = SpanStyle(
                                    color = if (item.isrVip==1) md_theme_light_vip else k0.o_2.c
                                )
                            ) {
                                append(item.author)
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = md_theme_light_subtitle,
                                    fontSize = 12.sp
                                )
                            ) {
                                // The id follows the name in smaller subtitle style, so author
                                // "Tom" with id 42 reads "Tom(42)".
                                append("(${item.authorId})")
                            }
                        },
                        modifier = Modifier.weight(1f),
                    )
                    // On a locked topic the comment link is not drawn. Otherwise a positive rNum
                    // is prefixed, so 3 shows "3评论" while 0 or a negative count shows only "评论".
                    if (!topicState.value.lock) {
                        Text(
                            text =
                            "${if(item.rNum > 0){item.rNum}else{""}}评论",
                            fontSize = 14.sp,
                            color = md_theme_light_link,
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .clickable {
                                    // Unlike the row tap, this passes the reply's own id; being
                                    // the inner clickable, it takes the tap instead of the row.
                                    viewModel.setId(
                                        topicState.value.tid,
                                        item.id,
                                        mutableStateOf(false)
                                    );navController.bc()
                                },
                        )
                    }
                    // The label is "删除" only when the signed-in uid equals the reply's authorId,
                    // otherwise "举报"; both labels lead to the same jbInfo call.
                    Text(
                        text = if(userState.value.uid == item.authorId) "删除" else "举报",
                        fontSize = 14.sp,
                        color = md_theme_light_link,
                        modifier = Modifier
                            .padding(start = 10.dp, top = 5.dp)
                            .clickable {
                                // The callback copies the returned page name into pageState,
                                // except for "login" and "my_collection", which it leaves
                                // untouched.
                                viewModel.jbInfo(item, userState.value,pageState) { page, _ ->
                                    if (page != "login" && page != "my_collection") {
                                        pageState.value = page
                                    }
                                }
                            },
                    )
                }
                Column(modifier = Modifier.padding(top = 5.dp)) {
                    CopyableTitleText(item.content, md_theme_light_content)
                }
                // The reply time sits on its own full-width line, right-aligned under the content.
                Text(
                    text = item.revertTime,
                    color = md_theme_light_subtitle,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Reads the map at the given index from listState.value, so the index must lie within that list.
 * The map is expected to hold status, cycle, tid and optionally content, masterName and acc; the
 * card shows its status text and an action button.
 */
fun ListItemContentFavoriteMaster(
    listState: MutableState<ArrayList<Map<String, Any?>>>,
    navController: y1.s_2,
    viewModel: TopicsViewModel,
    selectedState: MutableState<Map<String, Any?>?>,
    userState: MutableState<UserInfo>,
    topicState: MutableState<TopicsOne>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val map = listState.value[index]
    Column(
        modifier = Modifier
            .padding(1.dp)
            .border(1.dp, md_theme_light_border, RoundedCornerShape(4.dp))
    ) {
        Column(modifier = Modifier.padding(5.dp)) {
            // 按 status 生成期数说明和按钮文字
            var action = "锁定"
            // Status must be present and numeric: a missing key becomes the text "null", and
            // parseInt throws NumberFormatException on it.
            val real = Integer.parseInt(map["status"].toString())
            var cc = map["cycle"].toString()
            val tid = map["tid"] as String?
            if (cc.length > 5) {
                // A cycle longer than five characters keeps everything after its first four, so
                // "1234567" shows as "567"; "12345" is kept whole.
                cc = cc.substring(4)
            }
            val descript: String
            // Status picks both text and button. For example, status 4 with cycle "1234567" gives
            // "567期:可以参赛" and button "参赛". Statuses 5 and 6 append content, 6 also giving "修改"; 7
            // gives "上料"; 2 omits the cycle; any other status shows "锁定中..." with the default
            // "锁定".
            if (real == 2) {
                descript = "新期数未开盘"
            } else if (real == 3) {
                descript = "" + cc + "期:开奖前锁定"
            } else if (real == 4) {
                descript = "" + cc + "期:可以参赛"
                action = "参赛"
            } else if (real == 5) {
                descript = "" + cc + "期:" + map["content"]
            } else if (real == 6) {
                descript = "" + cc + "期:" + map["content"]
                action = "修改"
            } else if (real == 7) {
                descript = "" + cc + "期:增加心水"
                action = "上料"
            } else {
                descript = "" + cc + "期:锁定中..."
            }

            // The row tap passes tid even when it is null, i.e. for entries that have not entered.
            Row(
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .clickable { navController.tui(tid = tid) },
                verticalAlignment = d0.c_2.n
            ) {
                Box(
                    modifier = Modifier
                        .size(45.dp)
                        .background(
                            when(index%3) {
                                // Badge colours rotate by position: index 0, 3, 6 use vip, 1, 4
                                // use link, and the rest use rank, so index 4 is link.
                                0 -> md_theme_light_vip;1 -> md_theme_light_link
                                else -> md_theme_light_rank
                            }
                        , shape = CircleShape),contentAlignment = d0.c_2.h
                )
                {
                    // Every "1" is removed, and "榜" is appended when the original name is under
                    // three characters: "A1" becomes "A榜", while "ABC1" becomes "ABC". A null name
                    // prints as "null".
                    val masterName = map["masterName"] as String?
                    Text(text = masterName?.replace("1","")+if(masterName != null && masterName.length<3)"榜"else"", fontSize = 12.sp, color = k0.o_2.f
                    ,modifier = Modifier.padding(3.dp))
                }
                Column(modifier = Modifier.padding(start = 5.dp)) {
                    // A null tid reads "未参赛"; otherwise "已参赛 " is followed by acc when present, or
                    // nothing.
                    Text(text = if(tid == null) "未参赛" else "已参赛 ${if(map["acc"] != null) map["acc"] else ""}", color = md_theme_light_status)
                    Text(text = descript, color = md_theme_light_status, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind
                {
                    // Both circles are centred on the left edge, 15 pixels in from top and bottom;
                    // radius and offsets are raw pixels, not dp.
                    drawCircle(
                        Color.Red, radius = 20f, center = Offset(0f, 15f), alpha = 0.9f)
                    drawCircle(
                        Color.Red, radius = 20f, center = Offset(0f, size.height - 15f), alpha = 0.9f)
                })
            {
                Text(
                    text = action,
                    color = md_theme_light_link,
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth()
                        .clickable {
                            // The visible label string itself is what onAction receives, together
                            // with the raw map and the shared selection, user and topic states.
                            viewModel.onAction(action, map, selectedState, userState, topicState)
                        },
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
