@file:JvmName("CalendarDay")

package net.ralvaren.tool

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * The calendar's month menu (LotteryActionFunction's other kinds): the month picked goes into
 * [month], the menu closes, then [reload] runs for the new month.
 */
fun selectCalendarDay(value: Int, reload: () -> Unit, month: MutableIntState, expanded: MutableState<Boolean>): Any {
    month.intValue = value
    expanded.value = false
    reload()
    return Unit
}
