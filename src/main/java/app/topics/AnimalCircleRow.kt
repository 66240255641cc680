/*
 * Renders a MasterCircle for each animal in the group. With variant 0 the name is the label and
 * also picks the color: exactly "蓝" or "绿" get their own colors, and anything else gets the third.
 * Any other variant strips every 尾 and 头 from the name (so "5尾" becomes "5"), looks that up with
 * MarksixTool.codeAttribute, and uses element 0 of the result as the label and element 2 as the
 * color key.
 */
package app.topics

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.graphics.Color
import java.time.LocalDateTime
import java.util.regex.Pattern
import net.ralvaren.room.model.master.Group
import net.ralvaren.tool.MasterCircle
import net.ralvaren.tool.MarksixTool

/**
 * 生成生肖列表的flow列
 */
class AnimalCircleRow(
    private val group: Group,
    val variant: Int
) {
    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        when (variant) {
            0 -> {
                group.animals.forEach { animal ->
                    MasterCircle(
                        when (animal.name) {
                            "蓝" -> Color(0xFF2F75BB)
                            "绿" -> Color(0xFF556B2F)
                            else -> Color(0xFFC62D2E)
                        },
                        animal.name
                    )
                }
            }
            else -> {
                // Read once before the loop so every animal is looked up against the same moment.
                val now = LocalDateTime.now()
                val refine = Pattern.compile("[尾头]")
                group.animals.forEach { animal ->
                    val aniBySix = MarksixTool.codeAttribute(
                        refine.matcher(animal.name).replaceAll(""),
                        now
                    )
                    MasterCircle(
                        when (aniBySix[2]) {
                            "蓝" -> Color(0xFF2F75BB)
                            "绿" -> Color(0xFF556B2F)
                            else -> Color(0xFFC62D2E)
                        },
                        aniBySix[0]
                    )
                }
            }
        }
    }
}
