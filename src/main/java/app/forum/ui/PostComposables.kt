package app.forum.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fixed slots of the publish card (BindMailContent kind 0): the title and content placeholders
 * and the publish button's content.
 */
object PostComposables {
    @JvmField val titlePlaceholder: @Composable () -> Unit = { Text("标题") }
    @JvmField val contentPlaceholder: @Composable () -> Unit = { Text("内容") }
    @JvmField val publishButtonContent: @Composable RowScope.() -> Unit = { Text("发布", color = Color.White) }
}
