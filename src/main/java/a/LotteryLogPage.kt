@file:JvmName("LotteryLogPage")

package a

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.forum.MainViewModel2
import app.home2.CalendarYearCoroutine
import app.home2.DrawBehindHighlight
import app.home2.LotteryLogItem
import app.home2.ListContentLambda
import androidx.compose.runtime.currentComposer
import java.util.Calendar
import net.ralvaren.tool.RalvaRenAppBar
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * The draw history ("home/lotteryLog") of the lottery picked (tabIndex): the years from the
 * first one the server keeps (roundIndex = minYear) to this one, the chosen year's draws out of
 * lottery_log (ParseLotteryData saves what fetchLotteryLog brings), each a LotteryLogItem row
 * with its animals and, when asked, its five elements.
 */
@Composable
fun LotteryLogPage(navigator: Navigator, viewModel: MainViewModel2) {
    val main = viewModel.mainViewModel
    val type = main.tabIndex.intValue
    val year = viewModel.year.intValue
    LaunchedEffect(viewModel) {
        // loadingCount 1 (NavigateCallback kind 1): this year, loaded by type.
        K2.z_2.u(viewModel.viewModelScope, null, null, CalendarYearCoroutine(viewModel, null), 3)
    }
    val logs by remember(type, year) { viewModel.lotteryLogRepository.findByYear(type, year.toString()) }
        .collectAsState(emptyList())
    var showAnimal by remember { mutableStateOf(true) }
    var showElement by remember { mutableStateOf(false) }
    val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    val minYear = viewModel.roundIndex.intValue.let { if (it in 1900..thisYear) it else thisYear }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("${main.regions_get[type]}开奖记录", navigateUp = { navigator.popBackStack() })
        // The lottery's colour underlines the years (DrawBehindHighlight).
        Row(Modifier.fillMaxWidth().drawBehind(remember(viewModel) { DrawBehindHighlight(viewModel, 0) }).horizontalScroll(rememberScrollState())) {
            for (y in thisYear downTo minYear) {
                Text(
                    "${y}年",
                    Modifier.padding(10.dp).clickable {
                        viewModel.year.intValue = y
                        viewModel.loadByType(y)
                    },
                    color = if (y == year) ColorPalette.accentColor else ColorPalette.text,
                    fontWeight = if (y == year) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(showAnimal, { showAnimal = it })
            Text("生肖", Modifier.clickable { showAnimal = !showAnimal })
            Checkbox(showElement, { showElement = it })
            Text("五行", Modifier.clickable { showElement = !showElement })
        }
        HorizontalDivider(color = ColorPalette.Border)
        if (logs.isEmpty()) {
            Text("暂无开奖记录", Modifier.padding(15.dp), color = ColorPalette.hint)
        }
        // LazyListBuilder: one LotteryLogItem row per draw, in the order read (not reversed).
        // ListContentLambda runs AppComposables.ListContent, the LazyColumn over LazyListBuilder.
        ListContentLambda(logs, true, showAnimal, showElement, 0).invoke(R.p_2.w(currentComposer), 0)
    }
}

/** [LotteryLogPage] run in the composer a.a_2.e holds. */
fun lotteryLogPage(composer: R.l_2, navigator: Navigator, viewModel: MainViewModel2) =
    R.p_2.call(composer) { LotteryLogPage(navigator, viewModel) }
