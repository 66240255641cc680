/*
 * Renders one row of a lazy list, with the layout chosen by a kind code that the constructor
 * fixes. Both constructors store their arguments in the same generic private fields, and invoke()
 * casts them back by kind, so the slots must match. Kind 0 keeps the paged replies in source, the
 * view model in handler, the user info in firstState and the action state in secondState. Kind 1
 * keeps the view model in source, the click state in handler, the content list in firstState and
 * the topic in secondState. The caller passes the item index as id, which kind 0 reads from the
 * paging items and kind 1 from the content list.
 */
package app.forum.ui

import actions.StateActions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import master.MasterTopicItem
import net.ralvaren.R
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.model.master.MContent
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.CopyableTitleText
import app.theme.ActionTextColor
import app.theme.ContentTextColor
import app.theme.SubTextColor
import app.theme.VipNameColor
import app.forum.ForumViewModel
import app.forum.TopicsViewModel

/**
 * Item content of a lazy list: kind 0 shows a reply of a topic,
 * any other kind shows an entry of a master topic.
 */
class ReplyListItem private constructor(
    private val kind: Int,
    private val source: Any,
    private val handler: Any,
    private val firstState: State<*>,
    private val secondState: MutableState<*>,
) {
    /**
     * Kind 0 keeps its arguments in declared order: replies, view model, user info, action state.
     */
    constructor(
        replies: LazyPagingItems<Reply>,
        viewModel: ForumViewModel,
        userInfo: State<UserInfo>,
        actionState: MutableState<*>,
    ) : this(0, replies, viewModel, userInfo, actionState)

    /**
     * Kind 1 reorders its arguments: clickState goes to handler, contents to firstState and topic
     * to secondState, matching the casts in the else branch of invoke.
     */
    constructor(
        viewModel: TopicsViewModel,
        contents: State<ArrayList<MContent>>,
        topic: MutableState<MTopics>,
        clickState: MutableState<*>,
    ) : this(1, viewModel, clickState, contents, topic)

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        id: Int
    ) {
        when (kind) {
            0 -> {
                val replies = source as LazyPagingItems<Reply>
                val viewModel = handler as ForumViewModel
                // Indexing LazyPagingItems gives null for an item that has not loaded yet, and the
                // access can also prompt further loading; on null this row draws nothing.
                val reply = replies[id]
                reply?.let {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                    ) {
                        // default avatar by gender, used while loading and on failure
                        val imgId = if (it.sex == 1) {
                            R.drawable.member_male
                        } else R.drawable.member_female
                        Column(
                            Modifier
                                .padding(horizontal = 10.dp)
                        ) {
                            // Appends the author id as a query parameter, so face "a.jpg" with
                            // authorId 42 requests "a.jpg?u=42" and authors sharing a face URL
                            // still get distinct requests.
                            val imgUrl = it.authorFace + "?u=" + it.authorId
                            // Loads the image through the view model's shared image loader and
                            // crops it into a 30 dp circle; the gender-based drawable shows while
                            // loading and on error.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(imgUrl)
                                    .placeholder(imgId)
                                    .error(imgId)
                                    .build(),
                                contentDescription = null,
                                imageLoader = viewModel.mainViewModel.imageLoader,
                                modifier = Modifier
                                    .size(30.dp, 30.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // weight(1f) gives this column all the width the avatar column leaves, so
                        // long names and content wrap instead of pushing past the row.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 10.dp)
                        ) {
                            Row {
                                Text(
                                    buildAnnotatedString {
                                        // An author with isrVip equal to 1 gets VipNameColor; any
                                        // other value uses the other color.
                                        withStyle(SpanStyle(color = if (it.isrVip == 1) VipNameColor else k0.o_2.c)) {
                                            append(it.author)
                                        }
                                        withStyle(SpanStyle(color = SubTextColor, fontSize = 12.sp)) {
                                            // The id follows the name in smaller grey text, for
                                            // example author "Tom" with id 42 shows as "Tom(42)".
                                            append("(" + it.authorId + ")")
                                        }
                                    },
                                    Modifier.weight(1f)
                                )
                                // The current user's uid is read again on every recomposition, so
                                // the label flips if the logged-in user changes.
                                val uid = (firstState.value as UserInfo).uid
                                // own replies can be deleted, others can be reported
                                val str = if (uid == (it.authorId)) "删除" else "举报"
                                // Keyed on the view model, the reply and the user state, the click
                                // handler is rebuilt only when one of these changes, not on every
                                // recomposition.
                                val onAction = remember(viewModel, it, firstState) {
                                    ReplyActionClick(viewModel, it, firstState as State<UserInfo>, secondState)
                                }
                                Text(
                                    str,
                                    Modifier
                                        .padding(start = 10.dp, top = 5.dp)
                                        .clickable(onClick = onAction),
                                    color = ActionTextColor,
                                    fontSize = 14.sp
                                )
                            }
                            Column(Modifier.padding(top = 5.dp)) {
                                CopyableTitleText(it.content, ContentTextColor)
                            }
                            Text(
                                it.revertTime,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 5.dp),
                                color = SubTextColor,
                                fontSize = 12.sp,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
            else -> {
                val viewModel = source as TopicsViewModel
                // The id indexes the content list directly, so it must be below the list's size or
                // the lookup throws; the caller's item count must match the list.
                val m = (firstState.value as ArrayList<MContent>)[id]
                val rTid = (secondState.value as MTopics).tid
                // Remembered without keys, the action built on the first composition is reused for
                // later recompositions of this item.
                val onClick = remember { StateActions(handler as MutableState<*>, 23) }
                MasterTopicItem(m, rTid, onClick, viewModel)
            }
        }
    }
}
