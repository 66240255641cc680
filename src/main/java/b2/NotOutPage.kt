@file:JvmName("NotOutPage")

package b2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.forum.MainViewModel2
import app.home2.DrawBehindHighlight
import app.home2.FetchCoroutine
import app.home2.ToggleSignCallback
import net.ralvaren.room.model.NotOut
import net.ralvaren.tool.RalvaRenAppBar
import theme.ColorPalette
import y1.s_2 as Navigator

/** What each s of m/not_out counts (pageIndex sends it). */
private val KINDS = listOf("特码", "平码", "特肖", "尾数")

/**
 * The numbers not drawn for a while ("home/notOut") of the lottery picked (tabIndex): per kind
 * (pageIndex as s), each code with the draws since it last came out (times) and how often it came
 * out (total), as NotOutRequest/saveNotOutList leave them in topicList. The two column heads flip
 * between the four sorts (ToggleSignCallback → filterByType): times high to low / low to high,
 * total high to low / low to high.
 */
@Composable
fun NotOutPage(navigator: Navigator, viewModel: MainViewModel2) {
    val main = viewModel.mainViewModel
    val type = main.tabIndex.intValue
    val kind = viewModel.pageIndex.intValue
    LaunchedEffect(viewModel, kind) {
        K2.z_2.u(viewModel.viewModelScope, null, null, FetchCoroutine(viewModel, null), 3)
    }
    val list by viewModel.topicList.collectAsState()
    // saveNotOutList sorts by times, high first (filterByType(2)): the times sign starts positive.
    val timesSign = remember(kind) { R.f0_2(1f) }
    val totalSign = remember(kind) { R.f0_2(-1f) }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("${main.regions_get[type]}未出号码", navigateUp = { navigator.popBackStack() })
        Row(Modifier.fillMaxWidth().drawBehind(remember(viewModel) { DrawBehindHighlight(viewModel, 0) })) {
            KINDS.forEachIndexed { s, label ->
                Text(
                    label,
                    Modifier.weight(1f).clickable { viewModel.pageIndex.intValue = s }.padding(10.dp),
                    textAlign = TextAlign.Center,
                    color = if (s == kind) ColorPalette.accentColor else ColorPalette.text,
                    fontWeight = if (s == kind) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
        HorizontalDivider(color = ColorPalette.Border)
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text("号码", Modifier.weight(1f), textAlign = TextAlign.Center, color = ColorPalette.secondaryText)
            Text(
                "遗漏期数" + if (timesSign.g() > 0) "↓" else "↑",
                Modifier.weight(1f).clickable(onClick = remember(timesSign) { ToggleSignCallback(viewModel, timesSign, 0) }),
                textAlign = TextAlign.Center,
                color = ColorPalette.accent
            )
            Text(
                "出现次数" + if (totalSign.g() > 0) "↓" else "↑",
                Modifier.weight(1f).clickable(onClick = remember(totalSign) { ToggleSignCallback(viewModel, totalSign, 1) }),
                textAlign = TextAlign.Center,
                color = ColorPalette.accent
            )
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(list.size) { index ->
                val row = list[index] as NotOut
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(row.code, Modifier.weight(1f), textAlign = TextAlign.Center, color = ColorPalette.titleText)
                    Text("${row.times}", Modifier.weight(1f), textAlign = TextAlign.Center)
                    Text("${row.total}", Modifier.weight(1f), textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/** [NotOutPage] run in the composer b2.g_2.c holds. */
fun notOutPage(composer: R.l_2, navigator: Navigator, viewModel: MainViewModel2) =
    R.p_2.call(composer) { NotOutPage(navigator, viewModel) }
