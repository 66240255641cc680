// Stand-in for the material-icons getter the calendar's cells call under an invented name:
// checkIcon() = a painter of Icons.Filled.Check (the "勾选" mark on a draw day).
package net.ralvaren.tool

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object LotteryScreenUtils {
    @Composable fun checkIcon(): Painter = rememberVectorPainter(Icons.Filled.Check)
}
