package master

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.TopicsViewModel
import app.theme.AccentColor
import app.theme.SubTextColor
import net.ralvaren.room.model.master.MContent

/**
 * One entry of a master topic (ReplyListItem kind 1): its cycle, content and result; the entry of
 * the topic rTid answers onClick.
 */
@Composable
fun MasterTopicItem(content: MContent, rTid: Int, onClick: () -> Unit, viewModel: TopicsViewModel) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 5.dp)) {
        Text(content.cycle + "期", color = SubTextColor, fontSize = 12.sp)
        Text(content.content)
        if (content.result.isNotEmpty()) Text(content.result, color = AccentColor, fontSize = 14.sp)
    }
}
