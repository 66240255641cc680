/*
 * Shows the expert's record above a topic list, taken from the MTopics in topicsState. The first
 * line is the name with the uid, the second the tally and accuracy, and the third the hit and miss
 * streaks, all in a padded column.
 */
package app.forum.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.forum.TopicsViewModel
import net.ralvaren.room.model.master.MTopics
import theme.ColorPalette

/**
 * LazyContentBuilder kind 0's first item, drawn even when the list is empty: the expert's record
 * (name, results, streaks) above the listed entries.
 */
@Composable
fun TopicListHeader(
    navController: NavHostController,
    topicsState: MutableState<*>,
    viewModel: TopicsViewModel,
    pageIndex: MutableState<*>,
    emptyTopic: MutableState<*>,
) {
    // An unchecked cast: anything other than an MTopics in the state, null included, fails here
    // with an exception.
    val topic = topicsState.value as MTopics
    Column(Modifier.fillMaxWidth().padding(10.dp)) {
        Text("${topic.name}(${topic.uid})", fontSize = 16.sp, color = ColorPalette.titleText)
        Text("战绩:${topic.total}中${topic.correct}  准确率:${topic.accuracy}", fontSize = 13.sp)
        Text("连中${topic.continuousHit}期  最高连中${topic.longContinuousHit}期  连错${topic.continuousErr}期", fontSize = 13.sp)
    }
}
