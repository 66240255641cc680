package net.ralvaren.tool

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import theme.ColorPalette
import android.icu.util.ChineseCalendar
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@Composable
fun CountdownTimer(
    seconds: Int = 60,
    onClick: () -> Unit = {}
) {
    // Not keyed on seconds; a new value applies only on restart.
    val timeLeft = remember { mutableIntStateOf(seconds) }
    val isRunning = remember { mutableStateOf(true) }

    fun restartCountdown() {
        timeLeft.intValue = seconds
        isRunning.value = true
        onClick()
    }

    // Ticks once per second until the countdown reaches zero.
    LaunchedEffect(isRunning.value) {
        // Keyed on isRunning: a restart flips it to true and relaunches this; the final false
        // relaunches it once more, returning here.
        if (!isRunning.value) return@LaunchedEffect
        while (timeLeft.intValue > 0) {
            delay(1000L)
            timeLeft.intValue--
        }
        isRunning.value = false
    }

    val textModifier = Modifier.fillMaxWidth()
    Text(
        text = if (isRunning.value) "${timeLeft.intValue}秒后重新获取验证码" else "重新获取验证码",
        fontSize = 12.sp,
        color = if (isRunning.value) ColorPalette.disabledText else ColorPalette.linkText,
        textAlign = TextAlign.End,
        modifier = textModifier.clickable(enabled = isRunning.value.not()) {
            // Clickable only when stopped, so the flip to true restarts ticking.
            restartCountdown()
        }
    )
}

/**
 * The lunar (Chinese) year of a date and its zodiac animal. The year turns at the lunar new year,
 * which android.icu's ChineseCalendar works out.
 */
object CalendarTool {
    fun lunarCalendarYear(date: LocalDateTime): Int {
        val calendar = ChineseCalendar(Date.from(date.atZone(ZoneId.of("Asia/Shanghai")).toInstant()))
        // EXTENDED_YEAR counts from 2637 BC, so 2024 is year 4661.
        return calendar.get(ChineseCalendar.EXTENDED_YEAR) - 2637
    }

    // 4 AD was a 鼠 year.
    fun animals(date: LocalDateTime): String = "鼠牛虎兔龙蛇马羊猴鸡狗猪"[Math.floorMod(lunarCalendarYear(date) - 4, 12)].toString()
}
