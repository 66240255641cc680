/*
 * Draws one MContent entry inside a FlowRow, from its content text in mode 0 and from its result
 * text otherwise. Entries with cid 16 become a single rounded box tinted by the colour name the
 * text contains. All others are split on commas into one MasterCircle per token, coloured by the
 * token itself or by the colour attribute MarksixTool.codeAttribute returns for it.
 */
package app.topics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BallBlue
import app.theme.BallGreen
import app.theme.BallRed
import net.ralvaren.room.model.master.MContent
import net.ralvaren.tool.MarksixTool
import net.ralvaren.tool.MasterCircle
import java.time.LocalDateTime

// mode 0 shows the content of an entry, any other mode its result.
internal class MarkCircleRow(
    private val nowEnd: MContent,
    private val mode: Int,
) {
    @Composable
    fun FlowRowScope.Content() {
        when (mode) {
            0 -> {
                // Colour names are checked as substrings, red first, then blue, with BallGreen for
                // anything else, including empty text.
                if (nowEnd.cid == 16) {
                    val color = if (nowEnd.content.contains("红")) BallRed
                    else if (nowEnd.content.contains("蓝")) BallBlue else BallGreen
                    Box(
                        modifier = Modifier.background(color, RoundedCornerShape(3)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = nowEnd.content,
                            modifier = Modifier.padding(5.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                    }
                } else {
                    // The clock is read once, so every token in this pass is looked up against the
                    // same moment.
                    val time = LocalDateTime.now()
                    // Empty content still splits into one empty token; the isNotEmpty guard below
                    // sends it to codeAttribute, since an empty string is contained in any string
                    // and would otherwise count as a colour name.
                    for (s in nowEnd.content.split(",").toTypedArray()) {
                        // A non-empty token found inside this string is a colour name itself;
                        // other tokens are looked up by code.
                        val color = if (s.isNotEmpty() && "红蓝绿".contains(s)) {
                            if (s == "蓝") BallBlue else if (s == "绿") BallGreen else BallRed
                        } else {
                            // Index 2 of the returned attributes is compared against the colour
                            // names; any value other than blue or green gives BallRed.
                            val attribute = MarksixTool.codeAttribute(s, time)[2]
                            if (attribute == "蓝") BallBlue else if (attribute == "绿") BallGreen else BallRed
                        }
                        MasterCircle(color, s)
                    }
                }
            }

            else -> {
                if (nowEnd.cid == 16) {
                    val color = if (nowEnd.result.contains("红")) BallRed
                    else if (nowEnd.result.contains("蓝")) BallBlue else BallGreen
                    Box(
                        modifier = Modifier.background(color, RoundedCornerShape(3)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // An empty result shows a placeholder of two question marks instead of a
                        // blank box, at a smaller 12 sp size.
                        val result = nowEnd.result
                        Text(
                            text = if (result.isEmpty()) "？？" else result,
                            modifier = Modifier.padding(5.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                        )
                    }
                } else {
                    val time = LocalDateTime.now()
                    for (s in nowEnd.result.split(",").toTypedArray()) {
                        val attributes = MarksixTool.codeAttribute(s, time)
                        val attribute = attributes[2]
                        // This branch uses literal ARGB values rather than the Ball theme colours,
                        // with the same blue, green, otherwise red rule.
                        val color = Color(
                            if (attribute == "蓝") 0xFF2F75BB
                            else if (attribute == "绿") 0xFF556B2F else 0xFFC62D2E
                        )
                        // The circle shows attribute 0 rather than the raw token, with a question
                        // mark when that attribute is empty.
                        MasterCircle(color, attributes[0].ifEmpty { "?" })
                    }
                }
            }
        }
    }
}
