/*
 * Collects shared constants and stateless helpers: two key strings, a server base address with
 * relative endpoint paths, a list of gift tiers with a lookup for a day count's tier, and
 * conversions among strings, dates, epoch milliseconds, percentages and JSON. No helper keeps
 * mutable state. The date helpers read the current clock and the system default time zone, so
 * their results depend on when and where they run. getWeekWithMarks builds its rows through
 * getStringDate1 and getDayOfWeekChinese, and analyzeDayToPeak walks gifts in list order.
 */
package net.ralvaren.tool

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.ralvaren.room.model.GiftData
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Has no mutable fields; gifts is a read-only list built once, when the object is first accessed.
 */
object KotlinTool {
    const val COOKIE_SESSION : String = "cookie_session"//Session的key
    const val SING_IN_NAME : String = "sing_in"//上次登入时间key

    /**
     * The endpoint paths below have no leading slash, which fits the trailing slash of this base.
     */
    const val SERVER_URL : String = "https://api.example/"//请求当前域名
    const val WORK_ORDER_LIST : String = "api/o/w/l"
    const val WORK_ORDER_ONE : String = "api/o/w/o"
    const val WORK_ORDER_PUBLISH : String = "api/o/w/pw"
    const val WORK_ORDER_REPLY : String = "api/o/w/pr"
    const val WORK_ORDER_CLOSE : String = "api/o/w/c"
    const val BANK_APPLY : String = "api/o/b/a"
    const val BANK_GOLD_APPLY : String = "api/o/b/ga"
    const val BANK_SIGN_IN : String = "api/o/b/sign"
    const val BANK_EXCHANGE_MONEY : String = "api/o/b/ge"
    const val BANK_PAY_VIP : String = "api/o/b/ov"
    const val BANK_PAY_NAME : String = "api/o/b/u/n"
    const val BANK_PAY_SEX : String = "api/o/b/u/s"
    const val BANK_PAY_REN : String = "api/o/b/or"
    const val BANK_PAY_LOG : String = "api/o/b/pl"
    const val BANK_MASTER_PAY : String = "api/o/b/m/pay"
    const val BANK_COMPLEMENT_SIGN : String = "api/o/b/sign/complement_sign"
    const val BANK_SIGN_RECEIVE : String = "api/o/b/sign/receive"
    const val BANK_REWARD_PAY : String = "api/o/b/reward"
    const val SPACE_HEAD : String = "api/o/s/f"
    const val SPACE_VERIFY_PASS : String = "api/o/s/u/vp"
    const val SPACE_VERIFY_EMAIL : String = "api/o/s/ev"
    const val SPACE_PASS : String = "api/o/s/u/p"
    const val SPACE_OTHER_URL : String = "api/o/s/o"
    const val SPACE_SEND_EMAIL : String = "api/o/s/e"
    const val SPACE_URL : String = "api/o/s/i"
    const val SPACE_FRIENDS: String = "api/o/s/u/f"
    const val SPACE_FOLLOW_FRIENDS: String = "api/o/s/u/follow"
    const val SPACE_QUERY_FRIENDS: String = "api/o/s/u/q"
    const val SPACE_SHARE_FRIENDS: String = "api/o/s/u/share"
    const val MESSAGE_SEND: String = "api/o/s/mp"
    const val MESSAGE_REPORT: String = "api/o/s/mr"
    const val MESSAGE_CLEAR: String = "api/o/s/mc"
    const val SPACE_MESSAGE_LIST: String = "api/o/s/ml"
    const val SPACE_MESSAGE_ONE: String = "api/o/s/mo"
    const val SPACE_MESSAGE_SET: String = "api/o/s/ms"
    const val MASTER_LIST: String = "api/o/m/l"
    const val MASTER_FAVORITE_LIST: String = "api/o/m/favorite/l"
    const val MASTER_PUBLISH_LIST: String = "api/o/m/publish/list"
    const val MASTER_NOT_OUT: String = "api/o/m/not_out"
    const val MASTER_LOTTERY_LOG_ALL: String = "api/o/m/ll/a"
    const val MASTER_LOTTERY_LOG: String = "api/o/m/ll"
    const val MASTER_OTHER_LIST: String = "api/o/m/other/l"
    const val MASTER_BUY_LOG: String = "api/o/m/buy/l"
    const val MASTER_STATISTIC_LIST: String = "api/o/m/statistic/l"
    const val MASTER_STATISTIC_RESULT: String = "api/o/m/statistic/r"
    const val MASTER_STATISTIC: String = "api/o/m/statistic"
    const val MASTER_STATISTIC_DEL: String = "api/o/m/statistic/d"
    const val MASTER_FAVORITE: String = "api/o/m/favorite"
    const val MASTER_LISTING: String = "api/o/m/listing"
    const val USER_EMAIL_VERIFY: String = "api/o/l/v"
    const val USER_EMAIL_SEND: String = "api/o/l/send"
    const val USER_LOGIN: String = "api/o/l/ul"
    const val MASTER_M_CONTENT: String = "api/o/m/c"
    const val MASTER_M_TOPICS: String = "api/o/m/t"
    const val MASTER_M_TOPICS_DEL: String = "api/o/m/d"
    const val MASTER_PUBLISH_TOPICS: String = "api/o/m/publish"
    const val MASTER_RECEIVE: String = "api/o/b/m/receive"
    const val MASTER_VERY_COW: String = "api/o/m/very_cow"
    const val MASTER_VERY_COW_HOME: String = "api/o/m/very_cow/h"
    const val MASTER_PRAISE: String = "api/o/m/praise"
    const val BBS_DELETE: String = "api/o/bbs/d"
    const val BBS_FORUM_LIST: String = "api/o/bbs/l"
    const val BBS_FORUM_FORBID_LIST: String = "api/o/bbs/forbid/l"
    const val BBS_FORUM_VOTE: String = "api/o/bbs/vl"
    const val BBS_FORUM_LOG_LIST: String = "api/o/bbs/log/l"
    const val BBS_FORUM_NAMES: String = "api/o/bbs/fs"
    const val BBS_MODERATOR_LIST: String = "api/o/bbs/ml"
    const val BBS_REPORT: String = "api/o/bbs/report"
    const val BBS_FORUM_MY_TOPICS: String = "api/o/bbs/my"
    const val BBS_FUND_LOG_LIST: String = "api/o/bbs/fund/log"
    const val BANK_FORUM_FUND_DONATE: String = "api/o/b/forum/fund/donate"
    const val BANK_FORUM_FUND_PAY: String = "api/o/b/forum/fund/pay"
    const val BBS_FORUM_TOPICS: String = "api/o/bbs/t"
    const val BBS_FORUM_PUBLISH: String = "api/o/bbs/publish"
    const val BBS_FORUM_REPLY: String = "api/o/bbs/r"
    const val BBS_FORUM_REPLY_PUBLISH: String = "api/o/bbs/r/publish"

    /**
     * analyzeDayToPeak scans these entries in list order and treats each day as the end of a band
     * that starts after the previous entry's day, so the list must stay sorted by ascending day.
     */
    val gifts = listOf(
        GiftData(7, 25, 0,0, 0),
        GiftData(15, 90, 0,0, 0),
        GiftData(30, 200, 3,0, 0),
        GiftData(90, 1100, 7,0,0),
        GiftData(180, 3400, 10,0,0),
        GiftData(365, 15000, 30,0,0),
        GiftData(999, 30000, 90,0,0))

    /**
     * Finds the band that contains days and returns [days left until that band's day, that band's
     * day]. With bands ending at 7, 15 and 30, days = 20 passes 7 and 15 and returns [10, 30].
     * Zero, negative values, and values past the last entry's day return [-1, -1].
     */
    fun analyzeDayToPeak(days:Int):IntArray{
        var days1 = 1

        for (gift in gifts) {
            if (days1 <= days && days <= gift.day) {
                return intArrayOf(gift.day - days, gift.day)
            }
            days1 = gift.day + 1
        }
        return intArrayOf(-1,-1)
    }

    /**
     * compareTo is used rather than equals, so zero at any scale, such as 0.00, takes the early
     * branch. That branch gives two decimals, while other values get one; for example, 0.1234
     * becomes 12.3%.
     */
    fun conversionPercent(decimal: BigDecimal?):String{
        if(decimal == null || decimal.compareTo(BigDecimal("0")) == 0){
            return "0.00%"
        }
        return DecimalFormat("0.0%").format(decimal)
    }

    /**
     * Counts inclusively: today gives 1, tomorrow gives 2 and yesterday gives 0.
     */
    fun daysSinceToday(inputDate:LocalDate): Int{
        val todayDate = LocalDate.now()
        return ChronoUnit.DAYS.between(todayDate, inputDate).toInt()+1
    }

    fun getDayOfWeekChinese(day: DayOfWeek): String {
        return when (day) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
        }
    }

    fun getStringDate(date: LocalDateTime):String{
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return date.format(formatter)
    }

    /**
     * Produces the yyyy-MM-dd keys that getWeekWithMarks compares with the dates in markStr, so
     * both must use this exact form.
     */
    fun getStringDate1(date: LocalDate):String{
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return date.format(formatter)
    }

    /**
     * Returns 14 rows, each as [date, mark, Chinese weekday label, "1" for today else "0"].
     * markStr must hold date,mark pairs joined by |. An entry without a comma, including an empty
     * markStr, throws IndexOutOfBoundsException at split[1]. A later duplicate date overwrites an
     * earlier one.
     */
    fun getWeekWithMarks(markStr :String): List<Array<String>> {
        // 获取当前日期
        val today = LocalDate.now()

        // 获取上个周一
        val startOfLastWeek = today.minusWeeks(1).with(DayOfWeek.MONDAY)

        // 获取这周日
        val endOfThisWeek = today.with(DayOfWeek.SUNDAY)

        val dates = mutableListOf<Array<String>>()

        // The week starts on the previous week's Monday and with(SUNDAY) stays inside the ISO
        // Monday-to-Sunday week, so the loop always covers exactly 14 days, whatever weekday today
        // is.
        var currentDay = startOfLastWeek
        while (!currentDay.isAfter(endOfThisWeek)) {
            var markStr1 = "-1"
            // between is negative for days after today, so the rest of this week and the six days
            // before today get "0", and older days keep "-1". If today is Wednesday, last week's
            // Monday to Wednesday stay "-1" and last Thursday onward gets "0".
            if(ChronoUnit.DAYS.between(currentDay,today) < 7){
                markStr1 = "0"
            }
            dates.add(arrayOf(getStringDate1(currentDay),markStr1,getDayOfWeekChinese(currentDay.dayOfWeek),if(currentDay == today) "1" else "0"))
            currentDay = currentDay.plusDays(1)
        }
        // 解析 "日期,标记|日期,标记" 格式的标记串
        val strings = markStr.split("|")
        val map = LinkedHashMap<String,String>()
        for (string in strings) {
            val split= string.split(",")
            map[split[0]] =split[1]
        }
        for (date in dates) {
            // Rows outside the window keep "-1" even when markStr names their date.
            if(date[1]=="-1"){
                continue
            }
            if(map.containsKey(date[0])){
                date[1] = map[date[0]]!!
            }
        }
        return dates
    }

    fun isDouble(string:String): Boolean {
        try {
            string.toDouble()
            return true
        }catch (e:NumberFormatException){
            return false
        }

    }

    /**
     * Requires a non-empty local part, an @, a domain and a final dot followed by at least two
     * letters, so a one-letter final label fails.
     */
    fun isEmail(email: String): Boolean {
        val emailRegex =
            "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"
        val pattern: Pattern = Pattern.compile(emailRegex)
        val matcher: Matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Compares calendar fields in the default time zone, so seconds and milliseconds are ignored:
     * 12:05:01 and 12:05:59 match, but 12:05:59 and 12:06:00 do not. Pairing YEAR with DAY_OF_YEAR
     * pins the exact day.
     */
    fun isInSameMinute(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = timestamp1 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = timestamp2 }

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY) &&
                calendar1.get(Calendar.MINUTE) == calendar2.get(Calendar.MINUTE)
    }

    /**
     * Matches exactly 11 digits that start with 1 followed by 3 through 9; spaces, a plus sign or
     * a country prefix make it fail.
     */
    fun isMobile(mobile:String): Boolean{
        val regex = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"
        // 创建 Pattern 对象
        val pattern = Pattern.compile(regex)
        return pattern.matcher(mobile).matches()
    }

    /**
     * Accepts one or more digits only, so empty strings, signs, decimal points and spaces are
     * rejected.
     */
    fun isNumeral(input: String):Boolean{
        val regex = "^\\d+$"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(input).matches()
    }

    /**
     * reified T lets the TypeToken capture the real element type at each call site. Any parse or
     * type error yields an empty list instead of propagating.
     */
    inline fun <reified T> stringToListOf(jsonString: String): ArrayList<T> {
        return try {
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<T>>() {}.type
            gson.fromJson(jsonString, listType)
        }catch (e:Exception){
            ArrayList<T>()
        }
    }

    /** The block's value, or default when it throws. */
    inline fun <T> tryWithDefault(default: T, block: () -> T): T = try { block() } catch (e: Exception) { default }

    /**
     * The fixed-width MM and dd fields make single-digit months or days fail, and that returns
     * null rather than throwing.
     */
    fun stringToLocalDate(string: String):LocalDate?{
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return LocalDate.parse(string,formatter)
        }catch (e:DateTimeParseException){
            return null
        }
    }

    /**
     * Inputs shorter than 5 characters return the current time. Longer ones are cut to 19
     * characters, which drops fractional seconds or a zone suffix, and a T separator becomes a
     * space. Exactly 16 characters parse without seconds. Any other length needs seconds, and a
     * mismatch throws DateTimeParseException.
     */
    fun stringToLocalDateTime(input:String):LocalDateTime{
        if (input.length < 5) return LocalDateTime.now()
        var formattedInput = input.let { if (it.length > 19) it.substring(0, 19) else it }
        if (formattedInput.contains("T")) {
            formattedInput = formattedInput.replace("T", " ")
        }
        // 定义一个 DateTimeFormatter 对象，指定格式化字符串的格式
        val patternxx = "yyyy-MM-dd HH:mm" + (if (formattedInput.length == 16) "" else ":ss")
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(patternxx)
        return LocalDateTime.parse(formattedInput, formatter)
    }

    /**
     * Converts only the top level: nested values stay as org.json JSONObject or JSONArray, and
     * JSON null stays as JSONObject.NULL. Malformed input prints a stack trace and returns null.
     * HashMap keeps no key order.
     */
    fun stringToMap(json: String): HashMap<String, Any>? {
        try {
            val jsonObject= JSONObject(json)
            // 解析 JSONObject，将键值对转换为 Map
            val keys = jsonObject.keys()
            val map = HashMap<String, Any>()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.get(key)
                map[key] = value
            }
            return map
        }catch (e:JSONException){
            e.printStackTrace()
        }
        return null
    }

    /**
     * Gson's default Object mapping turns every JSON number into a Double, so 5 comes back as 5.0.
     * Malformed JSON throws instead of returning null.
     */
    fun stringToMapGosn(json: String): Map<String, Any> {
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(json, mapType)
    }


    /**
     * Formats in the system default zone and leaves out the year.
     */
    fun timeLongString(timeMillis: Long):String{
        val timeStr = DateTimeFormatter.ofPattern("MM-dd HH:mm")
            .withZone(ZoneId.systemDefault())
            .format(Instant.ofEpochMilli(timeMillis))

        return timeStr
    }
    fun timeLongString1(timeMillis: Long):String{
        // Values below 10 skip the calendar comparison and return a fixed label meaning long ago.
        if(timeMillis < 10){
            return "很久以前"
        }
        val now = Calendar.getInstance()
        val timestamp = Calendar.getInstance().apply { timeInMillis = timeMillis }

        val isSameYear = now.get(Calendar.YEAR) == timestamp.get(Calendar.YEAR)
        // Day of year alone can match across different years, so it is only used together with
        // isSameYear.
        val isSameDay = now.get(Calendar.DAY_OF_YEAR) == timestamp.get(Calendar.DAY_OF_YEAR)

        return when {
            isSameYear && isSameDay -> "今天"
            isSameYear -> SimpleDateFormat("MM月dd日", Locale.getDefault()).format(timestamp.time) // 显示月:日
            else -> SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(timestamp.time) // 显示年:月:日
        }
    }

    /**
     * Uses the same tiers as timeLongString1 but shows the time of day: today gives only HH:mm,
     * earlier this year adds month and day, and older times add the year. Small values such as 0
     * fall into the full dated form.
     */
    fun timeLongString2(timeMillis: Long):String{
        val now = Calendar.getInstance()
        val timestamp = Calendar.getInstance().apply { timeInMillis = timeMillis }

        val isSameYear = now.get(Calendar.YEAR) == timestamp.get(Calendar.YEAR)
        val isSameDay = now.get(Calendar.DAY_OF_YEAR) == timestamp.get(Calendar.DAY_OF_YEAR)

        return when {
            isSameYear && isSameDay -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp.time) // 仅显示时:分
            isSameYear -> SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(timestamp.time) // 显示月-日 时:分
            else -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(timestamp.time) // 显示年-月-日 时:分
        }
    }
}
