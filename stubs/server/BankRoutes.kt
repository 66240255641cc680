// Stands for the server's bank section (b/*): the pay pattern's apply step (b/a for 华元, b/ga for
// 华币, each making an order the next step spends by its aid) and the steps that spend them: VIP,
// account verification, rewards, the board fund, paid name and sex changes, buying expert content
// or statistics, 华币 exchange, make-up sign-in; daily sign-in with streak gifts, and pay logs.
package server

import java.time.LocalDate
import net.ralvaren.room.model.PayLog
import net.ralvaren.room.model.SignIn

internal val bankRoutes: Map<String, Call.() -> Any> = mapOf(
    "b/a" to { apply() },
    "b/ov" to { vip() },
    "b/or" to { verify() },
    "b/reward" to { reward() },
    "b/forum/fund/donate" to { donate() },
    "b/forum/fund/pay" to { fundPay() },
    "b/u/n" to { rename() },
    "b/u/s" to { changeSex() },
    "b/m/pay" to { buy() },
    "b/ga" to { goldApply() },
    "b/ge" to { exchange() },
    "b/sign" to { signIn() },
    "b/sign/complement_sign" to { makeUp() },
    "b/sign/receive" to { gift() },
    "b/pl" to { page(me.ledger.filter { it.kind == (if (i("s") == 2) 2 else 0) }.reversed())
        .map { PayLog(it.prv.toFloat(), it.remark, it.amount.toFloat(), it.date) } },
)

/** VIP plans by the option text the app sends: price and months. */
private val PLANS = mapOf("19.9华元开通一个月" to (19.9 to 1), "89.9华元开通六个月" to (89.9 to 6), "120华元开通一年" to (120.0 to 12),
    "10华元续费一个月" to (10.0 to 1), "60华元续费六个月" to (60.0 to 6), "120华元续费一年" to (120.0 to 12))
/** Streak gifts: days to 华币 and VIP days. */
private val GIFTS = mapOf(7 to (25 to 0), 15 to (90 to 0), 30 to (200 to 3), 90 to (1100 to 7), 180 to (3400 to 10), 365 to (15000 to 30), 999 to (30000 to 90))

/** s is the item (1 VIP, 2 verification, 3/4 rewards, 5 donation, 6 fund payout, 7/8 name/sex, 9 VIP for u, 10 verify u, 12 content, 13 statistic); optItem its text or amount; u its target. */
private fun Call.apply(): Any {
    val u = me; val bc = i("s"); val text = s("optItem"); val target = i("u")
    if (u.frozen) fail(4)
    var months = 0
    val amount = when (bc) {
        1, 9 -> { val p = PLANS[text.substringBefore("(").trim()] ?: fail(2); months = p.second; p.first }
        2, 7, 8, 10 -> 10.0
        3, 4, 5, 6 -> text.toDoubleOrNull()?.takeIf { it >= 0.1 } ?: fail(2)
        12 -> Regex("([0-9]+(\\.[0-9]+)?)华元").findAll(text).lastOrNull()?.groupValues?.get(1)?.toDouble() ?: fail(2)
        13 -> 29.9
        else -> fail(2)
    }
    if (bc in listOf(6, 9, 10) && st.users[target] == null) fail(8)
    if ("续费" in text && st.users[if (bc == 9) target else u.uid]?.vip() != true) fail(2)
    if (bc != 6 && u.money < amount) fail(5)
    val o = Order(st.id(), u.uid, bc, round2(amount), target, months, text, now())
    st.orders[o.id] = o
    return ok("id" to o.id)
}

/** The unspent order named by aid, of one of the items, at most 10 minutes old, or the status saying why not. */
private fun Call.order(vararg bcs: Int, used: Int, late: Int, bad: Int = 2, aid: String = s("aid")): Order {
    val o = st.orders[aid.toIntOrNull()]
    if (o == null || o.uid != me.uid || o.bc !in bcs) fail(bad)
    if (o.used) fail(used)
    if (o.at.plusMinutes(10).isBefore(now())) fail(late)
    return o
}

private fun Call.vip(): Any {
    val o = order(1, 9, used = 3, late = 8)
    val target = if (o.bc == 9) st.users.getValue(o.target) else me
    if (me.frozen) fail(4)
    if (me.money < o.amount) fail(6)
    o.used = true
    st.pay(me, -o.amount, 0, "VIP${o.months}个月" + if (o.bc == 9) "[${target.uid}]" else "")
    target.vipUntil = maxOf(now(), target.vipUntil ?: now()).plusMonths(o.months.toLong())
    me.task("vip")
    return ok()
}

private fun Call.verify(): Any {
    val o = order(2, 10, used = 3, late = 8)
    val target = if (o.bc == 10) st.users.getValue(o.target) else me
    if (target.renZhen == 1) fail(3)
    if (me.money < o.amount) fail(6)
    o.used = true
    st.pay(me, -o.amount, 0, "账号认证[${target.uid}]")
    target.renZhen = 1
    me.task("acc_authentication")
    return ok()
}

/** Pays a topic's author (3: BBS topic, 4: expert topic) with the payment password p; 10 a day. */
private fun Call.reward(): Any {
    val o = order(3, 4, used = 3, late = 3)
    if (me.frozen) fail(4)
    if (me.payPass.isEmpty() || s("p") != me.payPass) fail(6)
    if (st.orders.values.count { it.uid == me.uid && it.used && it.bc in 3..4 && it.at.toLocalDate() == today() } >= 10) fail(2)
    if (me.money < o.amount) fail(5)
    val author = st.users[if (o.bc == 3) st.topics[o.target]?.uid else st.experts[o.target]?.uid] ?: fail(7)
    o.used = true
    st.pay(me, -o.amount, 0, "打赏[${o.target}]")
    st.pay(author, o.amount, 0, "获得打赏[${o.target}]")
    return ok()
}

/** aid, fid: the order's amount goes into the board's fund. */
private fun Call.donate(): Any {
    if (me.frozen) fail(2)
    val o = order(5, used = 3, late = 3, bad = 3)
    val b = st.boards[i("fid")] ?: fail(3)
    if (me.money < o.amount) fail(4)
    o.used = true
    st.pay(me, -o.amount, 0, "捐赠${b.name}基金")
    b.fund = round2(b.fund + o.amount)
    b.fundLog += mapOf("type" to 0, "name" to me.name, "uid" to me.uid, "amount" to o.amount, "createDate" to now().fmt())
    return ok()
}

/** aid, pwd (the fund admin's payment password), fid: the fund pays the order's amount to its uid. */
private fun Call.fundPay(): Any {
    val b = st.boards[i("fid")] ?: fail(7)
    if (b.fundAdmin != me.uid) fail(2)
    val o = order(6, used = 4, late = 4, bad = 7)
    if (me.payPass.isEmpty() || s("pwd") != me.payPass) fail(3)
    if (b.fund < o.amount) fail(5)
    val to = st.users[o.target] ?: fail(6)
    o.used = true
    b.fund = round2(b.fund - o.amount)
    st.pay(to, o.amount, 0, "${b.name}基金奖励")
    b.fundLog += mapOf("type" to 1, "name" to me.name, "jsname" to to.name, "uid" to to.uid, "amount" to o.amount, "createDate" to now().fmt())
    b.log += mapOf("content" to "${me.name}给${to.name}发放了${o.amount}华元基金奖励", "time" to now().fmt())
    return ok()
}

/** s 2: one of the 2 free changes; s 1: paid with order aid (10 华元). */
private fun Call.paid(bc: Int, used: Int, freeUsed: Int): Order? {
    if (me.frozen) fail(5)
    if (s("s") == "2") { if (freeUsed >= 2) fail(8); return null }
    val o = order(bc, used = used, late = 7)
    if (me.money < o.amount) fail(6)
    return o
}

private fun Call.rename(): Any {
    val name = s("name")
    if (name.length !in 2..8 || name.any { it.isWhitespace() }) fail(3)
    if (name == me.name || st.users.values.any { it.name == name }) fail(4)
    val o = paid(7, 4, me.aliasTime)
    o?.let { it.used = true; st.pay(me, -it.amount, 0, "修改昵称") }
    me.name = name; me.aliasTime++
    return ok()
}

private fun Call.changeSex(): Any {
    val o = paid(8, 4, me.sexTime)
    o?.let { it.used = true; st.pay(me, -it.amount, 0, "修改性别") }
    me.sex = 1 - me.sex; me.sexTime++
    return ok()
}

/** tid -1: this cycle's 高手 statistic of lottery item (order 13); otherwise a paid expert topic's current entry (order 12). */
private fun Call.buy(): Any {
    if (me.frozen) fail(5)
    val t = i("item").coerceIn(0, 4)
    if (i("tid") == -1) {
        val o = order(13, used = 4, late = 8, bad = 3)
        val key = "${me.uid}|$t|${st.current(t).cycle}"
        if (key in st.statBuys) fail(4)
        if (me.money < o.amount) fail(6)
        o.used = true; st.statBuys += key
        st.pay(me, -o.amount, 0, "查看高手上榜统计")
        return ok()
    }
    val e = st.experts[i("tid")] ?: fail(3)
    val o = order(12, used = 4, late = 8, bad = 3)
    val cycle = st.current(e.cid / 100).cycle
    if (e.see != 3 || e.uid == me.uid || e.entries[cycle] == null) fail(3)
    if (st.purchases.any { it.buyer == me.uid && it.tid == e.tid && it.cycle == cycle }) fail(4)
    if (me.money < e.price) fail(6)
    o.used = true
    st.pay(me, -e.price, 0, "查看高手榜[${e.tid}]支付${e.price}华元")
    st.purchases += Purchase(st.id(), me.uid, e.tid, cycle, e.price, now())
    me.task("pay_master")
    return ok()
}

/** s 1: make-up sign-in (59 华币), s 2: exchange gold 华币 for 华元. */
private fun Call.goldApply(): Any {
    if (me.frozen) fail(4)
    val kind = i("s"); val gold = if (kind == 1) 59 else i("gold")
    if (kind !in 1..2 || gold <= 0) fail(2)
    if (me.gold < gold) fail(5)
    val o = Order(st.id(), me.uid, 100 + kind, gold.toDouble(), 0, 0, s("remark"), now())
    st.orders[o.id] = o
    return ok("id" to o.id)
}

/** 100 华币 make 1 华元; 100-300000 at a time and 300000 a day. */
private fun Call.exchange(): Any {
    val o = order(102, used = 9, late = 5, bad = 8)
    val g = o.amount.toInt()
    if (me.frozen) fail(7)
    if (g !in 100..300000) fail(2)
    if (me.gold < g) fail(3)
    val done = st.orders.values.filter { it.uid == me.uid && it.bc == 102 && it.used && it.at.toLocalDate() == today() }.sumOf { it.amount.toInt() }
    if (done + g > 300000) fail(6, "ok_gold" to 300000 - done)
    o.used = true
    st.pay(me, g / 100.0, -g, "兑换华元[${g}华币]")
    return ok()
}

private fun User.streak(): Int {
    var d = if (today() in signDays) today() else today().minusDays(1); var n = 0
    while (d in signDays) { n++; d = d.minusDays(1) }
    return n
}

private fun Call.signState(u: User): SignIn {
    val t = today(); val from = t.minusWeeks(1).with(java.time.DayOfWeek.MONDAY)
    val week = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(t.with(java.time.DayOfWeek.SUNDAY)) }
        .joinToString("|") { "$it,${if (it in u.signDays) 1 else 0}" }
    val task = { k: String -> u.tasks[k].orEmpty().joinToString(",") }
    return SignIn(u.uid, week, u.gifts.joinToString(","), u.streak(), task("see_topics"), task("pay_master"), task("reply_times"),
        task("pub_topics"), task("acc_authentication"), task("vip"), task("compete"), u.signGold[t] ?: 0, u.signGold.values.sum(),
        u.signDays.size, u.signDays.lastOrNull()?.toString() ?: "")
}

/** u: the uid this client last signed in with (-1: none). Signs in once a day: 10 华币 + 5 per streak day (up to 40), doubled for VIP. */
private fun Call.signIn(): Any {
    val u = me
    if (i("u", -1) != -1 && i("u", -1) != u.uid) return status(2, "sign" to signState(u))
    if (today() in u.signDays) return status(3, "sign" to signState(u))
    val gold = (10 + 5 * minOf(u.streak(), 6)) * if (u.vip()) 2 else 1
    u.signDays += today(); u.signGold[today()] = gold
    st.pay(u, 0.0, gold, "签到")
    return ok("gold" to gold, "sign" to signState(u))
}

private fun Call.makeUp(): Any {
    val o = order(101, used = 4, late = 7)
    val d = runCatching { LocalDate.parse(s("date")) }.getOrNull() ?: fail(3)
    if (d !in today().minusDays(7)..today().minusDays(1)) fail(3)
    if (d in me.signDays) fail(4)
    if (me.frozen) fail(6)
    if (me.gold < 59) fail(5)
    o.used = true
    st.pay(me, 0.0, -59, "补签[$d]")
    me.signDays += d
    return ok()
}

private fun Call.gift(): Any {
    val day = i("day"); val g = GIFTS[day] ?: fail(2)
    if (day in me.gifts) fail(3)
    if (me.streak() < day) fail(4)
    me.gifts += day
    st.pay(me, 0.0, g.first, "连签${day}天奖励")
    if (g.second > 0) me.vipUntil = maxOf(now(), me.vipUntil ?: now()).plusDays(g.second.toLong())
    return ok()
}
