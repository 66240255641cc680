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

/*
 * The master publish form's view mode, the int state DialogCallback writes (kinds 0–4 pick modes
 * 1–5; 0 is the form closed): the publish action (kind 5) closes the form, the visibility choice
 * (kind 6) starts again at the first mode, and applying the chosen mode (the other kinds) closes.
 */
fun runMasterPublishTopicAction(state: androidx.compose.runtime.MutableIntState): Any? {
    state.intValue = 0
    return Unit
}

fun selectVisibilityMode(state: androidx.compose.runtime.MutableIntState): Any? {
    state.intValue = 1
    return Unit
}

fun applyVisibilityMode(state: androidx.compose.runtime.MutableIntState): Any? {
    state.intValue = 0
    return Unit
}
