package app.topics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.TopicsViewModel
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.room.model.master.MTopicsVeryCow
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * The rows of LazyColumnContent's lists (its items' itemContent), one argument order per list as
 * LazyColumnContent calls them; state holds the list (an ArrayList), index picks the row, and in
 * kinds 1 to 3 a tap opens the expert's topic ("master/t/{tid}"):
 * kind 0 an expert's past periods (MTopics, under "仅显示4期记录", as MasterTopic draws them),
 * kind 1 the publish list (上料 maps, as RankListScreen names them: masterName, cycle, content),
 * kind 2 the 牛人 (MTopicsVeryCow, TradeRecordScreen's 牛人 page), kind 3 (and any other) an
 * expert row as TopicItem draws it.
 */
fun RecordListItems(
    state: MutableState<*>,
    navigator: Navigator,
    viewModel: TopicsViewModel,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = (state.value as ArrayList<*>)[index]
    when (kind) {
        0 -> {
            val past = item as MTopics
            val result = if (past.total == 0) "未开" else if (past.correct > 0) "中" else "错"
            Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
                Text("${past.cycle}期:${past.oneContent}", Modifier.weight(1f), fontSize = 14.sp)
                Text(result, color = if (result == "中") Color(0xFFC62D2E) else ColorPalette.hintText)
            }
        }
        1 -> {
            val map = item as Map<*, *>
            val tid = map["tid"]?.toString()?.toDoubleOrNull()?.toInt()
            Column(Modifier.fillMaxWidth().clickable { if (tid != null) navigator.navigate("master/t/$tid") }.padding(horizontal = 10.dp, vertical = 6.dp)) {
                Text(map["masterName"].toString(), fontSize = 14.sp, color = ColorPalette.titleText)
                Text("${map["cycle"]}期:${map["content"] ?: ""}", fontSize = 12.sp, color = ColorPalette.hintText)
            }
        }
        2 -> {
            val cow = item as MTopicsVeryCow
            Column(Modifier.fillMaxWidth().clickable { navigator.navigate("master/t/${cow.tid}") }.padding(10.dp)) {
                Row {
                    Text(cow.name + "(" + cow.uid + ")", Modifier.weight(1f), fontSize = 14.sp)
                    Text(cow.accuracy + "  " + cow.total + "中" + cow.correct, fontSize = 14.sp, color = ColorPalette.linkText)
                }
                Row {
                    Text(cow.cycle + "期:" + cow.cName + " 连中" + cow.continuousHit + "期", Modifier.weight(1f))
                    if (cow.free) Text("免费查看", color = ColorPalette.linkText)
                }
            }
        }
        else -> TopicItem(navigator, viewModel, item!!)
    }
}

/** The publish list's rows (LazyColumnContent variant 1). */
fun RecordListItems(viewModel: TopicsViewModel, navigator: Navigator, state: MutableState<*>) =
    RecordListItems(state, navigator, viewModel, 1)

/** The 牛人 rows (LazyColumnContent variant 2). */
fun RecordListItems(navigator: Navigator, state: MutableState<*>, viewModel: TopicsViewModel) =
    RecordListItems(state, navigator, viewModel, 2)
