/*
 * Renders one draw-log row in a lazy list: a heading with cycle and date, then up to seven
 * numbered circles, the seventh preceded by a "T" marker. Each number's attributes come from
 * MarksixTool.codeAttribute for the log's date. Element 2 picks the colour, element 0 labels the
 * circle, and elements 1 and 3 appear as optional extra lines.
 */
package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import theme.ColorPalette
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.MarksixTool
import net.ralvaren.tool.MasterCircle

class LotteryLogItem(
    private val logs: List<LotteryLog>,
    private val showFirstExtra: Boolean,
    private val showSecondExtra: Boolean
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val log = logs[index]
        // The first four characters of the cycle are dropped, so 1234056 shows as "056".
        val cycle = log.cycle.toString().substring(4)
        // Only the text before the first space is shown, but the full nowDate is still passed to
        // stringToLocalDateTime below.
        val formattedDate = log.nowDate.split(" ")[0]
        // Numbers are comma-separated, and entries past the seventh are skipped by the index check
        // below.
        val results = log.drawNumber.split(",")

        Column(modifier = Modifier.padding(5.dp)) {
            Text(color = ColorPalette.titleText, text = "第${cycle}期 $formattedDate")

            Row(
                modifier = Modifier
            ) {
                // 绘制数字
                results.forEachIndexed { subIndex, item ->
                    if (subIndex < 7) {
                        // Elements 0 to 3 are read below, so the returned list needs at least four
                        // entries.
                        val attribute = MarksixTool.codeAttribute(item, KotlinTool.stringToLocalDateTime(log.nowDate))

                        // Blue and green get their own values, and any other label falls back to
                        // red.
                        val color1 = when (attribute[2]) {
                            "蓝" -> 0xFF2F75BB
                            "绿" -> 0xFF556B2F
                            else -> 0xFFC62D2E
                        }
                        val color = color1.toLong()

                        // Index 6 is the seventh number. The unweighted "T" takes only its own
                        // width before that column.
                        if (subIndex == 6) {
                            Text(
                                "T",
                                color = ColorPalette.accent,
                                fontSize = 20.sp,
                                modifier = Modifier.padding(top = 10.dp)
                            )
                        }

                        // weight(1f) splits the remaining row width equally among the number
                        // columns.
                        Column(
                            modifier = Modifier.weight(1f).padding(top = 5.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Column(
                                modifier = Modifier.padding(end = 3.dp, bottom = 3.dp)
                            ) {

                                val red = 0xFFC62D2E
                                val blur = attribute[2]

                                // This repeats color1's three-way choice for the circle fill.
                                MasterCircle(if(blur == "蓝") Color(0xFF2F75BB) else if(blur == "绿")Color(0xFF556B2F) else Color(red), attribute[0])


                            }

                            // Both extra lines reuse the circle's colour.
                            if (showFirstExtra) {
                                Text(
                                    color = Color(color),
                                    text = attribute[1]
                                )
                            }

                            if (showSecondExtra) {
                                Text(
                                    color = Color(color),
                                    text = attribute[3]
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
