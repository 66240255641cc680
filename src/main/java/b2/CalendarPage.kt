/*
 * Draws one month of the selected lottery's draw calendar: a header with a month menu and the
 * newest period, weekday labels and a seven-column day grid. The view model's year and month
 * states drive it. A launch effect seeds them from today and starts the loads, and the year's
 * stored logs become the drawn days handed to the grid.
 */
@file:JvmName("CalendarPage")

package b2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.forum.LotteryNumberFetcher
import app.forum.MainViewModel2
import app.home2.LotteryGridContent
import app.home2.LotteryActionFunction
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import net.ralvaren.tool.RalvaRenAppBar
import net.ralvaren.tool.selectCalendarDay
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * The draw calendar ("home/calendar") of the lottery picked (tabIndex): one month as a grid of
 * days (LotteryGridContent/GridItemContent), today shown as "今", the days gone by greyed, and a
 * check mark ("勾选") on each day the lottery drew, read from lottery_log for the month's year
 * (loadByType fetches the year when fewer than 50 draws are stored). The month menu goes through
 * selectCalendarDay.
 */
@Composable
fun CalendarPage(navigator: Navigator, viewModel: MainViewModel2) {
    val main = viewModel.mainViewModel
    val type = main.tabIndex.intValue
    val today = LocalDate.now()
    // Keyed on the view model, so it runs once per view model, not on each recomposition or month
    // change.
    LaunchedEffect(viewModel) {
        viewModel.year.intValue = today.year
        viewModel.month.intValue = today.monthValue
        viewModel.loadByType(today.year)
        viewModel.viewModelScope.launch { LotteryNumberFetcher(viewModel)() }
    }
    val year = viewModel.year.intValue
    // Clamped so that LocalDate.of below never gets a month outside 1 to 12.
    val month = viewModel.month.intValue.coerceIn(1, 12)
    // Re-queried only when the type or year changes; until the flow emits, the list is empty and
    // no day is marked.
    val logs by remember(type, year) { viewModel.lotteryLogRepository.findByYear(type, year.toString()) }
        .collectAsState(emptyList())
    val newest by viewModel.lotteryNumber.collectAsState()
    val first = LocalDate.of(year, month, 1)
    // Sunday first: the blank cells (0) before the 1st, then the days.
    val days = MutableList(first.dayOfWeek.value % 7) { 0 }
    days += 1..first.lengthOfMonth()
    // The shown month gives today's day, an earlier month gives 32 (past any day), and a later
    // month gives 1.
    val currentPeriod = when {
        year == today.year && month == today.monthValue -> today.dayOfMonth
        first.isBefore(today) -> 32
        else -> 1
    }
    // Rebuilt on each recomposition from the current logs and handed to the grid inside this
    // holder.
    val drawn = Ref.ObjectRef<MutableList<Int>>()
    drawn.element = logs.mapNotNull { log ->
        val date = log.nowDate.take(10).split("-")
        if (date.size == 3 && date[1].toIntOrNull() == month) date[2].toIntOrNull() else null
    }.toMutableList()
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("${main.regions_get[type]}开奖日历", navigateUp = { navigator.popBackStack() })
        Row(Modifier.fillMaxWidth().padding(10.dp)) {
            Box {
                Text(
                    "${year}年${month}月 ▾",
                    Modifier.clickable { expanded.value = true },
                    color = ColorPalette.accent,
                    fontSize = 17.sp
                )
                // Choosing a month goes through LotteryActionFunction, which gets the month state
                // and the menu flag.
                DropdownMenu(expanded.value, { expanded.value = false }) {
                    for (m in 1..12) {
                        DropdownMenuItem(
                            text = { Text("${m}月") },
                            // LotteryActionFunction's calendar kind: the month picked, the menu closed.
                            onClick = { LotteryActionFunction(m, {}, viewModel.month, expanded, 3).invoke() }
                        )
                    }
                }
            }
            // Hidden until a positive number arrives; only its last three digits show, so 1234567
            // reads as period 567.
            if (newest > 0) {
                Text("最新一期: ${newest.toString().takeLast(3)}期", Modifier.padding(start = 15.dp), color = ColorPalette.secondaryText)
            }
        }
        Row(Modifier.fillMaxWidth()) {
            for (d in listOf("日", "一", "二", "三", "四", "五", "六")) {
                Text(d, Modifier.weight(1f), textAlign = TextAlign.Center, color = ColorPalette.secondaryText)
            }
        }
        // Seven fixed columns put each blank or day under its weekday label above.
        LazyVerticalGrid(
            GridCells.Fixed(7),
            Modifier.fillMaxWidth(),
            content = LotteryGridContent(days, currentPeriod, viewModel, drawn)
        )
    }
}

/** [CalendarPage] run in the composer b2.g_2.a holds. */
fun calendarPage(composer: R.l_2, navigator: Navigator, viewModel: MainViewModel2) =
    R.p_2.call(composer) { CalendarPage(navigator, viewModel) }
