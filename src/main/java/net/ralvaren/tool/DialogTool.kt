package net.ralvaren.tool

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.forum.MainViewModel
import app.forum.MasterViewModel
import java.time.LocalDateTime
import net.ralvaren.room.model.UserInfo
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

// What the Java lambdas beside this file (DialogToolLambda, DialogContentLambda,
// DialogToolSupplier) call with the composer and change flags they are handed: each builds the
// app's DialogTool with its own title, text and buttons.

/** The password dialog: detail is the confirm button's label; the view model's input is shown. */
fun pwdDialogBuildAll(viewModel: MainViewModel, onDismiss: Function0<*>, onConfirm: Function0<*>, title: String, text: String, detail: String, flags: Int, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) { DialogTool({ onDismiss() }, { onConfirm() }, null, title, AnnotatedString(text), detail, "取消") }

/** The version dialog: content is the change list, detail the confirm button's label. */
fun versionDialogBuild(title: String, text: String, content: AnnotatedString, flags: Int, onDismiss: Function0<*>, onConfirm: Function0<*>, detail: String, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) { DialogTool({ onDismiss() }, { onConfirm() }, null, title, content, detail, text) }

/** A list dialog: each entry of items is a row; a click hands its index to onSelect. */
fun listDialogBuild(onDismiss: Function0<*>, onConfirm: Function0<*>, onSelect: Function1<*, *>, title: String, items: List<*>, text: String, flags: Int, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) {
        @Suppress("UNCHECKED_CAST") val select = onSelect as (Int) -> Any?
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onConfirm() }) { Text(text) } },
            title = { Text(title) },
            text = { Column { items.forEachIndexed { i, item -> Text(item.toString(), Modifier.fillMaxWidth().clickable { select(i) }.padding(8.dp)) } } },
        )
    }

/** The version dialog with both buttons: first confirms, second dismisses with fourth's label. */
fun versionDialogBuildAll(onDismiss: Function0<*>, first: Function0<*>, second: Function0<*>, title: String, content: AnnotatedString, text: String, fourth: String, number: Int, changed: Int, defaults: Int, composer: Composer, flags: Int): Any =
    R.p_2.call(composer) { DialogTool({ onDismiss(); second() }, { first() }, null, title, content, text, fourth) }

/** Tool 20's dialog: the same dialog with one button. */
fun tool20Build(onDismiss: Function0<*>, first: Function0<*>, second: Function0<*>, title: String, content: AnnotatedString, text: String, fourth: String, number: Int, changed: Int, defaults: Int, composer: Composer, flags: Int): Any =
    R.p_2.call(composer) { DialogTool({ onDismiss(); second() }, { first() }, null, title, content, text) }

/** The master's publish dialog: title and text shown; publishing is the master screen's own. */
fun masterPublishDialogShow(onDismiss: Function0<*>, number: Int, title: String, text: String, viewModel: MasterViewModel, time: LocalDateTime, userInfo: UserInfo, keyboard: SoftwareKeyboardController?, changed: Int, defaults: Int, composer: Composer, flags: Int): Any =
    R.p_2.call(composer) { DialogTool({ keyboard?.hide(); onDismiss() }, { keyboard?.hide(); onDismiss() }, null, title, AnnotatedString(text), "确定") }

/** A grid row's click: an enabled row hands its index to onClick; a disabled one says so. */
fun gridRowClick(enabled: Boolean, onClick: Function1<*, *>, label: String, selected: Boolean, context: Context, index: Int): Any {
    @Suppress("UNCHECKED_CAST")
    if (enabled) (onClick as (Int) -> Any?)(index) else Toast.makeText(context, label + "不可选", Toast.LENGTH_SHORT).show()
    return Unit
}

/** The second grid's row click: an enabled row hands its label to onClick. */
fun gridRowClickSecond(enabled: Boolean, onClick: Function1<*, *>, label: String, selected: Boolean, context: Context, index: Int): Any {
    @Suppress("UNCHECKED_CAST")
    if (enabled) (onClick as (String) -> Any?)(label) else Toast.makeText(context, label + "不可选", Toast.LENGTH_SHORT).show()
    return Unit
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
