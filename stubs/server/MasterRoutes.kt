// Stands for the server's expert section (m/*, b/m/receive): expert topics per lottery and category
// with rankings, history, praise, favourites, the user's statistics list and statistic results,
// entering a category and publishing predictions (judged at each draw), clearing, a user's
// predictions, and purchases with their claims.
package server

import net.ralvaren.room.model.master.MTopics
import net.ralvaren.room.model.master.MTopicsVeryCow
import net.ralvaren.tool.MTopicsType

internal val masterRoutes: Map<String, Call.() -> Any> = mapOf(
    "m/l" to { page(ranked(st.experts.values.filter { it.cid == i("cid") }, i("m"))).map { view(it) } },
    "m/very_cow" to { veryCow() },
    "m/very_cow/h" to { veryCow() },
    "m/t" to { viewer?.task("see_topics"); view(expert(Bare(404))) },
    "m/c" to { history() },
    "m/praise" to { praise() },
    "m/favorite" to { expert(status(2)).fav.let { f -> if (!f.add(me.uid)) f.remove(me.uid) }; ok() },
    "m/favorite/l" to { page(st.experts.values.filter { me.uid in it.fav && it.cid / 100 == i("item") }.toList()).map { view(it) } },
    "m/statistic" to { addStatistic() },
    "m/statistic/d" to { st.experts.values.filter { i("tid") <= 0 && (i("cid") == 0 || it.cid == i("cid")) || it.tid == i("tid") }
        .forEach { it.stat -= me.uid }; ok() },
    "m/statistic/l" to { st.experts.values.filter { it.cid == i("cid") && me.uid in it.stat }.map { view(it) } },
    "m/statistic/r" to { statisticResult() },
    "m/publish/list" to { publishList() },
    "m/publish" to { publish() },
    "m/d" to { clear() },
    "m/other/l" to { st.experts.values.filter { it.uid == i("u") && it.cid / 100 == i("item") }.map { strings(view(it)) } },
    "m/buy/l" to { buyList() },
    "b/m/receive" to { receive() },
)

/** A topic as FetchOtherRequest reads it: a map of strings (its MapListTypeTokenCopy). */
private fun strings(o: Any): Map<String, String> = com.google.gson.Gson().toJsonTree(o).asJsonObject.entrySet()
    .associate { it.key to if (it.value.isJsonNull) "" else if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() }

private fun Call.expert(missing: Any): Expert = st.experts[i("tid")] ?: throw Fail(missing)

/** Whether v sees the entry of cycle c: the owner, public (see 0), followers or VIP (1, 2), buyers (3). */
fun State.canSee(e: Expert, v: User?, c: Int) = e.see == 0 || v != null && (v.uid == e.uid || when (e.see) {
    1, 2 -> e.uid in v.follows || v.vip()
    else -> purchases.any { it.buyer == v.uid && it.tid == e.tid && it.cycle == c }
})

/** m 0: streak, 1: periods, 2: accuracy, 3: praise, 4: praise among 高手, 5: accuracy among 高手. */
private fun ranked(list: Collection<Expert>, m: Int): List<Expert> {
    val pool = if (m >= 4) list.filter { it.master() } else list.toList()
    val acc = { e: Expert -> e.results().let { r -> if (r.isEmpty()) 0.0 else r.count { it } / r.size.toDouble() } }
    return when (m) {
        0 -> pool.sortedByDescending { it.streak(true) }
        1 -> pool.sortedByDescending { it.results().size }
        3, 4 -> pool.sortedByDescending { it.praise }
        else -> pool.sortedByDescending(acc)
    }
}

/** An expert topic as the viewer sees it: the current cycle's content only if it may be seen. */
private fun Call.view(e: Expert, cycle: Int? = null, entry: Entry? = null): MTopics {
    val o = st.users.getValue(e.uid); val v = viewer; val cur = st.current(e.cid / 100).cycle
    val now = e.entries[cur]; val shown = if (entry != null) cycle!! else if (now != null) cur else e.entries.lastKeyOrNull() ?: cur
    val can = entry != null || st.canSee(e, v, cur)
    val r = if (entry != null) listOfNotNull(entry.hit) else e.results()
    return MTopics(e.tid, e.cid, e.uid, o.name, o.sex, o.headFace, e.praise, r.size, r.count { it }, if (entry != null) "" else e.accuracy(),
        e.see, e.streak(true), e.longest(true), e.streak(false), e.longest(false),
        if (shown == cur && !can) "" else (entry ?: e.entries[shown])?.content ?: "", shown.toString(), e.price,
        v != null && e.uid in v.follows, entry == null && now != null, v?.uid in e.fav, v?.uid in e.stat, can,
        v?.let { e.praised[it.uid]?.toString() } ?: "", (entry ?: now)?.at?.fmt() ?: "", 0L)
}

private fun <K, V> java.util.TreeMap<K, V>.lastKeyOrNull(): K? = lastEntry()?.key

private fun Call.veryCow(): Any = ranked(st.experts.values.filter { it.cid / 100 == i("item") && it.results().isNotEmpty() }, i("s"))
    .take(20).map { e -> val o = st.users.getValue(e.uid)
        MTopicsVeryCow(e.tid, e.see == 0, e.cid, e.uid, o.sex, e.results().size, e.results().count { it }, e.streak(true),
            o.headFace, o.name, e.accuracy(), st.current(e.cid / 100).cycle.toString(), e.type().masterName)
    }

/** page 0: the last 4 judged periods; page 1: up to 50, for VIP only. */
private fun Call.history(): Any {
    val e = expert(Bare(404)); val cur = st.current(e.cid / 100).cycle
    val past = e.entries.filterKeys { it != cur }.entries.reversed()
    val list = if (i("page") == 0) past.take(4) else if (viewer?.vip() == true) past.drop(4).take(46) else emptyList()
    return list.map { view(e, it.key, it.value) }
}

private fun Call.praise(): Any {
    val e = expert(status(2))
    if (e.praised[me.uid] == today()) fail(2)
    e.praised[me.uid] = today(); e.praise++
    return ok()
}

private fun Call.addStatistic(): Any {
    val e = expert(status(2)); val cur = st.current(e.cid / 100).cycle
    if (e.entries[cur] == null) fail(3)
    if (!st.canSee(e, me, cur)) fail(4)
    if (!e.stat.add(me.uid)) e.stat.remove(me.uid)
    return ok()
}

/** u 0: 高手 entries (current cycle: VIP or paid), 100: all entries (current: VIP), 101: the user's list. */
private fun Call.statisticResult(): Any {
    val cid = i("cid"); val src = i("u"); val type = cid / 100
    if (MTopicsType.valueOfId(cid) == null || type !in 0..4) return emptyList<Any>()
    val pool = st.experts.values.filter { it.cid == cid && when (src) { 100 -> true; 101 -> me.uid in it.stat; else -> it.master() } }
    val cur = st.current(type).cycle
    val cycles: List<Int> = pool.flatMap { it.entries.keys.toList() } + cur
    return cycles.distinct().sortedDescending().take(10).map { c ->
        val counts = pool.mapNotNull { it.entries[c] }.flatMap { it.content.split(",") }.groupingBy { it }.eachCount()
        val d = st.draw(type, c)?.takeIf { it.balls != null }
        val open = c != cur || src == 101 || me.vip() || src == 0 && "${me.uid}|$type|$c" in st.statBuys
        val groups = counts.entries.groupBy({ it.value }, { listOf(it.key, it.value.toString()) }).toSortedMap(reverseOrder())
        val list: List<Any> = if (open) groups.map { listOf(it.key, it.value) } else emptyList()
        mapOf<String, Any>("cycle" to c, "visitRole" to open, "time" to now().fmt(),
            "hit" to (d?.let { counts.keys.filter { k -> st.hit(cid, listOf(k), d) }.joinToString(",") } ?: ""),
            "list" to list)
    }
}

/** commonStatus for the lottery's cycle (3 locked, 4 open) and the user's entries (5 locked, 6 editable, 7 may add). */
private fun Call.publishList(): Any {
    val t = i("item").coerceIn(0, 4); val cur = st.current(t); val locked = st.locked(t)
    val mine = st.experts.values.filter { it.uid == me.uid && it.cid / 100 == t }
    return mapOf("commonStatus" to if (locked) 3 else 4, "cycle" to cur.cycle.toString(), "count" to mine.size,
        "maps" to mine.map { e -> val entry = e.entries[cur.cycle]
            mapOf("cid" to e.cid.toString(), "tid" to e.tid.toString(), "cycle" to cur.cycle.toString(), "masterName" to e.type().masterName,
                "status" to (if (entry != null) (if (locked) 5 else 6) else if (locked) 3 else 7), "content" to (entry?.content ?: ""),
                "sold" to st.purchases.count { it.tid == e.tid && it.cycle == cur.cycle }, "acc" to e.accuracy())
        })
}

/** cid; con: the prediction, comma-separated tokens (empty: only enter the category); money: sale price; see: view mode. */
private fun Call.publish(): Any {
    val cid = i("cid"); val type = MTopicsType.valueOfId(cid)
    if (type == null || cid / 100 !in 0..4) fail(4)
    if (st.muted(me.uid, 0)) fail(15)
    if (me.renZhen == 0) fail(13)
    if (!me.vip()) fail(14)
    val e = st.experts.values.firstOrNull { it.uid == me.uid && it.cid == cid }
        ?: Expert(st.id(), me.uid, cid).also { st.experts[it.tid] = it }
    val con = s("con").split(",").map { it.trim() }.filter { it.isNotEmpty() }
    if (con.isEmpty()) return ok("tid" to e.tid)
    val cur = st.current(cid / 100); val old = e.entries[cur.cycle]
    if (st.locked(cid / 100)) fail(if (old != null) 5 else 3)
    val ly = State.lunarYear(cur.at); val valid = (1..49).flatMap { State.attrs(it, ly) }.toSet()
    if (con.size != type.cNumber || con.toSet().size != con.size || con.any { it !in valid }) fail(9)
    if (old?.content == con.joinToString(",")) fail(10)
    val price = s("money").toDoubleOrNull() ?: 0.0; val see = i("see", if (price > 0) 3 else 0)
    if (price > 0 && price !in 0.1..20.0) fail(11)
    if (price > 0 && e.results().size < 3) fail(12)
    if ((see == 3) != (price > 0) || see !in 0..3 || st.purchases.any { it.tid == e.tid && it.cycle == cur.cycle }) fail(8)
    e.entries[cur.cycle] = Entry(con.joinToString(","), now())
    e.price = round2(price); e.see = see
    me.task("compete")
    return ok("tid" to e.tid)
}

/** The owner clears the topic's periods and praise. */
private fun Call.clear(): Any {
    val e = expert(status(2))
    if (e.uid != me.uid) fail(2)
    e.entries.clear(); e.praise = 0; e.praised.clear()
    return ok()
}

/** s 1: sales of the user's topics (the seller claims a hit sale), otherwise the user's purchases. */
private fun Call.buyList(): Any {
    val sales = i("s") == 1
    return st.purchases.filter { p -> val e = st.experts.getValue(p.tid)
        e.cid / 100 == i("item") && if (sales) e.uid == me.uid else p.buyer == me.uid
    }.reversed().map { p -> val e = st.experts.getValue(p.tid)
        mapOf("id" to p.id.toString(), "tid" to p.tid, "cname" to e.type().masterName, "cycle" to p.cycle, "uid" to if (sales) p.buyer else e.uid,
            "money" to p.money, "buy_date" to p.at.fmt(), "status" to p.status, "achieve" to p.achieve)
    }
}

private fun Call.receive(): Any {
    val p = st.purchases.firstOrNull { it.id == i("id") && st.experts[it.tid]?.uid == me.uid } ?: fail(2)
    if (p.status != 1) fail(3)
    if (p.achieve == 1) fail(4)
    p.achieve = 1
    st.pay(me, p.money, 0, "领取高手[${p.tid}]${p.cycle}期出售")
    return ok()
}
