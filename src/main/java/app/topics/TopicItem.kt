package app.topics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.forum.TopicsViewModel
import net.ralvaren.room.model.master.MTopics

/**
 * One expert row of the favourite lists: an MTopics from the paging source or a reply map with the
 * same fields. A tap opens "master/t/{tid}".
 */
@Composable
fun TopicItem(navController: NavHostController, viewModel: TopicsViewModel, item: Any) {
    val tid = (item as? MTopics)?.tid ?: (item as? Map<*, *>)?.get("tid")?.toString()?.toDoubleOrNull()?.toInt() ?: 0
    val name = (item as? MTopics)?.name ?: (item as? Map<*, *>)?.get("name")?.toString() ?: ""
    val accuracy = (item as? MTopics)?.accuracy ?: (item as? Map<*, *>)?.get("accuracy")?.toString() ?: ""
    Text(
        "$name  $accuracy",
        Modifier.fillMaxWidth().clickable { navController.navigate("master/t/$tid") }.padding(vertical = 10.dp)
    )
}
