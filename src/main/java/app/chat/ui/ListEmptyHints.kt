package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ColorPalette

// The empty rows PagedListContent adds to an empty paged list: mode 0 (messages) and mode 1 (the
// 华元/华币 records), in the hint colour the space pages use.

/** PagedListContent mode 0's row for an empty message list. */
@Composable
fun ChatListEmptyHint() {
    Text("暂时没有消息", modifier = Modifier.padding(15.dp), color = ColorPalette.hintText)
}

/** PagedListContent mode 1's row for an empty record list. */
@Composable
fun ListEmptyContent() {
    Text("暂无记录", modifier = Modifier.padding(15.dp), color = ColorPalette.hintText)
}
