package app.topics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ColorPalette

/** LazyContentBuilder kind 0's only row when the list is empty. */
@Composable
fun EmptyTopic() {
    Text("暂无记录", Modifier.fillMaxWidth().padding(20.dp), color = ColorPalette.hintText)
}
