/*
 * Picks, by an integer kind fixed at construction, which piece of Compose UI to draw inside a slot
 * the caller provides. Most kinds draw a single TextBlock label; the rest draw a centred
 * empty-state message wrapped in a Column or a Row. invoke is the only public entry point and
 * dispatches through one when expression. The two private helpers are reached only from kinds 27
 * and 28, after the scope argument has been cast. Nothing is kept between calls, so each
 * recomposition runs the same branch and reads only the current theme values.
 */
package app.topics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.DimensionUtils
import app.theme.ColorPalette
import app.theme.ColorPalette as ThemeColors
import app.util.TextBlock
import X0.k_2 as ContentStyleLambda

// Shared content lambda: `kind` picks the list item or button label to draw.
class StatsContentSwitcher(private val kind: Int) {
    /**
     * The content of a slot with a receiver (a list item's or a button's). scope is only cast for
     * kinds 27 and 28.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // The branches are listed out of numeric order, but when matches by value, so the order
        // has no effect. Each kind from 0 to 28 has its own branch. Any other value, for example
        // 29 or -1, falls through to the final else.
        when (kind) {

        // Kind 0 is the only bare label that fills the width and passes a textAlign. This lets the
        // text be placed within the whole row instead of a box sized to the text.
        0 -> {
            TextBlock(
                text = "仅显示4期记录",
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.noteText,
                fontSize = DimensionUtils.sp(12),
                textAlign = ContentStyleLambda(3),
            )
        }

        // Kinds 3 and 5 to 12 differ only in their text and all use 12 sp button text. A style
        // change has to be repeated in each of these branches to keep them alike.
        10 -> {
            TextBlock(
                text = "按高手连中",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        11 -> {
            TextBlock(
                text = "我的收藏",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        12 -> {
            TextBlock(
                text = "我的购买",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        // Kinds 13 and 4 draw the same output. fillMaxWidth followed by wrapContentSize makes the
        // Column span the full width while centring a box sized to its content. The symmetric 20
        // dp vertical padding gives the empty message some height.
        13 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(text = "暂无心水", color = ColorPalette.hintText)
            }
        }

        // Kinds 14 to 19, 21 to 23 and 26 to 28 set no font size, so they use TextBlock's default
        // rather than the 12 sp used by the labels above.
        14 -> {
            TextBlock(
                text = "VIP用户可查看50期记录",
                color = ThemeColors.buttonText,
            )
        }

        // Kinds 15 to 17 carry their amounts only as label text. No number leaves this class.
        15 -> {
            TextBlock(text = "0.5华元", color = ThemeColors.buttonText)
        }

        16 -> {
            TextBlock(text = "1华元", color = ThemeColors.buttonText)
        }

        17 -> {
            TextBlock(text = "5华元", color = ThemeColors.buttonText)
        }

        18 -> {
            TextBlock(text = "其他金额", color = ThemeColors.buttonText)
        }

        19 -> {
            TextBlock(text = "确定", color = ThemeColors.buttonText)
        }

        // Kind 20 uses a 60 dp top padding, unlike the symmetric 20 dp of the other Column empty
        // states, so its message sits lower.
        20 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "暂无内容,请前往榜单添加统计内容",
                    color = ColorPalette.hintText,
                )
            }
        }

        21 -> {
            TextBlock(text = "分享给Ta", color = ThemeColors.buttonText)
        }

        22 -> {
            TextBlock(text = "取消关注", color = ThemeColors.buttonText)
        }

        23 -> {
            TextBlock(text = "关注Ta", color = ThemeColors.buttonText)
        }

        // Kind 24 is the only empty state placed in a Row. Arrangement.Center already centres the
        // text across the full width, so no wrapContentSize is needed.
        24 -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextBlock(
                    text = "还没系统通知哦",
                )
            }
        }

        // Kind 25 has no padding, so its message sits at the very top of the slot. Like kinds 1, 2
        // and 24, it sets no colour and takes TextBlock's default.
        25 -> {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "还没人关注你哦",
                )
            }
        }

        // Kinds 1 and 2 reuse the padded, centred Column of kind 4. They differ only in their text
        // and in leaving the colour at its default instead of hintText.
        1 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "暂无收藏内容",
                )
            }
        }

        2 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "暂无心水发布记录",
                )
            }
        }

        3 -> {
            TextBlock(
                text = "我的统计",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        4 -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(text = "暂无心水", color = ColorPalette.hintText)
            }
        }

        5 -> {
            TextBlock(
                text = "高手最多期数",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        6 -> {
            TextBlock(
                text = "所有准确率",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        7 -> {
            TextBlock(
                text = "所有点赞",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        8 -> {
            TextBlock(
                text = "按高手点赞",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        9 -> {
            TextBlock(
                text = "高手准确率",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
            )
        }

        // Only kinds 27 and 28 cast scope to RowScope, so callers must pass a non-null RowScope
        // for these kinds. For every other kind it may be anything.
        28 -> renderSendButton(scope as RowScope)
        // The cast is to a non-null type, so a null or non-RowScope argument throws
        // ClassCastException during composition before any label is drawn.
        27 -> renderFollowBackButton(scope as RowScope)

        26 -> {
            TextBlock(
                text = "内线",
                color = ThemeColors.buttonText,
            )
        }

        else -> {
            // Any kind outside 0 to 28 draws this label. An unexpected kind therefore shows text
            // instead of failing.
            TextBlock(text = "确定修改", color = ThemeColors.buttonText)
        }
    }
    }

    /**
     * scope is taken only to match the cast argument from invoke.
     */
    @Composable
    private fun renderSendButton(scope: RowScope) {
        TextBlock(
            text = "发送",
            color = ThemeColors.buttonText,
        )
    }

    /**
     * As in renderSendButton, the body never reads scope and draws a default-size button label.
     */
    @Composable
    private fun renderFollowBackButton(scope: RowScope) {
        TextBlock(
            text = "回关",
            color = ThemeColors.buttonText,
        )
    }
}
