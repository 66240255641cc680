/*
 * Robolectric JUnit tests that fix helper rules by example. codeAttribute must give a number's
 * number, animal, colour and element, with the animal taken from the date's lunar year. The
 * KotlinTool input checks, JSON reading and two-week date marks are checked against fixed strings.
 */
package net.ralvaren.tool

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ToolRulesTest {
    @Test
    fun numberAttributesFollowTheLunarYear() {
        // The 2025 lunar year (蛇) begins on 29 January 2025; before it, 2024 (龙) still holds.
        assertArrayEquals(arrayOf("02", "兔", "红", "金"), MarksixTool.codeAttribute("02", LocalDateTime.of(2025, 1, 15, 21, 30)))
        // After the new year the animal of 02 moves one step on, from 兔 to 龙, and its element
        // changes from 金 to 火, while its colour stays 红.
        assertArrayEquals(arrayOf("02", "龙", "红", "火"), MarksixTool.codeAttribute("02", LocalDateTime.of(2025, 2, 15, 21, 30)))
        assertArrayEquals(arrayOf("49", "蛇", "绿", "土"), MarksixTool.codeAttribute("49", LocalDateTime.of(2025, 2, 15, 21, 30)))
        // Out of range keeps the defaults; element and animal names get their colour.
        assertArrayEquals(arrayOf("50", "50", "蓝", "金"), MarksixTool.codeAttribute("50", LocalDateTime.of(2025, 2, 15, 21, 30)))
        assertEquals("绿", MarksixTool.codeAttribute("土", LocalDateTime.now())[2])
        assertEquals("蓝", MarksixTool.codeAttribute("鸡", LocalDateTime.now())[2])
        // June 2025 falls in the 蛇 year, the same animal that 49 gets above.
        assertEquals("蛇", CalendarTool.animals(LocalDateTime.of(2025, 6, 1, 0, 0)))
    }

    @Test
    fun inputChecks() {
        assertTrue(KotlinTool.isMobile("13812345678"))
        // Only the second digit differs from the passing number, so a 2 there is refused.
        assertFalse(KotlinTool.isMobile("12812345678"))
        assertFalse(KotlinTool.isMobile("1381234567"))
        assertTrue(KotlinTool.isEmail("a.b@mail.example"))
        assertFalse(KotlinTool.isEmail("a@mail.x"))
        assertFalse(KotlinTool.isEmail("no-at.example"))
        assertTrue(KotlinTool.isNumeral("800"))
        assertFalse(KotlinTool.isNumeral("-8"))
    }

    @Test
    fun stringToMapReadsTopLevelKeysOnly() {
        // assertEquals(1, …) passes only if the number comes back boxed as an Int, not a Long or
        // Double.
        val map = KotlinTool.stringToMap("""{"status":1,"user":{"uid":2}}""")!!
        assertEquals(1, map["status"])
        assertEquals(setOf("status", "user"), map.keys)
        assertNull(KotlinTool.stringToMap("[1,2]"))
    }

    @Test
    fun weekMarksCoverTwoWeeks() {
        val today = LocalDate.now()
        val weeks = KotlinTool.getWeekWithMarks("${KotlinTool.getStringDate1(today)},2")
        assertEquals(14, weeks.size)
        // single fails unless exactly one of the 14 rows has "1" in its fourth field; that row
        // must be today's date, carrying the 2 given after the comma.
        val row = weeks.single { it[3] == "1" }
        assertEquals(KotlinTool.getStringDate1(today), row[0])
        assertEquals("2", row[1])
        // Last week's Monday is always seven or more days back, so it stays unmarked.
        assertEquals("-1", weeks[0][1])
    }
}
