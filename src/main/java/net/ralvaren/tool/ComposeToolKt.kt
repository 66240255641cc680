/*
 * Shared Compose building blocks for screens, plus two navigation helpers. RalvaRenAppBar draws a
 * bottom divider under a back arrow, a title and a right-aligned slot for caller actions.
 * MasterCircle and the unread modifier are small visual markers. CopyableTitleText copies its text
 * on long press, and VipBottomSheet passes the tapped option string back to the caller. safeBack
 * and DoubleBackPressToExit decide what a back action does; none of these pieces share state, so
 * each can be used alone.
 */
package net.ralvaren.tool

import android.content.ClipData
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import app.theme.AccentColor
import app.theme.DividerColor
import app.theme.TitleTextColor
import app.theme.UnreadDotColor

@Composable
fun RalvaRenAppBar(title: String, actions: @Composable RowScope.() -> Unit = {}, navigateUp:()->Unit, modifier:Modifier=Modifier.background(Color.White)) {
    Row(
        modifier = modifier.fillMaxWidth().drawBehind {
            val strokeWidth = 1.dp.toPx()
            // The line is drawn half a stroke above the bottom so the whole 1dp stroke stays
            // inside the bounds; e.g. height 48px and stroke 3px gives y = 46.5, covering 45 to
            // 48.
            val y = size.height - strokeWidth / 2
            drawLine(
                color = DividerColor,//划线颜色
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidth//划线宽度
            )
        }
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the 18dp icon handles the tap; the padding around it does not.
            Icon(
                Icons.Default.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(18.dp).clickable { navigateUp() },
                tint = Color.Black
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 10.dp),
                color = TitleTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            // weight(1f) takes whatever width the icon and title leave, and End arrangement pushes
            // the caller's actions to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                actions()
            }
        }
    }
}

@Composable
fun MasterCircle(color: Color, string: String, small: Int = 0){
    // small works as a flag: 0 gives a 28dp circle with 16sp text, and any other value, negative
    // included, gives 24dp and 13sp.
    val size = if(small == 0) 28.dp else 24.dp
    val fontSize = if(small != 0) 13.sp else 16.sp
    Box(
        modifier = Modifier.size(size).background(color, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Setting lineHeight equal to fontSize removes extra line spacing, so the glyph sits
        // centred in the circle.
        Text(
            text = string,
            color = Color.White,
            fontSize = fontSize,
            lineHeight = fontSize
        )
    }
}

@Composable
fun CopyableTitleText(text: String, color: Color = Color.Black, fontWeight: FontWeight = FontWeight.Normal) {
    val clipboard = LocalClipboard.current
    val context = LocalContext.current
    // setClipEntry is a suspend function, so the copy runs in a coroutine; the Main dispatcher
    // keeps the Toast on the main thread.
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    Text(
        text = text,
        // 长按复制文字到剪贴板
        modifier = Modifier.pointerInput(text) {
            detectTapGestures(onLongPress = {
                coroutineScope.launch {
                    // "label" is the clip's description label, not the copied content.
                    val clip = ClipData.newPlainText("label", text)
                    clipboard.setClipEntry(ClipEntry(clip))
                    Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                }
            })
        },
        color = color,
        fontWeight = fontWeight
    )
}

/**
 * The content is drawn first and the dot on top of it; when state is false the content is drawn
 * unchanged.
 */
fun Modifier.unread(state: Boolean): Modifier {
    return drawWithContent {
        drawContent()
        if (state) {
            // With a 5dp radius centred 1dp in from the right edge and 2dp down, the dot reaches
            // 4dp past the right edge and 3dp above the top.
            drawCircle(
                color = UnreadDotColor,
                radius = 5.dp.toPx(),
                center = Offset(size.width - 1.dp.toPx(), 2.dp.toPx())
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VipBottomSheet(
    isRenew: Boolean,
    onOptionSelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val buttonTitle = if (isRenew) "VIP续费(享续费优惠)" else "开通VIP服务"
    ModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        Text(text = buttonTitle, modifier = Modifier.padding(horizontal = 16.dp), color = TitleTextColor, fontWeight = FontWeight.Bold)
        Text(text = "选择${if (isRenew) "续费" else "开通"}时长", modifier = Modifier.padding(horizontal = 16.dp), color = TitleTextColor)
        Column(modifier = Modifier.padding(vertical = 5.dp)) {
            // onOptionSelected receives the exact display string, so any caller that matches on it
            // must use the same text.
            val options = if (isRenew) listOf(
                "10华元续费一个月",
                "60华元续费六个月",
                "120华元续费一年"
            ) else listOf(
                "19.9华元开通一个月",
                "89.9华元开通六个月",
                "120华元开通一年"
            )
            options.forEach {
                // The whole row is clickable, not just the rounded label inside it.
                ListItem(
                    headlineContent = {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(modifier = Modifier.background(AccentColor, RoundedCornerShape(4.dp))) {
                                Text(
                                    text = it,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                    color = Color.White,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    },
                    modifier = Modifier.background(AccentColor).fillMaxWidth()
                        .clickable { onOptionSelected(it) }
                )
            }
        }
    }
}

/**
 * popBackStack returns false when nothing could be popped; only then does it navigate to
 * targetRoute, clearing entries above "home" while keeping it. launchSingleTop stops a second copy
 * of targetRoute from being stacked on top.
 */
fun NavController.safeBack(targetRoute: String = "home/main") {
    val popped = popBackStack() // 尝试返回上一页
    if (!popped) {
        // 如果返回失败（即栈为空），就跳到目标页并清理栈
        navigate(targetRoute) {
            popUpTo("home") { inclusive = false } // 弹出到 home，保留 home 本身
            launchSingleTop = true //防止多次点击重复入栈
        }
    }
}

@Composable
fun DoubleBackPressToExit(
    onBackPressed: () -> Unit = { exitProcess(0) }
) {
    val context = LocalContext.current
    // The time is remembered across recompositions. Because it starts at 0, the first press always
    // shows the toast, since the current time minus 0 is far above 2000.
    var lastPressedTime by remember { mutableLongStateOf(0L) }

    BackHandler {
        val current = System.currentTimeMillis()
        // Example: a press at 10000 ms is stored; a press at 11500 is 1500 later and exits; a
        // press at 12500 instead would be 2500 later, so it is stored and starts a new window.
        if (current - lastPressedTime < 2000) {
            onBackPressed()
        } else {
            lastPressedTime = current
            Toast.makeText(context, "再按一次退出应用", Toast.LENGTH_SHORT).show()
        }
    }

}
