package net.ralvaren.tool

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import theme.ColorPalette

// Empty row content.
@Composable
fun RowScope.composeContent() {

}

// The row contents ComposeContentLambda kinds 4 to 12 and its default pass their label to: the
// label of a tool's item, button or dialog entry, inside the row (scope) that holds it.

/** An item of tool 3's list, selected: white on the accent. */
@Composable
fun toolBtn3ItemSelect(label: String, scope: RowScope) = Text(label, color = Color.White, fontSize = 14.sp)

/** An item of tool 3's list, not selected. */
@Composable
fun toolBtn3ItemChange(label: String, scope: RowScope) = Text(label, color = ColorPalette.hintText, fontSize = 14.sp)

/** Tool 3's button. */
@Composable
fun toolBtn3Button(label: String, scope: RowScope) = Text(label, color = Color.White)

/** An entry of the version dialog. */
@Composable
fun versionDialogEntry(label: String, scope: RowScope) = Text(label, fontSize = 14.sp)

/** The moderator dialog's input row label. */
@Composable
fun moderatorDialogInputChange(label: String, scope: RowScope) = Text(label, fontSize = 14.sp)

/** The password dialog's input row label. */
@Composable
fun pwdDialogInputChange(label: String, scope: RowScope) = Text(label, fontSize = 14.sp)

/** An item of the version dialog's list. */
@Composable
fun versionDialogItemChange(label: String, scope: RowScope) = Text(label, color = ColorPalette.hintText, fontSize = 14.sp)

/** The exchange tool's button. */
@Composable
fun exchangeToolButton(label: String, scope: RowScope) = Text(label, color = Color.White)

/** A tool's button. */
@Composable
fun toolButton(label: String, scope: RowScope) = Text(label, color = Color.White)

/** A dialog's button. */
@Composable
fun dialogToolButton(label: String, scope: RowScope) = Text(label)

// What the Java lambdas beside this file (ComposeToolContentLambda, ComposeToolSizeLambda,
// CopyableTitleAction) call with the composer and change flags they are handed.

/** The VIP sheet's body in its column: the options of VipBottomSheet, each handed to content. */
fun buildVipSheetContent(use: Boolean, content: Function1<*, *>, scope: ColumnScope, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) {
        @Suppress("UNCHECKED_CAST") val onOptionSelected = content as (String) -> Any?
        Text(if (use) "VIP续费(享续费优惠)" else "开通VIP服务", Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
        (if (use) listOf("10华元续费一个月", "60华元续费六个月", "120华元续费一年")
        else listOf("19.9华元开通一个月", "89.9华元开通六个月", "120华元开通一年")).forEach {
            Text(it, Modifier.fillMaxWidth().clickable { onOptionSelected(it) }.padding(16.dp), fontSize = 14.sp)
        }
    }

/** DoubleBackPressToExit with onConfirm as the second press's action. */
fun invokeDoubleBackPressToExit(onConfirm: Function0<*>, cooldownSeconds: Int, headIconRes: Int, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) { DoubleBackPressToExit { onConfirm() } }

/** A long press on a copyable title: the title goes to the clipboard, then a toast. */
fun copyTitle(scope: CoroutineScope, title: String, clipboard: ClipboardManager, context: Context, offset: Any): Any =
    scope.launch {
        clipboard.setText(AnnotatedString(title))
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

// The text fields' decoration ComposeContentHost hands its state, the inner field, the composer
// and the change flags to (id 16, and every id it does not draw itself): the field in a padded row,
// like the rows it draws for its other fields.

/** The password dialog's field: "支付密码" while the state's text is empty, then the field. */
fun pwdDialogItemClick(state: androidx.compose.runtime.MutableState<Any?>, innerTextField: Function2<Any?, Any?, Any?>, composer: R.l_2, changed: Int): Any =
    R.p_2.call(composer) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if ((state.value as String).isEmpty()) Text("支付密码", color = ColorPalette.hintText, fontSize = 14.sp)
            @Suppress("UNCHECKED_CAST")
            (innerTextField as (Composer, Int) -> Unit)(currentComposer, changed and 0xe)
        }
    }

/** The exchange dialog's field: the field alone. */
fun exchangeItemChange(state: androidx.compose.runtime.MutableState<Any?>, innerTextField: Function2<Any?, Any?, Any?>, composer: R.l_2, changed: Int): Any =
    R.p_2.call(composer) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            (innerTextField as (Composer, Int) -> Unit)(currentComposer, changed and 0xe)
        }
    }

// The clicks ActionLambda cases 15 to 18 hand on.

/** A back press: a second one within 2000 ms (lastBack holds the time of the first) runs onBack. */
fun handleBackPress(onBack: Function0<Any?>, context: Context, lastBack: androidx.compose.runtime.State<Any?>): Any {
    val now = System.currentTimeMillis()
    if (now - (lastBack.value as? Long ?: 0L) < 2000) onBack()
    else {
        @Suppress("UNCHECKED_CAST")
        (lastBack as? androidx.compose.runtime.MutableState<Any?>)?.value = now
        Toast.makeText(context, "再按一次退出应用", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** A master topic's entry (its id as text): the entry's id goes to the counter of the view model's fetches. */
fun masterTopicItem(id: String, viewModel: app.forum.TopicsViewModel, counter: androidx.compose.runtime.MutableIntState): Any {
    counter.intValue = id.toIntOrNull() ?: 0
    return Unit
}

/** The password dialog's item: the dialog closes, then onSelect runs. */
fun pwdItemSelect(viewModel: app.forum.MainViewModel, onSelect: Function0<Any?>, visible: androidx.compose.runtime.MutableState<Boolean>): Any {
    visible.value = false
    return onSelect() ?: Unit
}

/** The exchange dialog's item: the dialog closes, then onSelect gets the view model's amount input. */
fun exchangeItemSelect(viewModel: app.forum.MainViewModel, onSelect: Function1<Any?, Any?>, visible: androidx.compose.runtime.MutableState<Boolean>): Any {
    visible.value = false
    return onSelect(viewModel.amountInput.value) ?: Unit
}

/**
 * RalvaRenAppBar run again in [composer] (its restart, ScreenContentLambda kind 1), with the title,
 * row actions, back action and modifier it was first called with; the changed and default masks
 * are the runtime's own business here.
 */
@Suppress("UNCHECKED_CAST")
fun invokeAppBar(
    title: String,
    actions: Function3<*, *, *, *>,
    navigateUp: () -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
    composer: R.l_2,
    flags: Int
): Any? = R.p_2.call(composer) {
    RalvaRenAppBar(title, actions as @Composable RowScope.() -> Unit, navigateUp, modifier)
}
