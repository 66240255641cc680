package net.ralvaren.tool

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.AnnotatedString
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

/**
 * The app's alert dialog: a title, a text, a confirm button and, when dismissText is not empty, a
 * second button that dismisses.
 */
@Composable
fun DialogTool(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    title: String,
    content: AnnotatedString,
    confirmText: String,
    dismissText: String = "",
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = if (dismissText.isEmpty()) null else {
            { TextButton(onClick = onDismiss) { Text(dismissText) } }
        },
        icon = icon,
        title = { Text(title) },
        text = { Text(content) },
    )
}
