/*
 * Maps lottery numbers 1 to 49 onto fixed attribute tables: zodiac animal, colour, element group
 * and seven-number segment, and also maps numeric codes to five lottery names. codeAttribute is
 * the main path. For a numeric code it takes the year's animal and lunar year from CalendarTool,
 * picks a 49-character animal string that starts on that animal, and reads the colour from a
 * 49-character colour string. It then calls getFiveLines, which searches the year table built by
 * arryFiveLines, to get the element. Non-numeric codes get only a colour, and arryFiveLines builds
 * new arrays on every call.
 */
package net.ralvaren.tool

import java.time.LocalDateTime

object MarksixTool {
    /**
     * Twelve comma-separated groups in which index i holds each number from 1 to 49 whose
     * remainder modulo 12 is i+1, with index 11 holding the multiples of 12. Only index 0 has five
     * members, because 49 is one more than 48.
     */
    val XIAO_CODE = arrayOf(
            "01,13,25,37,49", "02,14,26,38", "03,15,27,39", "04,16,28,40",
            "05,17,29,41", "06,18,30,42", "07,19,31,43",
            "08,20,32,44", "09,21,33,45", "10,22,34,46",
            "11,23,35,47", "12,24,36,48"
    )

    /**
     * Same order as the first twelve characters of the 鼠 rotation in codeAttribute, so in a 鼠 year
     * ANIMAL[i] is the animal of every number in XIAO_CODE[i].
     */
    val ANIMAL = "鼠猪狗鸡猴羊马蛇龙兔虎牛"
    /**
     * Three rows of 17, 16 and 16 numbers that match, number for number, the 红, 蓝 and 绿 positions
     * of the colour string in codeAttribute; e.g. 1 and 2 are in row 0 and 5 is in row 2.
     */
    val BOSONICCODE = arrayOf(
            intArrayOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46),
            intArrayOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48),
            intArrayOf(5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49),
    )

    /**
     * Seven consecutive, zero-padded runs of seven numbers; getDuan finds a code by substring
     * search in these strings, not by parsing them.
     */
    val duanShu = arrayOf(
            "01,02,03,04,05,06,07",
            "08,09,10,11,12,13,14",
            "15,16,17,18,19,20,21",
            "22,23,24,25,26,27,28",
            "29,30,31,32,33,34,35",
            "36,37,38,39,40,41,42",
            "43,44,45,46,47,48,49"
    )

    // 按農曆年份返回金、木、水、火、土五組號碼
    fun arryFiveLines(year: Int): Array<IntArray> {
        // Years sharing a branch are 30 apart, so the table is chosen by the year's place in a
        // 30-year cycle. Rows come back in the order 金, 木, 水, 火, 土, and getFiveLines relies on
        // that order when it turns a row index into a character.
        return when (year) {
            // These rows partition 1 to 49 with sizes 10, 10, 10, 8 and 11 and no number repeated.
            1976, 2006, 2036 -> arrayOf(
                    intArrayOf(6, 7, 14, 15, 22, 23, 36, 37, 44, 45),
                    intArrayOf(4, 5, 18, 19, 26, 27, 34, 35, 48, 49),
                    intArrayOf(2, 3, 10, 11, 24, 25, 32, 33, 40, 41),
                    intArrayOf(12, 13, 20, 21, 28, 29, 42, 43),
                    intArrayOf(1, 8, 9, 16, 17, 30, 31, 38, 39, 46, 47)
            )
            // One year on, the table moves: 金 here starts 7, 8 where 1976 started 6, 7, and 土
            // grows to twelve numbers.
            1977, 2007, 2037 -> arrayOf(
                    intArrayOf(7, 8, 15, 16, 23, 24, 37, 38, 45, 46),
                    intArrayOf(5, 6, 19, 20, 27, 28, 35, 36, 49),
                    intArrayOf(3, 4, 11, 12, 25, 26, 33, 34, 41, 42),
                    intArrayOf(13, 14, 21, 22, 29, 30, 43, 44),
                    intArrayOf(1, 2, 9, 10, 17, 18, 31, 32, 39, 40, 47, 48)
            )
            1978, 2008, 2038 -> arrayOf(
                    intArrayOf(8, 9, 16, 17, 24, 25, 38, 39, 46, 47),
                    intArrayOf(6, 7, 20, 21, 28, 29, 36, 37),
                    intArrayOf(4, 5, 12, 13, 26, 27, 34, 35, 42, 43),
                    intArrayOf(1, 14, 15, 22, 23, 30, 31, 44, 45),
                    intArrayOf(2, 3, 10, 11, 18, 19, 32, 33, 40, 41, 48, 49)
            )
            1979, 2009, 2039 -> arrayOf(
                    intArrayOf(9, 10, 17, 18, 25, 26, 39, 40, 47, 48),
                    intArrayOf(7, 8, 21, 22, 29, 30, 37, 38),
                    intArrayOf(5, 6, 13, 14, 27, 28, 35, 36, 43, 44),
                    intArrayOf(1, 2, 15, 16, 23, 24, 31, 32, 45, 46),
                    intArrayOf(3, 4, 11, 12, 19, 20, 33, 34, 41, 42, 49)
            )
            1980, 2010, 2040 -> arrayOf(
                    intArrayOf(10, 11, 18, 19, 26, 27, 40, 41, 48, 49),
                    intArrayOf(1, 8, 9, 22, 23, 30, 31, 38, 39),
                    intArrayOf(6, 7, 14, 15, 28, 29, 36, 37, 44, 45),
                    intArrayOf(2, 3, 16, 17, 24, 25, 32, 33, 46, 47),
                    intArrayOf(4, 5, 12, 13, 20, 21, 34, 35, 42, 43)
            )
            1981, 2011, 2041 -> arrayOf(
                    intArrayOf(11, 12, 19, 20, 27, 28, 41, 42, 49),
                    intArrayOf(1, 2, 9, 10, 23, 24, 31, 32, 39, 40),
                    intArrayOf(7, 8, 15, 16, 29, 30, 37, 38, 45, 46),
                    intArrayOf(3, 4, 17, 18, 25, 26, 33, 34, 47, 48),
                    intArrayOf(5, 6, 13, 14, 21, 22, 35, 36, 43, 44)
            )
            1982, 2012, 2042 -> arrayOf(
                    intArrayOf(12, 13, 20, 21, 28, 29, 42, 43),
                    intArrayOf(2, 3, 10, 11, 24, 25, 32, 33, 40, 41),
                    intArrayOf(1, 8, 9, 16, 17, 30, 31, 38, 39, 46, 47),
                    intArrayOf(4, 5, 18, 19, 26, 27, 34, 35, 48, 49),
                    intArrayOf(6, 7, 14, 15, 22, 23, 36, 37, 44, 45)
            )
            1983, 2013, 2043 -> arrayOf(
                    intArrayOf(13, 14, 21, 22, 29, 30, 43, 44),
                    intArrayOf(3, 4, 11, 12, 25, 26, 33, 34, 41, 42),
                    intArrayOf(1, 2, 9, 10, 17, 18, 31, 32, 39, 40, 47, 48),
                    intArrayOf(5, 6, 19, 20, 27, 28, 35, 36, 49),
                    intArrayOf(7, 8, 15, 16, 23, 24, 37, 38, 45, 46)
            )
            1984, 2014, 2044 -> arrayOf(
                    intArrayOf(1, 14, 15, 22, 23, 30, 31, 44, 45),
                    intArrayOf(4, 5, 12, 13, 26, 27, 34, 35, 42, 43),
                    intArrayOf(2, 3, 10, 11, 18, 19, 32, 33, 40, 41, 48, 49),
                    intArrayOf(6, 7, 20, 21, 28, 29, 36, 37),
                    intArrayOf(8, 9, 16, 17, 24, 25, 38, 39, 46, 47)
            )
            1985, 2015, 2045 -> arrayOf(
                    intArrayOf(1, 2, 15, 16, 23, 24, 31, 32, 45, 46),
                    intArrayOf(5, 6, 13, 14, 27, 28, 35, 36, 43, 44),
                    intArrayOf(3, 4, 11, 12, 19, 20, 33, 34, 41, 42, 49),
                    intArrayOf(7, 8, 21, 22, 29, 30, 37, 38),
                    intArrayOf(9, 10, 17, 18, 25, 26, 39, 40, 47, 48)
            )
            1986, 2016, 2046 -> arrayOf(
                    intArrayOf(2, 3, 16, 17, 24, 25, 32, 33, 46, 47),
                    intArrayOf(6, 7, 14, 15, 28, 29, 36, 37, 44, 45),
                    intArrayOf(4, 5, 12, 13, 20, 21, 34, 35, 42, 43),
                    intArrayOf(1, 8, 9, 22, 23, 30, 31, 38, 39),
                    intArrayOf(10, 11, 18, 19, 26, 27, 40, 41, 48, 49)
            )
            1987, 2017, 2047 -> arrayOf(
                    intArrayOf(3, 4, 17, 18, 25, 26, 33, 34, 47, 48),
                    intArrayOf(7, 8, 15, 16, 29, 30, 37, 38, 45, 46),
                    intArrayOf(5, 6, 13, 14, 21, 22, 35, 36, 43, 44),
                    intArrayOf(1, 2, 9, 10, 23, 24, 31, 32, 39, 40),
                    intArrayOf(11, 12, 19, 20, 27, 28, 41, 42, 49)
            )
            1988, 2018, 2048 -> arrayOf(
                    intArrayOf(4, 5, 18, 19, 26, 27, 34, 35, 48, 49),
                    intArrayOf(1, 8, 9, 16, 17, 30, 31, 38, 39, 46, 47),
                    intArrayOf(6, 7, 14, 15, 22, 23, 36, 37, 44, 45),
                    intArrayOf(2, 3, 10, 11, 24, 25, 32, 33, 40, 41),
                    intArrayOf(12, 13, 20, 21, 28, 29, 42, 43)
            )
            1989, 2019, 2049 -> arrayOf(
                    intArrayOf(5, 6, 19, 20, 27, 28, 35, 36, 49),
                    intArrayOf(1, 2, 9, 10, 17, 18, 31, 32, 39, 40, 47, 48),
                    intArrayOf(7, 8, 15, 16, 23, 24, 37, 38, 45, 46),
                    intArrayOf(3, 4, 11, 12, 25, 26, 33, 34, 41, 42),
                    intArrayOf(13, 14, 21, 22, 29, 30, 43, 44)
            )
            1990, 2020, 2050 -> arrayOf(
                    intArrayOf(6, 7, 20, 21, 28, 29, 36, 37),
                    intArrayOf(2, 3, 10, 11, 18, 19, 32, 33, 40, 41, 48, 49),
                    intArrayOf(8, 9, 16, 17, 24, 25, 38, 39, 46, 47),
                    intArrayOf(4, 5, 12, 13, 26, 27, 34, 35, 42, 43),
                    intArrayOf(1, 14, 15, 22, 23, 30, 31, 44, 45)
            )
            1991, 2021, 2051 -> arrayOf(
                    intArrayOf(7, 8, 21, 22, 29, 30, 37, 38),
                    intArrayOf(3, 4, 11, 12, 19, 20, 33, 34, 41, 42, 49),
                    intArrayOf(9, 10, 17, 18, 25, 26, 39, 40, 47, 48),
                    intArrayOf(5, 6, 13, 14, 27, 28, 35, 36, 43, 44),
                    intArrayOf(1, 2, 15, 16, 23, 24, 31, 32, 45, 46)
            )
            1993, 2023, 2053 -> arrayOf(
                    intArrayOf(1, 2, 9, 10, 23, 24, 31, 32, 39, 40),
                    intArrayOf(5, 6, 13, 14, 21, 22, 35, 36, 43, 44),
                    intArrayOf(11, 12, 19, 20, 27, 28, 41, 42, 49),
                    intArrayOf(7, 8, 15, 16, 29, 30, 37, 38, 45, 46),
                    intArrayOf(3, 4, 17, 18, 25, 26, 33, 34, 47, 48)
            )
            1994, 2024, 2054 -> arrayOf(
                    intArrayOf(2, 3, 10, 11, 24, 25, 32, 33, 40, 41),
                    intArrayOf(6, 7, 14, 15, 22, 23, 36, 37, 44, 45),
                    intArrayOf(12, 13, 20, 21, 28, 29, 42, 43),
                    intArrayOf(1, 8, 9, 16, 17, 30, 31, 38, 39, 46, 47),
                    intArrayOf(4, 5, 18, 19, 26, 27, 34, 35, 48, 49)
            )
            1995, 2025, 2055 -> arrayOf(
                    intArrayOf(3, 4, 11, 12, 25, 26, 33, 34, 41, 42),
                    intArrayOf(7, 8, 15, 16, 23, 24, 37, 38, 45, 46),
                    intArrayOf(13, 14, 21, 22, 29, 30, 43, 44),
                    intArrayOf(1, 2, 9, 10, 17, 18, 31, 32, 39, 40, 47, 48),
                    intArrayOf(5, 6, 19, 20, 27, 28, 35, 36, 49)
            )
            1996, 2026, 2056 -> arrayOf(
                    intArrayOf(4, 5, 12, 13, 26, 27, 34, 35, 42, 43),
                    intArrayOf(8, 9, 16, 17, 24, 25, 38, 39, 46, 47),
                    intArrayOf(1, 14, 15, 22, 23, 30, 31, 44, 45),
                    intArrayOf(2, 3, 10, 11, 18, 19, 32, 33, 40, 41, 48, 49),
                    intArrayOf(6, 7, 20, 21, 28, 29, 36, 37)
            )
            1997, 2027, 2057 -> arrayOf(
                    intArrayOf(5, 6, 13, 14, 27, 28, 35, 36, 43, 44),
                    intArrayOf(9, 10, 17, 18, 25, 26, 39, 40, 47, 48),
                    intArrayOf(1, 2, 15, 16, 23, 24, 31, 32, 45, 46),
                    intArrayOf(3, 4, 11, 12, 19, 20, 33, 34, 41, 42, 49),
                    intArrayOf(7, 8, 21, 22, 29, 30, 37, 38)
            )
            1998, 2028, 2058 -> arrayOf(
                    intArrayOf(6, 7, 14, 15, 28, 29, 36, 37, 44, 45),
                    intArrayOf(10, 11, 18, 19, 26, 27, 40, 41, 48, 49),
                    intArrayOf(2, 3, 16, 17, 24, 25, 32, 33, 46, 47),
                    intArrayOf(4, 5, 12, 13, 20, 21, 34, 35, 42, 43),
                    intArrayOf(1, 8, 9, 22, 23, 30, 31, 38, 39)
            )
            1999, 2029, 2059 -> arrayOf(
                    intArrayOf(7, 8, 15, 16, 29, 30, 37, 38, 45, 46),
                    intArrayOf(11, 12, 19, 20, 27, 28, 41, 42, 49),
                    intArrayOf(3, 4, 17, 18, 25, 26, 33, 34, 47, 48),
                    intArrayOf(5, 6, 13, 14, 21, 22, 35, 36, 43, 44),
                    intArrayOf(1, 2, 9, 10, 23, 24, 31, 32, 39, 40)
            )
            2000, 2030 -> arrayOf(
                    intArrayOf(1, 8, 9, 16, 17, 30, 31, 38, 39, 46, 47),
                    intArrayOf(12, 13, 20, 21, 28, 29, 42, 43),
                    intArrayOf(4, 5, 18, 19, 26, 27, 34, 35, 48, 49),
                    intArrayOf(6, 7, 14, 15, 22, 23, 36, 37, 44, 45),
                    intArrayOf(2, 3, 10, 11, 24, 25, 32, 33, 40, 41)
            )
            2001, 2031 -> arrayOf(
                    intArrayOf(1, 2, 9, 10, 17, 18, 31, 32, 39, 40, 47, 48),
                    intArrayOf(13, 14, 21, 22, 29, 30, 43, 44),
                    intArrayOf(5, 6, 19, 20, 27, 28, 35, 36, 49),
                    intArrayOf(7, 8, 15, 16, 23, 24, 37, 38, 45, 46),
                    intArrayOf(3, 4, 11, 12, 25, 26, 33, 34, 41, 42)
            )
            2002, 2032 -> arrayOf(
                    intArrayOf(2, 3, 10, 11, 18, 19, 32, 33, 40, 41, 48, 49),
                    intArrayOf(1, 14, 15, 22, 23, 30, 31, 44, 45),
                    intArrayOf(6, 7, 20, 21, 28, 29, 36, 37),
                    intArrayOf(8, 9, 16, 17, 24, 25, 38, 39, 46, 47),
                    intArrayOf(4, 5, 12, 13, 26, 27, 34, 35, 42, 43)
            )
            2003, 2033 -> arrayOf(
                    intArrayOf(3, 4, 11, 12, 19, 20, 33, 34, 41, 42, 49),
                    intArrayOf(1, 2, 15, 16, 23, 24, 31, 32, 45, 46),
                    intArrayOf(7, 8, 21, 22, 29, 30, 37, 38),
                    intArrayOf(9, 10, 17, 18, 25, 26, 39, 40, 47, 48),
                    intArrayOf(5, 6, 13, 14, 27, 28, 35, 36, 43, 44)
            )
            2004, 2034 -> arrayOf(
                    intArrayOf(4, 5, 12, 13, 20, 21, 34, 35, 42, 43),
                    intArrayOf(2, 3, 16, 17, 24, 25, 32, 33, 46, 47),
                    intArrayOf(1, 8, 9, 22, 23, 30, 31, 38, 39),
                    intArrayOf(10, 11, 18, 19, 26, 27, 40, 41, 48, 49),
                    intArrayOf(6, 7, 14, 15, 28, 29, 36, 37, 44, 45)
            )
            2005, 2035 -> arrayOf(
                    intArrayOf(5, 6, 13, 14, 21, 22, 35, 36, 43, 44),
                    intArrayOf(3, 4, 17, 18, 25, 26, 33, 34, 47, 48),
                    intArrayOf(1, 2, 9, 10, 23, 24, 31, 32, 39, 40),
                    intArrayOf(11, 12, 19, 20, 27, 28, 41, 42, 49),
                    intArrayOf(7, 8, 15, 16, 29, 30, 37, 38, 45, 46)
            )
            else -> {
                // Any year without a branch, such as one before 1976 or after 2059, gets this
                // table; its rows are the 1980 rows in a different order.
                arrayOf(
                        intArrayOf(1, 8, 9, 22, 23, 30, 31, 38, 39),
                        intArrayOf(4, 5, 12, 13, 20, 21, 34, 35, 42, 43),
                        intArrayOf(10, 11, 18, 19, 26, 27, 40, 41, 48, 49),
                        intArrayOf(6, 7, 14, 15, 28, 29, 36, 37, 44, 45),
                        intArrayOf(2, 3, 16, 17, 24, 25, 32, 33, 46, 47)
                )
            }
        }
    }

    /**
     * Returns the element character for ball in the given year, or an empty string when ball is
     * outside 1 to 49. Example: ball 1 in 1976 is found in row 4 of that table, giving 土.
     */
    private fun getFiveLines(ball: Int, year: Int): String {
        return if (ball > 0 && ball < 50) {
            val arrys = arryFiveLines(year)
            // Starts at 0, so a ball that no row contains reports 金.
            var index = 0
            arrys.forEachIndexed { i, ints ->
                for (number in ints) {
                    if (ball == number) {
                        index = i
                        // Leaves only the inner for loop; forEachIndexed still visits the
                        // remaining rows, so the last row containing ball decides index.
                        break
                    }
                }
            }
            "金木水火土"[index].toString()
        } else ""
    }

    /**
     * Sorts the twelve animals into three groups of four, and any other string falls to the last
     * group. The values are 0xAARRGGBB with alpha FF; they exceed the Int range, which makes the
     * literals and the return type Long.
     */
    fun animalColor(animal: String): Long {
        return when (animal) {
            "牛", "鼠", "猪", "狗" -> 0xFFC62D2E
            "虎", "羊", "蛇", "龙" -> 0xFF2F75BB
            else -> 0xFF556B2F //兔, 马, 猴, 鸡
        }
    }

    /**
     * Returns [code, animal, colour, element] for a code and a date. Numeric codes from 1 to 49
     * get all four slots filled from the date, while other numeric codes keep the defaults.
     * Non-numeric codes get only a colour, with slot 1 left as the input and slot 3 left as 金.
     */
    fun codeAttribute(codeString: String, date: LocalDateTime): Array<String> {
        val result = arrayOf("", "", "", "")
        // Defaults that survive whenever a branch below does not overwrite them: slot 1 echoes the
        // input, the colour is 蓝 and the element is 金.
        result[0] = codeString;result[1]=codeString;result[2] = "蓝";result[3] = "金"
        if (KotlinTool.isNumeral(codeString)) {
            //計算出該年該的生肖
            var animal = when (CalendarTool.animals(date)) {
                "鼠" -> "鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠"
                "牛" -> "牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛"
                "虎" -> "虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎"
                "兔" -> "兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔"
                "龙" -> "龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙"
                "蛇" -> "蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇"
                "马" -> "马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马"
                "羊" -> "羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊"
                "猴" -> "猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴"
                "鸡" -> "鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡"
                "狗" -> "狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗"
                "猪" -> "猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪"
                else -> "鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡猴羊马蛇龙兔虎牛鼠猪狗鸡"
            }
            val codeInt = codeString.toInt()
            // Codes outside 1 to 49 would index past the 49-character strings, so they keep the
            // defaults.
            if (codeInt >= 1 && codeInt < 50) {
                // Each rotation string starts with the year's animal and then steps backwards
                // through the zodiac, repeating every 12. In a 鼠 year, codes 1 and 13 give 鼠 and
                // code 2 gives 猪. An animal not among the twelve branches falls back to the 鸡
                // string.
                result[1] = animal[codeInt - 1].toString()
                // Colour comes from the code's position in a 49-character string split the same
                // way as BOSONICCODE. Code 5 reads the fifth character, 绿, and code 12 reads 红.
                result[2] = "红红蓝蓝绿绿红红蓝蓝绿红红蓝蓝绿绿红红蓝绿绿红红蓝蓝绿绿红红蓝绿绿红红蓝蓝绿绿红蓝蓝绿绿红红蓝蓝绿"[codeInt - 1].toString()
                // The element is looked up by lunar year, which CalendarTool derives from the same
                // date used for the animal.
                result[3] = getFiveLines(codeInt, CalendarTool.lunarCalendarYear(date))
            }

        } else {
            // contains is a substring test, so a run of these characters such as 木水 also passes,
            // and indexOf then reports where that run starts.
            if ("金木水火土".contains(codeString, false)) {
                // 金 and 水 map to 红, 木 and 火 map to 蓝, and 土 maps to 绿.
                result[2] = when ("金木水火土".indexOf(codeString)) {
                    0 -> "红"
                    1 -> "蓝"
                    2 -> "红"
                    3 -> "蓝"
                    else -> "绿"
                }
            } else {
                // Colour cycles 红, 蓝, 绿 along this animal order: 狗 is 0 and 红, 鸡 is 1 and 蓝, 猴 is
                // 2 and 绿, and 羊 is 3 and 红 again. A string not found gives indexOf -1, and -1 % 3
                // is -1 in Kotlin, which lands on 绿.
                result[2] = when ("狗鸡猴羊马蛇龙兔虎牛鼠猪".indexOf(codeString) % 3) {
                    0 -> "红"
                    1 -> "蓝"
                    else -> "绿"
                }
            }

        }
        return result

    }

    /**
     * Picks a name by band of hundreds: above 400, above 300, above 200, above 100, or else the
     * default. 101 and 401 are the first codes of their bands, while 100 and anything lower,
     * including 0 and negatives, give the default. The names match getTypeName, so a code from 101
     * to 200 gives the same name as type 1.
     */
    fun getMasterLotteryName(code: Int): String {
        return when {
            code > 400 -> "新澳彩"
            code > 300 -> "澳彩"
            code > 200 -> "toto"
            code > 100 -> "台彩"
            else -> "港彩"
        }
    }

    /**
     * Exact match on 1 to 4; every other value, including 0, returns the same default name as the
     * lowest band of getMasterLotteryName.
     */
    fun getTypeName(type: Int): String {
        return when (type) {
            4 -> "新澳彩"
            3 -> "澳彩"
            2 -> "toto"
            1 -> "台彩"
            else -> "港彩"
        }
    }

    /**
     * Returns the index of the first duanShu row whose text contains codeString; "20" gives 2 and
     * "09" gives 1. The test is on substrings, so "1" matches "01" in row 0. A string that no row
     * contains also returns 0, the same result as a code in the first segment.
     */
    fun getDuan(codeString: String): Int {
        for (range in duanShu.indices) {
            if (duanShu[range].contains(codeString, false)) {
                return range
            }
        }
        return 0
    }
}
