/*
 * Holds one fixed row for a lazy list: centered, padded placeholder text that spans the full
 * width.
 */
package app.forum.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ColorPalette

/** The topic page's row when a topic has no replies yet (LazyListContent). */
object EmptyStateContent {
    /**
     * The lambda captures nothing, so this single instance can serve every list that shows it.
     */
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = {
        Text("暂无回复", Modifier.fillMaxWidth().padding(20.dp), color = ColorPalette.Label, textAlign = TextAlign.Center)
    }
}
