/*
 * Renders one card of a sign-in gift list: a streak-day badge with a status label, reward lines,
 * and a claim button whose look follows the gift's finish and isOk flags. Tapping the button hands
 * the gift and view model to GiftClaimAction.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.SignInViewModel
import net.ralvaren.room.model.GiftData
import theme.ColorPalette

/**
 * 礼物行项目 — 连签天数 + 状态 + 奖励明细 + 领取按钮
 */
@Composable
internal fun GiftRowComposable(gifts: List<GiftData>, index: Int, viewModel: SignInViewModel) {
    // index must lie within gifts; an out-of-range value throws IndexOutOfBoundsException during
    // composition.
    val data = gifts[index]
    Column(
        modifier = Modifier
            .padding(5.dp)
            .background(Color.White, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 内层, 间距5
        Column(modifier = Modifier.padding(5.dp)) {
            // 第一行: 连签徽章 + 状态文字
            val badge = buildAnnotatedString {
                withStyle(SpanStyle(color = Color.Black, fontSize = 13.sp)) { append("连签") }
                // The day number sits at 24sp between 13sp labels, so a day of 7 reads as a large
                // 7 framed by small 连签 and 天.
                withStyle(SpanStyle(color = Color.Black, fontSize = 24.sp)) { append(data.day.toString()) }
                withStyle(SpanStyle(color = Color.Black, fontSize = 13.sp)) { append("天") }
            }
            Row(modifier = Modifier) {
                // weight with fill true makes the badge take all leftover width, pushing the
                // status text to the row's end.
                Text(
                    text = badge,
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 10.dp).weight(1.0f, true)
                )
                // isOk 1 means reached and 2 means nearly reached; 0, negatives or any other value
                // fall to not reached, and the colour below follows the same mapping.
                val statusText = when (data.isOk) {
                    1 -> "已达成"
                    2 -> "即将达成"
                    else -> "未达成"
                }
                val statusColor = when (data.isOk) {
                    1 -> ColorPalette.reached
                    2 -> ColorPalette.soon
                    else -> ColorPalette.notReached
                }
                Text(
                    text = statusText,
                    color = statusColor,
                    fontSize = 12.sp
                )
            }

            // 奖励明细
            Text(
                text = "奖励:+${data.gold}华币",
                modifier = Modifier.padding(start = 10.dp),
                fontSize = 13.sp
            )
            // The VIP line appears only for a positive vip count; 0 or negative hides it.
            if (data.vip > 0) {
                Text(
                    text = "奖励:+${data.vip}天VIP",
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 13.sp
                )
            }
            // This double-reward note is shown on every card, whatever vip holds.
            Text(
                text = "VIP:领取双倍",
                modifier = Modifier.padding(start = 10.dp),
                fontSize = 13.sp
            )

            // 领取按钮, 水平居中
            Column(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // finish == 1 wins over isOk: a claimed gift stays white even when isOk is 1, an
                // unclaimed reached gift uses finished, anything else disabled.
                val btnBg = if (data.finish == 1) Color.White
                    else if (data.isOk == 1) ColorPalette.finished else ColorPalette.disabled
                Column(
                    modifier = Modifier
                        .background(btnBg, RoundedCornerShape(15.dp))
                ) {
                    val btnText = if (data.finish == 1) "奖励已领取" else if (data.isOk == 1) "领取奖励" else "未达成"
                    // The soon colour is used on the white and finished backgrounds; white text
                    // only on the disabled one.
                    val btnTextColor = if (data.finish == 1 || data.isOk == 1) ColorPalette.soon else Color.White
                    // padding comes before clickable, so the 15dp side margins are not tappable,
                    // and the handler is attached in every state, including claimed and unreached.
                    Text(
                        text = btnText,
                        color = btnTextColor,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .clickable { GiftClaimAction(data, viewModel).invoke() }
                    )
                }
            }
        }
    }
}
