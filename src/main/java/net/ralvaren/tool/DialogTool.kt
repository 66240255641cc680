package net.ralvaren.tool

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import theme.ColorPalette

@Composable
fun coinCountText() {
    Text("查看内容的华元数量.,0.1-20华元", color = ColorPalette.hintText, fontSize = 14.sp)
}

/**
 * RowScope receiver: call only inside row content, such as a button's content.
 */
@Composable
fun RowScope.submitButton() {
    Text("提交", color = Color.White)
}
