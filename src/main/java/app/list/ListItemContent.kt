package app.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.TopicsViewModel
import app.topics.MasterRow
import net.ralvaren.room.model.master.MTopics
import theme.ColorPalette

/**
 * ListHandler kind 2's row: the entry at index of the list the state holds. An expert topic is
 * drawn as the ranking's MasterRow (a click loads it into the view model's topic); any other
 * entry as its text.
 */
@Composable
fun ListItemContent(index: Int, state: MutableState<Any?>, viewModel: TopicsViewModel) {
    val item = (state.value as ArrayList<*>)[index]
    if (item is MTopics) MasterRow(item) { viewModel.openTopic(item.tid) }
    else Text(item.toString(), Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp), fontSize = 14.sp,
        color = ColorPalette.titleText)
}
