/*
 * Lays out a topic body as one vertical column. parseRichContent splits the string into parts, and
 * each part becomes either a full-width image or copyable text, in parse order.
 */
package app.forum.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.ralvaren.tool.ContentType
import net.ralvaren.tool.CopyableTitleText
import net.ralvaren.tool.parseRichContent
import theme.ColorPalette

/**
 * A topic's body (TopicDetailItem): the text with its [img]…[/img] tags shown as images, in the
 * order parseRichContent splits them.
 */
@Composable
fun TopicContentText(content: String) {
    // Keyed on content: a new string is parsed again, while recompositions with the same text
    // reuse the parts.
    val parts = remember(content) { parseRichContent(content) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 15.dp)) {
        parts.forEach { part ->
            if (part.type == ContentType.IMAGE) {
                // FillWidth scales the image to the column's width, keeping its aspect ratio.
                AsyncImage(part.content, null, Modifier.fillMaxWidth().padding(vertical = 5.dp), contentScale = ContentScale.FillWidth)
            } else {
                CopyableTitleText(part.content, ColorPalette.titleText)
            }
        }
    }
}
