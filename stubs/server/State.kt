// Stands for the app server's database and its lottery feed: every account, session, email code,
// payment order, board, topic, expert entry, draw, message and question the server keeps, held in
// memory for as long as the server runs. The draws are drawn here, for each draw date, and kept.
package server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import java.util.TreeMap
import net.ralvaren.tool.MTopicsType
import net.ralvaren.tool.MarksixTool

private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun LocalDateTime.fmt(): String = format(FMT)
/** How far the server's clock stands from the wall clock (moved by AppServer.beforeLock, for tests). */
@Volatile var clockShift: java.time.Duration = java.time.Duration.ZERO
fun now(): LocalDateTime = LocalDateTime.now().plus(clockShift)
fun today(): LocalDate = now().toLocalDate()
fun round2(x: Double) = Math.round(x * 100) / 100.0
/** A ball as the draws write it: two digits. */
fun two(n: Int) = if (n < 10) "0$n" else "$n"
fun parseTime(s: String): LocalDateTime? = runCatching { LocalDateTime.parse(if (s.length == 16) "$s:00" else s, FMT) }.getOrNull()

/** One 华元 (kind 0) or 华币 (kind 2) movement, as the pay log shows it. */
class Ledger(val kind: Int, val prv: Double, val amount: Double, val remark: String, val date: Long)

class User(val uid: Int, var email: String, var pass: String) {
    var payPass = ""; var name = "用户$uid"; var sex = 0; var headFace = ""; var face: ByteArray? = null
    var vipUntil: LocalDateTime? = null
    var money = 0.0; var gold = 0; var point = 0; var renZhen = 0; var aliasTime = 0; var sexTime = 0
    var msgSet = 0; var frozen = false; var passCheckedAt: LocalDateTime? = null; var emailStep1At: LocalDateTime? = null
    val follows = linkedSetOf<Int>()
    val signDays = sortedSetOf<LocalDate>(); val signGold = HashMap<LocalDate, Int>(); val gifts = sortedSetOf<Int>()
    val tasks = HashMap<String, MutableSet<LocalDate>>()
    val ledger = ArrayList<Ledger>()
    fun vip() = vipUntil?.isAfter(now()) == true
    fun vipDate() = vipUntil?.fmt() ?: ""
    fun task(k: String) { tasks.getOrPut(k) { sortedSetOf() } += today() }
}

class Session(val uid: Int, val until: LocalDateTime)
class Code(val email: String, val code: String, val purpose: String, val at: LocalDateTime) { var used = false }
class Order(val id: Int, val uid: Int, val bc: Int, val amount: Double, val target: Int, val months: Int, val text: String, val at: LocalDateTime) { var used = false }

class Board(val id: Int, val name: String, val modOnly: Boolean) {
    var fund = 0.0; var fundAdmin = 0
    val mods = linkedSetOf<Int>()
    val log = ArrayList<Map<String, Any>>(); val fundLog = ArrayList<Map<String, Any>>()
}
class Mute(val fid: Int, val uid: Int, val by: Int, val reason: String, val from: LocalDateTime, val until: LocalDateTime)
class Topic(val tid: Int, val fid: Int, val uid: Int, var title: String, var content: String, val at: LocalDateTime) {
    var edit: LocalDateTime? = null; var last = at; var top = 1; var jing = false; var lock = false; var deleted = false
    var options = listOf<String>(); var votes = IntArray(0); val voters = HashSet<Int>(); var end: LocalDateTime? = null
}
class Post(val id: Int, val tid: Int, val uid: Int, val mid: Int, val content: String, val at: LocalDateTime) { var deleted = false }

class Entry(var content: String, var at: LocalDateTime) { var hit: Boolean? = null }
/** One user's entry in one expert category (cid = lottery * 100 + MTopicsType id). */
class Expert(val tid: Int, val uid: Int, val cid: Int) {
    var praise = 0; var see = 0; var price = 0.0
    val entries = TreeMap<Int, Entry>()
    val praised = HashMap<Int, LocalDate>(); val fav = HashSet<Int>(); val stat = HashSet<Int>()
    fun results() = entries.values.mapNotNull { it.hit }
    fun accuracy(): String { val r = results(); return if (r.isEmpty()) "0.0%" else String.format(Locale.ROOT, "%.1f%%", r.count { it } * 100.0 / r.size) }
    fun streak(v: Boolean) = results().takeLastWhile { it == v }.size
    fun longest(v: Boolean): Int { var best = 0; var c = 0; for (x in results()) { c = if (x == v) c + 1 else 0; best = maxOf(best, c) }; return best }
    fun type() = MTopicsType.valueOfId(cid)!!
    /** 高手: enough judged periods at the category's accuracy. */
    fun master() = results().let { it.size >= type().periods && it.count { h -> h } >= type().accutacy * it.size }
}
class Purchase(val id: Int, val buyer: Int, val tid: Int, val cycle: Int, val money: Double, val at: LocalDateTime) { var status = 0; var achieve = 0 }

class Draw(val type: Int, val cycle: Int, val at: LocalDateTime) { var balls: List<Int>? = null }
class Msg(val to: Int, val from: Int, val types: Int, val type: Int, val text: String, val at: Long) {
    var read = false
    /** The conversation's other side: the sender for private chats, 0 for 系统通知 (1) and 好友请求 (2). */
    fun other(me: Int) = if (types != 0) 0 else if (to == me) from else to
}
class Question(val id: Int, val uid: Int, val title: String, val content: String, val at: LocalDateTime) {
    var close = 0; val answers = ArrayList<Map<String, Any>>()
}

class State {
    private val rnd = Random()
    private var seq = 1000
    fun id() = ++seq
    val users = LinkedHashMap<Int, User>(); var nextUid = 10001
    val sessions = HashMap<String, Session>()
    val codes = HashMap<String, Code>(); val sent = HashMap<String, Int>()
    val orders = HashMap<Int, Order>()
    val boards = listOf(Board(3, "综合讨论", false), Board(26, "港彩论坛", false), Board(27, "台彩论坛", false),
        Board(9, "新彩论坛", false), Board(28, "澳彩论坛", false), Board(1, "版务管理", true)).associateBy { it.id }
    val mutes = ArrayList<Mute>()
    val topics = LinkedHashMap<Int, Topic>(); val posts = LinkedHashMap<Int, Post>()
    val reports = HashSet<String>()
    val experts = LinkedHashMap<Int, Expert>(); val purchases = ArrayList<Purchase>(); val statBuys = HashSet<String>()
    val draws = List(5) { ArrayList<Draw>() }
    val msgs = ArrayList<Msg>()
    val questions = LinkedHashMap<Int, Question>()
    /** The newest app release the update check offers ("code=minCode=versionName=desc"); none at first. */
    var release: String? = null

    init {
        // History starts on the first draw day of last year; advance() draws everything up to now.
        for (t in 0..4) {
            var day = LocalDate.of(today().year - 1, 1, 1)
            while (!drawDay(t, day)) day = day.plusDays(1)
            draws[t] += Draw(t, day.year * 1000 + 1, day.atTime(TIMES[t]))
        }
        advance()
    }

    fun session(sid: String?): User? {
        val s = sessions[sid ?: return null] ?: return null
        if (s.until.isBefore(now())) { sessions.remove(sid); return null }
        return users[s.uid]
    }
    fun byEmail(e: String) = users.values.firstOrNull { it.email.equals(e, true) }

    /** Moves 华元 and/or 华币 and writes the pay log. */
    fun pay(u: User, money: Double, gold: Int, remark: String) {
        val t = System.currentTimeMillis()
        if (money != 0.0) { u.ledger += Ledger(0, u.money, money, remark, t); u.money = round2(u.money + money) }
        if (gold != 0) { u.ledger += Ledger(2, u.gold.toDouble(), gold.toDouble(), remark, t); u.gold += gold }
    }
    fun send(to: Int, from: Int, types: Int, type: Int, text: String) { msgs += Msg(to, from, types, type, text, System.currentTimeMillis()) }
    fun unread(uid: Int) = msgs.count { it.to == uid && !it.read }
    fun isMod(u: User?, fid: Int) = u != null && boards[fid]?.mods?.contains(u.uid) == true
    fun muted(uid: Int, fid: Int) = mutes.any { it.uid == uid && (it.fid == fid || it.fid == 0) && it.until.isAfter(now()) }

    fun info(u: User) = linkedMapOf<String, Any>("status" to 1, "uid" to u.uid, "headFace" to u.headFace, "name" to u.name,
        "email" to u.email, "vipDate" to u.vipDate(), "money" to u.money, "yanZhen" to (if (u.email.isEmpty()) 0 else 1),
        "gold" to u.gold, "point" to u.point, "renZhen" to u.renZhen, "sex" to u.sex, "aliasTime" to u.aliasTime,
        "sexTime" to u.sexTime, "msgSet" to u.msgSet, "replySet" to 0, "msgCount" to unread(u.uid))

    // ---- draws ----
    /** The next, not yet drawn, draw of a lottery. */
    fun current(type: Int) = draws[type].last()
    fun draw(type: Int, cycle: Int) = draws[type].firstOrNull { it.cycle == cycle }
    /** Master entries lock an hour before the draw. */
    fun locked(type: Int) = now().isAfter(current(type).at.minusHours(1))

    fun advance() {
        for (t in 0..4) while (!current(t).at.isAfter(now())) {
            val d = current(t)
            d.balls = (1..49).shuffled(rnd).take(7)
            settle(d)
            draws[t] += following(d)
        }
    }
    fun following(d: Draw): Draw {
        var day = d.at.toLocalDate().plusDays(1)
        while (!drawDay(d.type, day)) day = day.plusDays(1)
        return Draw(d.type, if (day.year == d.at.year) d.cycle + 1 else day.year * 1000 + 1, day.atTime(TIMES[d.type]))
    }

    /** Judges every expert entry of the drawn cycle; a missed sale goes back to its buyer. */
    private fun settle(d: Draw) {
        for (e in experts.values) {
            if (e.cid / 100 != d.type) continue
            val entry = e.entries[d.cycle] ?: continue
            entry.hit = hit(e.cid, entry.content.split(","), d)
            for (p in purchases) if (p.tid == e.tid && p.cycle == d.cycle && p.status == 0) {
                p.status = if (entry.hit == true) 1 else -1
                if (p.status == -1) pay(users.getValue(p.buyer), p.money, 0, "高手[${e.tid}]${d.cycle}期未中,退还")
            }
        }
    }

    fun hit(cid: Int, tokens: List<String>, d: Draw): Boolean {
        val ly = lunarYear(d.at); val b = d.balls!!
        val sp = attrs(b[6], ly); val all = b.flatMap { attrs(it, ly) }.toSet()
        return when (cid % 100) {
            in 1..11 -> tokens.any { it in sp }
            in 12..17 -> tokens.none { it in sp }
            18, 19 -> tokens.any { it in all }
            20 -> tokens.none { it in all }
            else -> tokens.all { it in all }
        }
    }

    companion object {
        val TIMES: List<LocalTime> = listOf("21:30", "20:50", "18:00", "21:30", "22:00").map { LocalTime.parse(it) }
        /** 港彩 draws on Tuesday, Thursday and Saturday; the others every day. */
        fun drawDay(type: Int, d: LocalDate) = type != 0 || d.dayOfWeek in setOf(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.SATURDAY)
        private val NEW_YEAR = "2023-01-22 2024-02-10 2025-01-29 2026-02-17 2027-02-06 2028-01-26 2029-02-13 2030-02-03 2031-01-23"
            .split(" ").map { LocalDate.parse(it) }.associateBy { it.year }
        fun lunarYear(at: LocalDateTime): Int = at.year.let { y -> if (at.toLocalDate() < (NEW_YEAR[y] ?: LocalDate.of(y, 2, 4))) y - 1 else y }
        /** Number 1 is the year's animal, then backwards through the cycle. */
        fun animal(n: Int, ly: Int) = "鼠牛虎兔龙蛇马羊猴鸡狗猪"[Math.floorMod(Math.floorMod(ly - 4, 12) - (n - 1), 12)].toString()
        fun element(n: Int, ly: Int) = "金木水火土"[MarksixTool.arryFiveLines(ly).indexOfFirst { n in it }.coerceAtLeast(0)].toString()
        fun colour(n: Int) = "红蓝绿"[MarksixTool.BOSONICCODE.indexOfFirst { n in it }].toString()
        /** Every token a prediction may name for a number: the number, animal, tail, head, element, wave, odd/even, big/small, half wave. */
        fun attrs(n: Int, ly: Int): Set<String> {
            val c = colour(n); val oe = if (n % 2 == 1) "单" else "双"
            return setOf(two(n), "$n", animal(n, ly), "${n % 10}尾", "${n / 10}头", element(n, ly), c, c + "波", oe, if (n >= 25) "大" else "小", c + oe)
        }
    }
}
