package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * The friend row's button labels (FriendItemContent): owner on the share list (the row is shared
 * to), refreshing on my own list (a followed user can be unfollowed), unfollowed on a user I do
 * not follow.
 */
object FriendButtonLabels {
    @JvmField val owner: @Composable RowScope.() -> Unit = { Text("分享", fontSize = 13.sp) }
    @JvmField val refreshing: @Composable RowScope.() -> Unit = { Text("取消关注", fontSize = 13.sp) }
    @JvmField val unfollowed: @Composable RowScope.() -> Unit = { Text("关注", fontSize = 13.sp) }
}
