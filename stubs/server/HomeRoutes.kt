// Stands for the server's draw-result section (m/ll/a, m/ll, m/not_out, m/listing): the latest and
// next draw of the five lotteries with recommended experts, a year's history, not-out counts and
// listing sheets, all read from the draws State draws and keeps.
package server

import java.time.LocalDate
import net.ralvaren.room.model.Listing
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.NotOut
import net.ralvaren.room.model.master.MTopicsRecommend

internal val homeRoutes: Map<String, Call.() -> Any> = mapOf(
    "m/ll/a" to { home() },
    "m/ll" to { history() },
    "m/not_out" to { notOut() },
    "m/listing" to { listing() },
)

private fun Call.log(d: Draw): LotteryLog {
    val next = st.draws[d.type].firstOrNull { it.at.isAfter(d.at) } ?: st.following(d)
    val ly = State.lunarYear(d.at); val b = d.balls
    return LotteryLog(id = d.cycle, cycle = d.cycle, nextCycle = next.cycle.toString(), lotteryType = d.type,
        drawNumber = b?.joinToString(",") { two(it) } ?: "0,0,0,0,0,0,0", nowDate = d.at.fmt(), nextDate = next.at.fmt(),
        status = if (b == null) 0 else 1, animal = b?.joinToString(",") { State.animal(it, ly) } ?: "",
        fiveElements = b?.joinToString(",") { State.element(it, ly) } ?: "")
}

private fun Call.drawn(type: Int) = st.draws[type].filter { it.balls != null }

/** The last day of the VIP offer the home page announces (sent as vip_show, yyyy-MM-dd). */
var vipOfferEnds: LocalDate = LocalDate.now().plusDays(30)

/** For each lottery the last draw and the next one (10 rows), the best expert of each lottery, and a newer release if any. */
private fun Call.home(): Any {
    val maps = (0..4).flatMap { t -> listOfNotNull(drawn(t).lastOrNull(), st.current(t)) }.map { log(it) }
    val cows = (0..4).mapNotNull { t ->
        st.experts.values.filter { it.cid / 100 == t && it.results().isNotEmpty() }
            .maxWithOrNull(compareBy({ it.streak(true) }, { it.results().count { h -> h } }))
            ?.let { MTopicsRecommend(it.tid, it.cid, it.results().size, it.results().count { h -> h }, st.current(t).cycle.toString(), it.type().masterName) }
    }
    val answer = mutableMapOf<String, Any>("maps" to maps, "cows" to cows, "vip_show" to vipOfferEnds.toString())
    // The update notice: offered while the release the client last saw (v) is below this one. v is
    // the installed version code, or after a first notice the text of the release the app saw:
    // this release's own text means it was seen, another text an earlier release.
    val code = st.release?.substringBefore("=")?.toLongOrNull()
    val v = s("v").let { it.toLongOrNull() ?: if (it == st.release?.split("=")?.getOrNull(3)) code else 0L }
    if (code != null && v != null && v < code) answer["version"] = st.release!!
    return answer
}

private fun Call.history(): Any {
    val t = i("item").coerceIn(0, 4)
    val rows = drawn(t).filter { it.at.year == i("year") }.reversed().map { log(it) }
    return mapOf("minYear" to st.draws[t].first().at.year, "maps" to rows)
}

/** s 0: special number, 1: any ball, 2: special animal, 3: special tail; times = draws since it last came out. */
private fun Call.notOut(): Any {
    val t = i("item").coerceIn(0, 4); val kind = i("s").coerceIn(0, 3)
    val ds = drawn(t)
    fun codes(d: Draw): List<String> = d.balls!!.let { b ->
        when (kind) { 0 -> listOf("${b[6]}"); 1 -> b.map { "$it" }; 2 -> listOf(State.animal(b[6], State.lunarYear(d.at))); else -> listOf("${b[6] % 10}") }
    }
    val all = when (kind) { 0, 1 -> (1..49).map { "$it" }; 2 -> "鼠牛虎兔龙蛇马羊猴鸡狗猪".map { "$it" }; else -> (0..9).map { "$it" } }
    return all.map { c ->
        val last = ds.indexOfLast { c in codes(it) }
        NotOut(c, ds.count { c in codes(it) }, t, kind, if (last < 0) ds.size else ds.size - 1 - last)
    }.sortedByDescending { it.times }
}

/** The last p draws as sheets: the special's wave and the balls, its animal and the animals, and the elements. */
private fun Call.listing(): Any {
    val t = i("item").coerceIn(0, 4)
    return drawn(t).takeLast(i("p", 20).coerceIn(1, 100)).reversed().map { d ->
        val b = d.balls!!; val ly = State.lunarYear(d.at)
        // Each part is "label=content": the app links a part by the label before '='.
        Listing(d.cycle, d.cycle, State.colour(b[6]), "号码挂牌=" + b.joinToString(",") { two(it) }, "", "", State.animal(b[6], ly),
            "生肖挂牌=" + b.joinToString(",") { State.animal(it, ly) }, "五行挂牌=" + b.joinToString(",") { State.element(it, ly) }, d.at.fmt(), t)
    }
}
