// Stands for the server's BBS section (bbs/*): boards and their moderators, topic lists, topics with
// votes, replies and replies to replies, publishing and editing, deleting and locking, reports,
// mutes, the board log and the board fund log, and a user's topics and replies.
package server

import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.Topics
import net.ralvaren.room.model.TopicsOne

internal val forumRoutes: Map<String, Call.() -> Any> = mapOf(
    "bbs/fs" to { st.boards.values.map { b -> val a = st.users[b.fundAdmin]
        Forum(b.id, b.name, b.name, 0, 0f, b.fund, b.fundAdmin, a?.name ?: "", 0, today().toString()) } },
    "bbs/ml" to { st.boards[i("fid")]?.mods.orEmpty().mapNotNull { st.users[it] }
        .map { mapOf("uid" to it.uid, "name" to it.name, "headFace" to it.headFace, "sex" to it.sex) } },
    "bbs/l" to { topicList() },
    "bbs/t" to { topic() },
    "bbs/r" to { replies() },
    "bbs/vl" to { vote() },
    "bbs/publish" to { publish() },
    "bbs/r/publish" to { reply() },
    "bbs/d" to { delete() },
    "bbs/report" to { report() },
    "bbs/forbid/l" to { page(st.mutes.filter { it.fid == i("fid") }.reversed()).map { m -> mapOf("uid" to m.uid,
        "userName" to name(m.uid), "handlerUid" to m.by, "handlerName" to name(m.by), "reason" to m.reason,
        "createDate" to m.from.fmt(), "enddate" to m.until.fmt(), "time" to m.from.fmt()) } },
    "bbs/log/l" to { page(st.boards[i("fid")]?.log.orEmpty().reversed()) },
    "bbs/fund/log" to { page(st.boards[i("fid")]?.fundLog.orEmpty().reversed()) },
    "bbs/my" to { myPosts() },
)

private fun Call.name(uid: Int) = st.users[uid]?.name ?: ""
private fun Call.live(tid: Int) = st.topics[tid]?.takeIf { !it.deleted }

/** item: board id; c: keyword in the title; s "1": 精华 only. Pinned (top 0) first, then by last reply. */
private fun Call.topicList(): Any {
    val b = st.boards[i("item")] ?: fail(2)
    if (b.modOnly && !st.isMod(viewer, b.id)) fail(3)
    val list = st.topics.values.filter { it.fid == b.id && !it.deleted && (s("s") != "1" || it.jing) && s("c") in it.title }
        .sortedWith(compareBy<Topic> { it.top }.thenByDescending { it.last })
    return ok("topics" to page(list).map { t -> val u = st.users.getValue(t.uid)
        Topics(t.tid, t.fid, st.posts.values.count { it.tid == t.tid && !it.deleted }, 0, t.top, if (t.lock) 1 else 0, t.uid, u.sex,
            t.types(), 0, u.vip(), u.name, u.headFace, t.title, t.at.fmt()) })
}

private fun Topic.types() = if (options.isEmpty()) 0 else 1

private fun Call.topic(): Any {
    val t = live(i("tid")) ?: throw Fail(Bare(404))
    val u = st.users.getValue(t.uid); val v = viewer
    v?.task("see_topics")
    return TopicsOne(t.tid, t.uid, t.fid, u.name, u.headFace, t.jing, t.top, t.lock, false, t.title, t.content, t.at.fmt(),
        t.last.fmt(), u.vip(), st.muted(u.uid, t.fid), u.sex == 1, t.types(), t.options.joinToString(","), t.end?.fmt() ?: "",
        t.votes.joinToString(","), if (v != null && v.uid != u.uid && u.uid !in v.follows) 1 else 0, 0, false,
        if (st.isMod(v, t.fid)) 1 else 0, false, t.edit?.fmt() ?: "")
}

/** The replies to a topic (rid 0) or to one reply, oldest first. */
private fun Call.replies(): Any {
    val list = st.posts.values.filter { it.tid == i("tid") && it.mid == i("rid") && !it.deleted }
    return page(list).map { p -> val u = st.users.getValue(p.uid)
        Reply(p.id, if (st.muted(u.uid, st.topics[p.tid]?.fid ?: 0)) 1 else 0, u.sex,
            st.posts.values.count { it.mid == p.id && !it.deleted }, if (u.vip()) 1 else 0, u.name, u.headFace, u.uid, p.content, p.at.fmt())
    }
}

private fun Call.vote(): Any {
    val t = live(i("tid")) ?: fail(2); val o = i("i", -1)
    if (o !in t.options.indices) fail(2)
    if (t.end?.isBefore(now()) == true) fail(3)
    if (!t.voters.add(me.uid)) fail(4)
    t.votes[o]++
    return ok()
}

/** tid 0 publishes, another tid edits the owner's topic. Optional vote ("a,b,c") and endTime make a vote topic. */
private fun Call.publish(): Any {
    val b = st.boards[i("fid")] ?: fail(0)
    val title = s("title"); val con = s("con")
    if (title.length !in 3..25) fail(2)
    if (con.length !in 1..10000) fail(3)
    if (b.modOnly && !st.isMod(me, b.id)) fail(4)
    if (st.muted(me.uid, b.id)) fail(6)
    if (i("tid") > 0) {
        val t = live(i("tid")) ?: fail(0)
        if (t.uid != me.uid) fail(13)
        t.title = title; t.content = con; t.edit = now()
        return ok("tid" to t.tid, "point" to me.point)
    }
    if (st.topics.values.any { it.uid == me.uid && !it.deleted && it.title == title && it.content == con }) fail(8)
    val options = s("vote").split(",").map { it.trim() }.filter { it.isNotEmpty() }
    val end = parseTime(s("endTime"))
    if (s("vote").isNotEmpty() && options.size !in 2..10) fail(10)
    if (options.isNotEmpty() && (end == null || end.isBefore(now()))) fail(11)
    val t = Topic(st.id(), b.id, me.uid, title, con, now())
    t.options = options; t.votes = IntArray(options.size); t.end = end.takeIf { options.isNotEmpty() }
    st.topics[t.tid] = t
    me.point += 2; me.task("pub_topics")
    return ok("tid" to t.tid, "point" to me.point)
}

/** mid 0 replies to the topic, another mid to that reply. */
private fun Call.reply(): Any {
    val t = live(i("tid")) ?: fail(7); val con = s("con")
    if (con.length !in 1..300) fail(2)
    if (st.boards[t.fid]?.modOnly == true && !st.isMod(me, t.fid)) fail(3)
    if (st.muted(me.uid, t.fid)) fail(4)
    if (t.lock) fail(5)
    if (i("mid") != 0 && st.posts[i("mid")]?.tid != t.tid) fail(7)
    val p = Post(st.id(), t.tid, me.uid, i("mid"), con, now())
    st.posts[p.id] = p; t.last = p.at
    me.point += 1; me.task("reply_times")
    return ok()
}

/** item 1: delete the topic; 2: delete reply rid; 0: lock or unlock the topic. Owners and moderators may. */
private fun Call.delete(): Any {
    val t = live(i("tid")) ?: fail(0)
    val mod = st.isMod(me, t.fid)
    when (i("item", -1)) {
        1 -> { if (t.uid != me.uid && !mod) fail(2); t.deleted = true }
        2 -> {
            val p = st.posts[i("rid")]?.takeIf { it.tid == t.tid && !it.deleted } ?: fail(0)
            if (p.uid != me.uid && t.uid != me.uid && !mod) fail(2)
            p.deleted = true
        }
        0 -> { if (t.uid != me.uid && !mod) fail(2); t.lock = !t.lock }
        else -> fail(0)
    }
    if (mod && t.uid != me.uid) st.boards.getValue(t.fid).log += mapOf("content" to "管理员${me.name}处理了帖子[${t.title}]", "time" to now().fmt())
    return ok()
}

/** tid with rid 0 reports the topic, with a rid that reply; item names who it goes to (moderator or site). */
private fun Call.report(): Any {
    val t = live(i("tid")) ?: fail(2)
    if (i("rid") != 0 && st.posts[i("rid")]?.tid != t.tid) fail(2)
    if (!st.reports.add("bbs|${me.uid}|${t.tid}|${i("rid")}|${i("item")}")) fail(3)
    return ok()
}

/** item 1: the user's topics; otherwise the user's replies. */
private fun Call.myPosts(): Any {
    val u = st.users[i("u")] ?: me
    return if (i("item") == 1) page(st.topics.values.filter { it.uid == u.uid && !it.deleted }.reversed()).map { t ->
        mapOf("tid" to t.tid, "fid" to t.fid, "title" to t.title, "createTime" to t.at.fmt(),
            "revertTotal" to st.posts.values.count { it.tid == t.tid && !it.deleted })
    } else page(st.posts.values.filter { it.uid == u.uid && !it.deleted && live(it.tid) != null }.reversed()).map { p ->
        mapOf("tid" to p.tid, "rid" to p.id, "title" to st.topics.getValue(p.tid).title, "content" to p.content, "revertTime" to p.at.fmt())
    }
}
