/*
 * Draws one of three kinds of composable content chosen by kind: a route screen that pops the back
 * stack once a shared Boolean flag turns true, one card of a statistics list read by index from a
 * state-held list, and one row of a paged pay-log list. The constructor's first and second values
 * are cast per kind, and the item index comes in as the second invoke argument. The statistics
 * card chooses its number layout from the topic view model's mode code and group, and because
 * those states are read during composition the card redraws when they change.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import theme.ColorPalette
import app.forum.SignInViewModel
import app.forum.TopicsViewModel as TopicViewModel
import androidx.compose.runtime.currentComposer
import app.chat.ui.PayLogAmountContent
import app.chat.ui.PayLogTextContent
import net.ralvaren.room.model.PayLog
import net.ralvaren.room.model.master.StatisticResult

/** Kind 0 draws the route screen; kind 1 draws a statistics item; kind 2 draws a paged log item. */
class StatisticsListContent(val first: Any, val kind: Int, val second: Any) : A2.g_2<Any?, Any?, Any?, Any?, Any> {
    /** As a route's content: the scope, the entry, the composer and the changed flags. */
    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = R.p_2.call(p3) { this(p1, p2) }

    /**
     * Kinds other than 0 cast o2 to Int and use it as the index of the item to draw, so o2 must be
     * a non-null Int there.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        o: Any?,
        o2: Any?
    ): Any {
        val j = Unit
        when (kind) {
            0 -> {
                // Kind 0 expects first to be a MutableState<Boolean> and second the
                // NavHostController; the Boolean acts as a one-shot request to go back.
                val mutableState = first as MutableState<Boolean>
                val navigator = second as NavHostController
                val z = mutableState.value
                // Keyed on the flag's value, so the effect restarts whenever it flips; clearing
                // the flag before popping means the restart caused by that write finds false and
                // pops nothing. Example: true starts a run that sets false and pops once, then the
                // run for false does nothing.
                LaunchedEffect(z) {
                    if (mutableState.value) {
                        mutableState.value = false
                        navigator.popBackStack()
                    }
                }
                return j
            }

            1 -> {
                // The cast checks only the State itself; the list and its element types are
                // checked when entries are read.
                val collectorTemp = first as androidx.compose.runtime.State<ArrayList<StatisticResult>>
                val topicViewModel = second as TopicViewModel
                val intValue = o2 as Int
                // An index outside the current list throws IndexOutOfBoundsException, so the item
                // count used by the caller must come from this same list.
                val entryAt = collectorTemp.value[intValue]
                Column(
                    modifier = Modifier
                        .padding(5.dp, 5.dp, 5.dp, 0.dp)
                ) {
                    Text(
                        text = "${entryAt.cycle}期统计",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center
                    )
                    // A non-empty hit string shows the drawn numbers; otherwise the update time
                    // may show instead, so the two never appear together.
                    if (entryAt.hit.length > 0) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "开出:",
                                color = ColorPalette.Red,
                                fontSize = 13.sp
                            )
                            // Splits on commas without trimming: "03,15,27" gives three entries, a
                            // space after a comma stays in the next entry, and an empty piece
                            // draws an empty text.
                            val strArr = entryAt.hit.split(",").toTypedArray()
                            val length = strArr.size
                            var i = 0
                            while (i < length) {
                                val number = strArr[i]
                                // The display mode decides how the drawn numbers are laid out
                                when (topicViewModel.modeCode.intValue - topicViewModel.sharedViewModel.modeGroup.intValue * 100) {
                                    6 -> {
                                        // Each number gets its own FlowRow inside the Row, so
                                        // wrapping applies within one number and not across the
                                        // row of numbers.
                                        FlowRow {
                                            Box {
                                                Text(
                                                    text = number,
                                                    fontSize = 12.sp,
                                                )
                                            }
                                        }
                                    }

                                    // Example: modeCode 316 with modeGroup 3 gives 316 - 300 = 16,
                                    // this branch, while modeCode 306 gives 6.
                                    16 -> {
                                        // 红 is checked before 蓝, so a number containing both gets
                                        // Red, and one containing neither gets Neutral behind its
                                        // white text.
                                        var symbol = ColorPalette.Neutral
                                        if (number.contains("红", false)) {
                                            symbol = ColorPalette.Red
                                        } else if (number.contains("蓝", false)) {
                                            symbol = ColorPalette.Blue
                                        }
                                        Box(
                                            modifier = Modifier
                                                .background(symbol, RoundedCornerShape(3)),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = number,
                                                modifier = Modifier.padding(5.dp),
                                                color = Color.White,
                                                fontSize = 12.sp,
                                            )
                                        }
                                    }

                                    else -> {
                                        // Same as mode 6 but with the default font size.
                                        FlowRow {
                                            Box {
                                                Text(
                                                    text = number,
                                                )
                                            }
                                        }
                                    }
                                }
                                ++i
                            }
                        }
                    } else if (entryAt.time.length > 5) {
                        Text(
                            text = "更新时间:" + entryAt.time,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp),
                            color = ColorPalette.Secondary,
                            fontSize = 13.sp,
                            textAlign = TextAlign.End
                        )
                    }
                    // When visitRole is true, each group in list gets one row: a label of fixed 75
                    // dp width with its groupId, then its animals' names; otherwise a single
                    // button takes the place of all rows.
                    if (entryAt.visitRole) {

                        val _entries = entryAt.list
                        for (item in _entries) {
                            Row(
                                modifier = Modifier.padding(top = 5.dp)
                            ) {
                                Text(
                                    text = "${item.groupId}出现次:",
                                    modifier = Modifier.width(75.dp),
                                )
                                // Uses the same mode arithmetic as the hit numbers above, so both
                                // parts of the card switch layout together.
                                when (topicViewModel.modeCode.intValue - topicViewModel.sharedViewModel.modeGroup.intValue * 100) {
                                    6 -> {
                                        // One FlowRow per group holds all its names, so they wrap
                                        // inside the width left after the label.
                                        FlowRow {
                                            for (entry in item.animals) {
                                                Text(
                                                    text = entry.name,
                                                    fontSize = 12.sp,
                                                )
                                            }
                                        }
                                    }

                                    // Mode 16 puts the colored boxes straight into the Row with no
                                    // FlowRow, so a long list of names does not wrap.
                                    16 -> {
                                        for (entry in item.animals) {
                                            var symbol = ColorPalette.Neutral
                                            if (entry.name.contains("红", false)) {
                                                symbol = ColorPalette.Red
                                            } else if (entry.name.contains("蓝", false)) {
                                                symbol = ColorPalette.Blue
                                            }
                                            Box(
                                                modifier = Modifier
                                                    .background(symbol, RoundedCornerShape(3)),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                Text(
                                                    text = entry.name,
                                                    modifier = Modifier.padding(5.dp),
                                                    color = Color.White,
                                                    fontSize = 12.sp,
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                        FlowRow {
                                            for (entry in item.animals) {
                                                Text(
                                                    text = entry.name,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The container color is Highlight while status is 5 and Blue otherwise;
                        // status is read during composition, so a change recolors the button.
                        Button(
                            onClick = {},
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(4),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (topicViewModel.status.intValue == 5) ColorPalette.Highlight else ColorPalette.Blue
                            ),
                            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 8.dp)
                        ) {
                            Text(text = "")
                        }
                    }

                }
                return j
            }

            else -> {
                // Every kind other than 0 and 1 lands here and expects first to be
                // LazyPagingItems<PayLog> and second the SignInViewModel.
                val lazyPagingItems = first as LazyPagingItems<PayLog>
                val signInViewModel = second as SignInViewModel
                val intValue2 = o2 as Int
                // Indexing paged items records the access, which lets paging load around this
                // position, and gives null while the item is still a placeholder.
                val payLog = lazyPagingItems[intValue2]
                // A null item draws nothing until its page loads and recomposition supplies the
                // log.
                payLog?.let {
                    // Each slot is filled by PayLogTextContent or PayLogAmountContent with a
                    // different kind number for the same log, so headline, overline, supporting
                    // and leading content come from those classes' own branches.
                    ListItem(
                        headlineContent = { PayLogTextContent(it, 0)(R.p_2.w(currentComposer), 0) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RectangleShape),
                        overlineContent = { PayLogTextContent(it, 1)(R.p_2.w(currentComposer), 0) },
                        supportingContent = { PayLogAmountContent(signInViewModel, it, 0)(R.p_2.w(currentComposer), 0) },
                        leadingContent = { PayLogAmountContent(signInViewModel, it, 1)(R.p_2.w(currentComposer), 0) },
                        colors = ListItemDefaults.colors(
                            containerColor = Color.White,
                            headlineColor = Color.Black,
                            leadingIconColor = Color.Gray
                        ),
                        tonalElevation = 4.dp
                    )
                }
                return j
            }
        }
    }
}
