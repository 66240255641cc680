// Stands for the server's customer-service Q&A section (w/*): the user's questions, asking one,
// reading it with its answers, adding to it and closing it.
package server

internal val helpRoutes: Map<String, Call.() -> Any> = mapOf(
    "w/l" to { st.questions.values.filter { it.uid == me.uid }.reversed().map { q -> row(q) } },
    "w/pw" to { ask() },
    "w/o" to { val q = mine(); ok("maps" to q.answers, "top" to row(q)) },
    "w/pr" to { add() },
    "w/c" to { mine().close = 1; ok() },
)

/** is_reply: someone other than the asker has answered. */
private fun row(q: Question) = mapOf("id" to q.id, "title" to q.title, "content" to q.content, "close" to q.close, "is_close" to q.close,
    "is_reply" to if (q.answers.any { it["uid"] != q.uid }) 1 else 0, "date" to q.at.fmt())

private fun Call.mine(): Question = st.questions[i("id")]?.takeIf { it.uid == me.uid } ?: fail(2)

private fun Call.ask(): Any {
    val title = s("title"); val con = s("con")
    if (title.length !in 3..25) fail(3)
    if (con.length !in 1..10000) fail(4)
    val q = Question(st.id(), me.uid, title, con, now())
    st.questions[q.id] = q
    return ok("id" to q.id)
}

private fun Call.add(): Any {
    val q = mine(); val con = s("con")
    if (q.close == 1) fail(2)
    if (con.length !in 1..1000) fail(3)
    q.answers += mapOf("id" to st.id(), "uid" to me.uid, "name" to me.name, "content" to con, "date" to now().fmt())
    return ok()
}
