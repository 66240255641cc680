package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import net.ralvaren.tool.KotlinTool
import theme.ColorPalette

/**
 * One day of the sign-in week (RecomposeLambda kind 1 re-invokes it): labels is a row of
 * KotlinTool.getWeekWithMarks (yyyy-MM-dd date, mark, weekday name, "1" if today), date is today,
 * index the day's place in the week. SignInPage draws its week through CalendarDay: the weekday,
 * the date, then "已签" for a signed day, "补签" for a missed day before today (a tap hands the
 * day's date to onSelect, the make-up), and "今天" on today.
 */
object CalendarGrid {
    @JvmStatic
    fun calendarGrid(labels: Array<String>, date: LocalDate, index: Int, onSelect: (Any?) -> Any?, composer: R.l_2, changed: Int) =
        R.p_2.call(composer) { CalendarDay(labels, date, onSelect) }

    @Composable
    fun CalendarDay(labels: Array<String>, date: LocalDate, onSelect: (Any?) -> Any?, modifier: Modifier = Modifier) {
        val today = KotlinTool.getStringDate1(date)
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(labels[2], fontSize = 12.sp)
            Text(labels[0].substring(5), fontSize = 11.sp, color = ColorPalette.hintText)
            when {
                labels[1] == "1" -> Text("已签", fontSize = 12.sp, color = ColorPalette.reached)
                labels[1] == "0" && labels[0] < today -> Text(
                    "补签",
                    fontSize = 12.sp,
                    color = ColorPalette.soon,
                    modifier = Modifier.clickable { onSelect(labels[0]) },
                )
                else -> Text(if (labels[3] == "1") "今天" else "", fontSize = 12.sp)
            }
        }
    }
}
