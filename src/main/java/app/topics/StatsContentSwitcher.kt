package app.topics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.DimensionUtils
import app.theme.ColorPalette
import app.theme.ColorPalette as ThemeColors
import app.util.TextBlock
import X0.k_2 as ContentStyleLambda
import kotlin.Function3

// Shared content lambda: `kind` picks the list item or button label to draw.
class StatsContentSwitcher(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The signature is untyped to fit Function3. composerArg must be a Composer in every branch,
     * or the cast throws, and a null composer throws the same way. The other two arguments are
     * only cast for kinds 27 and 28.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedFlags: Any?) {
        // Kinds are matched by value, so the order of branches does not matter. Any value not
        // listed, including negatives and anything above 28, falls through to the else branch
        // instead of failing.
        when (kind) {

        // This is the only branch that sets textAlign and the note colour, so its text lays out
        // across the full row width rather than wrapping its content.
        0 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "仅显示4期记录",
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.noteText,
                fontSize = DimensionUtils.sp(12),
                textAlign = ContentStyleLambda(3),
                composer = composer
            )
        }

        10 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "按高手连中",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        11 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "我的收藏",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        12 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "我的购买",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        // The padding gives 20dp above and below. The trailing wrapContentSize then centres the
        // text inside the full-width box, instead of the text stretching to fill it.
        13 -> {
            val composer = composerArg as Composer
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(text = "暂无心水", color = ColorPalette.hintText, composer = composer)
            }
        }

        14 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "VIP用户可查看50期记录",
                color = ThemeColors.buttonText,
                composer = composer
            )
        }

        // Kinds 15 to 19 omit fontSize, so TextBlock's default size applies instead of the 12sp
        // used by kinds 0 and 3 to 12.
        15 -> {
            val composer = composerArg as Composer
            TextBlock(text = "0.5华元", color = ThemeColors.buttonText, composer = composer)
        }

        16 -> {
            val composer = composerArg as Composer
            TextBlock(text = "1华元", color = ThemeColors.buttonText, composer = composer)
        }

        17 -> {
            val composer = composerArg as Composer
            TextBlock(text = "5华元", color = ThemeColors.buttonText, composer = composer)
        }

        18 -> {
            val composer = composerArg as Composer
            TextBlock(text = "其他金额", color = ThemeColors.buttonText, composer = composer)
        }

        19 -> {
            val composer = composerArg as Composer
            TextBlock(text = "确定", color = ThemeColors.buttonText, composer = composer)
        }

        // The only spacing is 60dp at the top, with none at the bottom. This sits the message
        // lower than the 20dp vertical padding used by kinds 1, 2, 4 and 13.
        20 -> {
            val composer = composerArg as Composer
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "暂无内容,请前往榜单添加统计内容",
                    color = ColorPalette.hintText,
                    composer = composer
                )
            }
        }

        21 -> {
            val composer = composerArg as Composer
            TextBlock(text = "分享给Ta", color = ThemeColors.buttonText, composer = composer)
        }

        22 -> {
            val composer = composerArg as Composer
            TextBlock(text = "取消关注", color = ThemeColors.buttonText, composer = composer)
        }

        23 -> {
            val composer = composerArg as Composer
            TextBlock(text = "关注Ta", color = ThemeColors.buttonText, composer = composer)
        }

        // The full-width Row with centred arrangement centres the text horizontally without any
        // padding.
        24 -> {
            val composer = composerArg as Composer
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No colour is passed here, so TextBlock's own default colour applies. Kinds 1, 2
                // and 25 also rely on that default.
                TextBlock(
                    text = "还没系统通知哦",
                    composer = composer
                )
            }
        }

        25 -> {
            val composer = composerArg as Composer
            // There is no padding, only full width plus wrapContentSize, so the text is centred
            // with no vertical gap.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "还没人关注你哦",
                    composer = composer
                )
            }
        }

        1 -> {
            val composer = composerArg as Composer
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "暂无收藏内容",
                    composer = composer
                )
            }
        }

        2 -> {
            val composer = composerArg as Composer
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(
                    text = "暂无心水发布记录",
                    composer = composer
                )
            }
        }

        3 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "我的统计",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        // This draws the same text, colour and layout as kind 13. Editing one does not change the
        // other.
        4 -> {
            val composer = composerArg as Composer
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 20.dp).wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextBlock(text = "暂无心水", color = ColorPalette.hintText, composer = composer)
            }
        }

        5 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "高手最多期数",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        6 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "所有准确率",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        7 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "所有点赞",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        8 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "按高手点赞",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        9 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "高手准确率",
                color = ThemeColors.buttonText,
                fontSize = DimensionUtils.sp(12),
                composer = composer
            )
        }

        // Only kinds 27 and 28 cast scope to RowScope and changedFlags to Int, so callers must
        // pass both non-null with those types for these kinds. For every other kind they may be
        // anything.
        28 -> renderSendButton(scope as RowScope, composerArg as Composer, changedFlags as Int)
        27 -> renderFollowBackButton(scope as RowScope, composerArg as Composer, changedFlags as Int)

        26 -> {
            val composer = composerArg as Composer
            TextBlock(
                text = "内线",
                color = ThemeColors.buttonText,
                composer = composer
            )
        }

        else -> {
            // Besides the intended label, this branch also catches every unrecognised kind.
            val composer = composerArg as Composer
            TextBlock(text = "确定修改", color = ThemeColors.buttonText, composer = composer)
        }
    }
    }

    /**
     * The composer is passed straight through to TextBlock. scope and changedFlags are taken only
     * to match the cast arguments from invoke.
     */
    private fun renderSendButton(scope: RowScope, composerArg: Composer, changedFlags: Int) {
        val composer = composerArg
        TextBlock(
            text = "发送",
            color = ThemeColors.buttonText,
            composer = composer
        )
    }

    private fun renderFollowBackButton(scope: RowScope, composerArg: Composer, changedFlags: Int) {
        val composer = composerArg
        TextBlock(
            text = "回关",
            color = ThemeColors.buttonText,
            composer = composer
        )
    }
}
