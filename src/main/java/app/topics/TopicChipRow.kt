/*
 * Turns a topic's comma-separated content into FlowRow content with one MasterCircle per entry,
 * and the variant decides how each entry becomes a label and a colour. Variant 0 and any unlisted
 * variant use the raw entry for both, so a plain number entry falls to the red colour. Variants 1
 * and 2 share one body that looks up attributes by entry and the current time.
 */
package app.topics

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.MarksixTool
import net.ralvaren.tool.MasterCircle
import java.time.LocalDateTime

/**
 * 话题号码的 FlowRow 内容：把 [MTopics.oneContent] 按逗号拆开，每个号码画成一个圆。
 * variant 1、2 先用 [MarksixTool.codeAttribute] 取号码属性（[0] 为显示文字，[2] 为颜色名）。
 */
internal fun topicChipRow(variant: Int, topics: MTopics): @Composable FlowRowScope.() -> Unit =
    when (variant) {
        0 -> @Composable fun FlowRowScope.() {
            // Kotlin split keeps empty pieces, so empty content still draws one circle and "3,,7"
            // draws three, with the middle one blank.
            topics.oneContent.split(",").toTypedArray()
                .forEach { it -> MasterCircle(displayColor(it), it) }
        }
        1 -> @Composable fun FlowRowScope.() {
            // Taken once per composition, so every entry in this pass is looked up against the
            // same moment.
            val now = LocalDateTime.now()
            topics.oneContent.split(",").toTypedArray().forEach { it ->
                val lingshuArray = MarksixTool.codeAttribute(it, now)
                MasterCircle(
                    displayColor(lingshuArray[2]),
                    lingshuArray[0],
                )
            }
        }
        2 -> @Composable fun FlowRowScope.() {
            val now = LocalDateTime.now()
            topics.oneContent.split(",").toTypedArray().forEach { it ->
                val lingshuArray = MarksixTool.codeAttribute(it, now)
                MasterCircle(
                    displayColor(lingshuArray[2]),
                    lingshuArray[0],
                )
            }
        }
        else -> @Composable fun FlowRowScope.() {
            topics.oneContent.split(",").toTypedArray()
                .forEach { it -> MasterCircle(displayColor(it), it) }
        }
    }

/** "蓝" 为蓝色，"绿" 为绿色，其余为红色。 */
private fun displayColor(name: String): Color =
    Color(if (name == "蓝") 0xFF2F75BB else if (name == "绿") 0xFF556B2F else 0xFFC62D2E)
