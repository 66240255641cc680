package app.lottery

import R.l_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.MainViewModel2
import app.home2.LotteryActionFunction
import app.home2.LotteryLogCallback
import app.home2.LotteryLogItem
import app.home2.NavigateCallback
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.MarksixTool
import net.ralvaren.tool.MasterCircle
import androidx.compose.ui.graphics.Color
import net.ralvaren.room.model.master.MTopicsRecommend
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * The home page's lottery card, which ScreenContentLambda kind 0 (its restart) runs in the
 * composer it holds.
 */
object LotteryScreenUtils {
    /**
     * The lazy item the card stands in: LotteryLogItem draws its row as an extension of the item's
     * scope, which the restart lambda does not carry, so the home page provides it.
     */
    @JvmField
    val LocalItemScope: ProvidableCompositionLocal<LazyItemScope?> = staticCompositionLocalOf { null }

    @JvmStatic
    fun LotteryHomeContent(
        navigator: Navigator,
        viewModel: MainViewModel2,
        log: LotteryLog?,
        index: Int,
        recommend: MTopicsRecommend?,
        composer: l_2,
        changed: Int
    ) = R.p_2.call(composer) { LotteryHomeContent(navigator, viewModel, log, index, recommend) }

    /**
     * Lottery [index]'s newest draw [log] (LotteryLogItem's row), the next draw, the links (history,
     * calendar, not-out numbers, listing, experts) and the recommended expert [recommend].
     */
    @Composable
    fun LotteryHomeContent(
        navigator: Navigator,
        viewModel: MainViewModel2,
        log: LotteryLog?,
        index: Int,
        recommend: MTopicsRecommend?
    ) {
        val name = viewModel.mainViewModel.regions_get[index]
        Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(name, color = ColorPalette.titleText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                if (log != null) {
                    Text(
                        "下期:${log.nextCycle.takeLast(3)}期 ${log.nextDate.take(16)}",
                        Modifier.padding(start = 10.dp),
                        color = ColorPalette.secondaryText,
                        fontSize = 13.sp
                    )
                }
            }
            if (log == null) {
                Text("暂无开奖数据", Modifier.padding(5.dp), color = ColorPalette.hint)
            } else {
                // LotteryLogItem renders inside a lazy item; one log makes a one-row list.
                val row = remember(log) { LotteryLogItem(listOf(log), true, false) }
                val scope = LocalItemScope.current
                if (scope != null) with(scope) { with(row) { renderItem(0) } }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Link("开奖记录", NavigateCallback(index, 1, viewModel, navigator))
                    Link("开奖日历", LotteryLogCallback(1, viewModel, log, navigator))
                    Link("未出号码", LotteryLogCallback(0, viewModel, log, navigator))
                    Link("挂牌", NavigateCallback(index, 3, viewModel, navigator))
                    Link("高手", NavigateCallback(index, 0, viewModel, navigator))
                }
            }
            if (recommend != null) {
                Text(
                    "推荐高手: ${recommend.cName} 近${recommend.total}期中${recommend.correct}期",
                    Modifier.padding(5.dp).clickable {
                        // LotteryActionFunction kind 0: the lottery is picked, then the topic opens.
                        LotteryActionFunction(viewModel, index, navigator, recommend).invoke()
                    },
                    color = ColorPalette.accentColor
                )
            }
            HorizontalDivider(Modifier.padding(top = 5.dp), color = ColorPalette.Border)
        }
    }

    @JvmStatic
    fun LotteryResultItem(log: LotteryLog, navigator: Navigator, viewModel: MainViewModel2, composer: l_2, changed: Int) =
        R.p_2.call(composer) { LotteryResultItem(log, navigator, viewModel) }

    /**
     * One draw's result row (MessageItemComposable branch 1): the cycle without its year, the
     * date, and the first seven numbers in their colour (the seventh after a "T", as LotteryLogItem
     * draws them).
     */
    @Composable
    fun LotteryResultItem(log: LotteryLog, navigator: Navigator, viewModel: MainViewModel2) {
        Column(Modifier.fillMaxWidth().padding(5.dp)) {
            Text("第${log.cycle.toString().drop(4)}期 ${log.nowDate.split(" ")[0]}", color = ColorPalette.titleText)
            Row(verticalAlignment = Alignment.CenterVertically) {
                log.drawNumber.split(",").take(7).forEachIndexed { index, number ->
                    val attribute = MarksixTool.codeAttribute(number, KotlinTool.stringToLocalDateTime(log.nowDate))
                    if (index == 6) Text("T", Modifier.padding(horizontal = 3.dp), color = ColorPalette.accent, fontSize = 20.sp)
                    Column(Modifier.padding(end = 3.dp)) {
                        MasterCircle(Color(if (attribute[2] == "蓝") 0xFF2F75BB else if (attribute[2] == "绿") 0xFF556B2F else 0xFFC62D2E), attribute[0])
                    }
                }
            }
        }
    }

    @Composable
    private fun Link(label: String, onClick: () -> Unit) {
        Text(
            label,
            Modifier.padding(5.dp).clickable(onClick = onClick),
            color = ColorPalette.accent,
            fontSize = 14.sp
        )
    }
}
