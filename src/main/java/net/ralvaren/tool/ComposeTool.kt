package net.ralvaren.tool

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty row content.
@Composable
fun RowScope.composeContent() {

}
