// Stands for the server's space section (s/*): other users' spaces, follows and fans, user search,
// sharing a topic to a friend, private messages with follow and system notices, clearing and
// reporting a chat, message settings, and the avatar upload (served back under /f/).
package server

import net.ralvaren.room.model.Chat
import net.ralvaren.room.model.Friend
import net.ralvaren.room.model.Message

internal val spaceRoutes: Map<String, Call.() -> Any> = mapOf(
    "s/o" to { other() },
    "s/u/f" to { friends() },
    "s/u/follow" to { follow() },
    "s/u/q" to { search() },
    "s/u/share" to { share() },
    "s/ml" to { chats() },
    "s/mo" to { messages() },
    "s/mp" to { sendMessage() },
    "s/mc" to { st.msgs.removeIf { it.other(me.uid) == i("uid") && (it.to == me.uid || it.from == me.uid && it.types == 0) }; ok() },
    "s/mr" to { st.users[i("uid")] ?: fail(2); if (!st.reports.add("user|${me.uid}|${i("uid")}")) fail(3); ok() },
    "s/ms" to { val v = i("state", -1); if (v !in 0..2) fail(2); me.msgSet = v; ok() },
    "s/f" to { avatar() },
)

private fun Call.other(): Any {
    val u = st.users[i("u")] ?: fail(2)
    return ok("uid" to u.uid, "name" to u.name, "headFace" to u.headFace, "sex" to u.sex, "vip" to if (u.vip()) 1 else 0,
        "vipDate" to u.vipDate(), "renZhen" to u.renZhen, "point" to u.point, "msgSet" to u.msgSet,
        "follow" to if (u.uid in me.follows) 1 else 0, "follows" to u.follows.size,
        "fans" to st.users.values.count { u.uid in it.follows }, "topics" to st.topics.values.count { it.uid == u.uid && !it.deleted })
}

/** s 1: whom u follows, otherwise u's fans (u 0: the user). follow says whether the user follows each; fans is each one's fan count (FriendItemContent shows "粉丝: n"). */
private fun Call.friends(): Any {
    val u = st.users[i("u")] ?: me
    val list = if (i("s") == 1) u.follows.mapNotNull { st.users[it] } else st.users.values.filter { u.uid in it.follows }
    return ok("maps" to page(list).map { f ->
        Friend(f.uid, f.name, f.headFace, if (f.uid in me.follows) 1 else 0, st.users.values.count { f.uid in it.follows }, if (f.vip()) 1 else 0, f.sex, 0)
    })
}

/** s 1 follows u, anything else unfollows; a follow notice (type 1: followed back) goes to u. */
private fun Call.follow(): Any {
    val t = st.users[i("u")] ?: fail(2)
    if (t.uid == me.uid) fail(3)
    if (s("s") == "1") { if (me.follows.add(t.uid)) st.send(t.uid, me.uid, 2, if (t.uid in me.follows && me.uid in t.follows) 1 else 0, "关注了你") }
    else me.follows -= t.uid
    return ok()
}

/** state "0": by nickname, "1": by uid. */
private fun Call.search(): Any {
    val con = s("con")
    val found = if (s("state") == "1") {
        if (con.any { !it.isDigit() }) fail(4)
        if (con.length !in 3..8) fail(3)
        listOfNotNull(st.users[con.toInt()])
    } else {
        if (con.length !in 1..8) fail(2)
        st.users.values.filter { con in it.name }.take(50)
    }
    return ok("users" to found.map { listOf(it.uid, it.name, it.vip()) })
}

/** type 2: BBS topic t, 3: expert topic t, sent to friend uid as a private message. */
private fun Call.share(): Any {
    val to = st.users[i("uid")] ?: fail(2); val t = i("t")
    val text = when (i("type")) {
        2 -> st.topics[t]?.takeIf { !it.deleted }?.let { "分享帖子[bz=$t]${it.title}[/bz]" }
        3 -> st.experts[t]?.let { "分享心水[bm=$t]${st.users.getValue(it.uid).name}-${it.type().masterName}[/bm]" }
        else -> null
    } ?: fail(2)
    st.send(to.uid, me.uid, 0, 0, text)
    return ok()
}

/** The user's conversations, newest first, with their unread counts (num), and all unread (count). */
private fun Call.chats(): Any {
    val mine = st.msgs.filter { it.to == me.uid || it.from == me.uid && it.types == 0 }
    val list = mine.groupBy { it.types to it.other(me.uid) }.map { (k, ms) ->
        val last = ms.last(); val o = st.users[k.second]
        Chat(k.first, k.second, o?.sex ?: 0, ms.count { it.to == me.uid && !it.read }, o?.headFace ?: "", o?.name ?: "", last.text, last.at)
    }.sortedByDescending { it.date }
    return mapOf("list" to list, "count" to st.unread(me.uid))
}

/** One conversation (s: its types, u: its other side), newest first; reading marks it read. */
private fun Call.messages(): Any {
    val conv = st.msgs.filter { it.types == i("s") && it.other(me.uid) == i("u") && (it.to == me.uid || it.from == me.uid) }
    val list = page(conv.reversed()).map { m -> val f = st.users[m.from]
        Message(m.from, f?.name ?: "", m.text, f?.headFace ?: "", m.type, if (f?.vip() == true) 1 else 0, f?.sex ?: 0, m.at)
    }
    conv.forEach { if (it.to == me.uid) it.read = true }
    return mapOf("list" to list, "count" to st.unread(me.uid))
}

/** msgSet of the receiver: 0 anyone, 1 only users it follows, 2 nobody. */
private fun Call.sendMessage(): Any {
    val to = st.users[i("uid")] ?: fail(3); val text = s("message")
    if (to.uid == me.uid) fail(3)
    if (text.length !in 1..500) fail(2)
    if (to.msgSet == 2 || to.msgSet == 1 && me.uid !in to.follows) fail(4)
    if (st.muted(me.uid, 0)) fail(5)
    st.send(to.uid, me.uid, 0, 0, text)
    return ok()
}

private fun Call.avatar(): Any {
    if (st.muted(me.uid, 0)) fail(2)
    val f = file?.takeIf { it.isNotEmpty() && it.size <= 10 shl 20 } ?: fail(4)
    me.face = f; me.headFace = "https://api.example/f/${me.uid}/${st.id()}"
    return ok("headFace" to me.headFace)
}
