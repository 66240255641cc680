package app.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.ForumViewModel
import app.forum.MasterViewModel
import app.forum.TopicsViewModel
import app.forum.ui.ActionLambda
import app.topics.MasterRow
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.master.MTopics
import theme.ColorPalette

// The rows LazyListContent's kinds draw, in their plainest form: each shows the fields of the
// entry it is handed, with the tree's row colours.

/** The hint row of an empty list (kinds 0, 1 and 6). */
@Composable
fun EmptyListHint() {
    Text("暂无数据", Modifier.fillMaxWidth().padding(20.dp), color = ColorPalette.hintText)
}

/** Kind 1's header: the selected entry's content (the Q&A question above its answers). */
@Composable
fun ForumListHeader(viewModel: MasterViewModel, selected: MutableState<*>) {
    Text(label(selected.value, "content"), Modifier.padding(vertical = 10.dp), fontWeight = FontWeight.Medium,
        color = ColorPalette.titleText)
}

/** Kind 1's row: one entry's content (an answer). */
@Composable
fun ForumListingComposable(item: Any?) {
    Text(label(item, "content"), Modifier.padding(vertical = 5.dp), color = ColorPalette.titleText)
}

/** Kind 2's row: a forum topic's title; a click opens the topic (ActionLambda 2, "bbs/topics"). */
@Composable
fun ForumPostItem(item: Any?, navController: y1.s_2, viewModel: ForumViewModel) {
    Text(label(item, "title"),
        Modifier.fillMaxWidth().clickable(enabled = item is Map<*, *>) { ActionLambda(viewModel, item, navController, 2).invoke() }
            .padding(horizontal = 10.dp, vertical = 8.dp), fontSize = 14.sp, color = ColorPalette.titleText)
}

/** Kind 3's row: a section (board) by name; a click makes it the selected one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ForumSectionItem(item: Any?, viewModel: ForumViewModel, selected: MutableState<*>) {
    Text(if (item is Forum) item.name else label(item, "name"),
        Modifier.clickable { (selected as MutableState<Any?>).value = item }.padding(horizontal = 10.dp, vertical = 8.dp),
        color = if (selected.value == item) ColorPalette.linkText else ColorPalette.Label,
        fontWeight = if (selected.value == item) FontWeight.Bold else FontWeight.Normal)
}

/** Kind 5's row: an expert of the ranking as MasterRow (a click loads the topic), anything else as text. */
@Composable
fun RankListItem(item: Any?, tabs: List<*>, viewModel: TopicsViewModel) {
    if (item is MTopics) MasterRow(item) { viewModel.openTopic(item.tid) }
    else Text(item.toString(), Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = ColorPalette.titleText)
}

/** A map entry's field, or the entry itself as text. */
private fun label(item: Any?, key: String): String =
    if (item is Map<*, *>) (item[key] ?: "").toString() else (item ?: "").toString()
