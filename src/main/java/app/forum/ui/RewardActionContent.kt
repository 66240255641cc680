/*
 * Renders one fixed piece of Compose UI chosen by an integer: either a short button label or a
 * centered placeholder for an empty list. A caller builds the class with an index and invokes the
 * instance like a function from composable code. Only the immutable index is kept, so each call
 * draws the same content for the same index.
 */
package app.forum.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorPalette
import theme.ColorPalette as ThemeColors

/**
 * Button labels and empty-list placeholders, selected by [index].
 * The scope is the receiver of the button content or list item.
 */
class RewardActionContent(val index: Int) {
    /**
     * Must be called from a composable context, because every branch emits Text or Column.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Several indices give identical output. For example, 0, 10 and 24 all show the submit
        // label, and 3, 6, 17 and 22 show the confirm label. Editing one branch therefore changes
        // only that index, not the others with the same text.
        when (index) {
            0 -> Text("提交", color = ThemeColors.onPrimary)
            1 -> Text("捐赠", color = ThemeColors.onPrimary)
            2 -> Text("奖励", color = ThemeColors.onPrimary)
            3 -> Text("确定", color = ThemeColors.onPrimary)
            // Placeholder branches fill the width, pad 20 dp above and below, then wrap and center
            // their content, so the text sits mid-width in an empty list area.
            4 -> Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("暂无记录", color = ColorPalette.hint)
            }
            5 -> Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("暂无评论", color = ColorPalette.hint)
            }
            6 -> Text("确定", color = ThemeColors.onPrimary)
            7 -> Text("举报给版主", color = ThemeColors.onPrimary)
            8 -> Text("举报给站方", color = ThemeColors.onPrimary)
            9 -> Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("暂无回复")
            }
            10 -> Text("提交", color = ThemeColors.onPrimary)
            11 -> Text("举报给版主", color = ThemeColors.onPrimary)
            12 -> Text("举报给站方", color = ThemeColors.onPrimary)
            // Indices 13 to 16 and 18 to 21 are two identical sets of amount choices: three fixed
            // amounts, then an other-amount option.
            13 -> Text("0.5华元", color = ThemeColors.onPrimary)
            14 -> Text("1华元", color = ThemeColors.onPrimary)
            15 -> Text("5华元", color = ThemeColors.onPrimary)
            16 -> Text("其他金额", color = ThemeColors.onPrimary)
            17 -> Text("确定", color = ThemeColors.onPrimary)
            18 -> Text("0.5华元", color = ThemeColors.onPrimary)
            19 -> Text("1华元", color = ThemeColors.onPrimary)
            20 -> Text("5华元", color = ThemeColors.onPrimary)
            21 -> Text("其他金额", color = ThemeColors.onPrimary)
            22 -> Text("确定", color = ThemeColors.onPrimary)
            23 -> Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("暂无问答记录", color = ColorPalette.hint)
            }
            24 -> Text("提交", color = ThemeColors.onPrimary)
            25 -> Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("暂无问答记录")
            }
            26 -> Text("OK", color = ThemeColors.onPrimary)
            // Only these two branches set a font size (30 sp and 20 sp); the rest use the default
            // size.
            27 -> Text("登 陆", color = ThemeColors.onPrimary, fontSize = 30.sp)
            28 -> Text("验 证", color = ThemeColors.onPrimary, fontSize = 20.sp)
            else -> Text("立即登陆", color = ThemeColors.onPrimary)
        }
    }
}
