/*
 * Draws a loading overlay that fills its parent, tinted with black at 10% alpha, with a 26 dp
 * spinner in its centre. The two file annotations put this function in the JVM facade class
 * UIStateHandlerKt, which may be shared with other files.
 */
@file:JvmName("UIStateHandlerKt")
@file:JvmMultifileClass

package net.ralvaren.tool

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import theme.ColorPalette

// Full-screen translucent overlay with a centered loading indicator.
@Composable
fun uiStateHandlerContent() {
    // zIndex 12 draws the overlay above sibling elements in the same parent that have a lower
    // zIndex, which defaults to 0.
    Box(
        modifier = Modifier.fillMaxSize().zIndex(12f)
            .background(Color.Black.copy(alpha = 0.1f))
            .clickable(enabled = false) { },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(26.dp),
            color = ColorPalette.loadingIndicator,
            strokeWidth = 5.dp,
        )
    }
}
