// Stands for the server's account section: login with SESSIONB sessions, registration and password
// reset by email code (l/*), the user's own info (s/i), and the logged-in password and email changes
// (s/u/vp, s/u/p, s/e, s/ev). Email codes go to the server's log, since no mail can be sent.
package server

import java.util.UUID

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

internal val sessionRoutes: Map<String, Call.() -> Any> = mapOf(
    "l/ul" to { login() },
    "l/send" to { sendCode() },
    "l/v" to { verifyCode() },
    "s/i" to { st.info(me) },
    "s/u/vp" to { if (s("pass") == me.pass) { me.passCheckedAt = now(); ok() } else status(2) },
    "s/u/p" to { changePassword() },
    "s/e" to { spaceSendCode() },
    "s/ev" to { spaceVerifyCode() },
)

/** u is a uid or an email; status 1 carries the account in value and opens a session (series). */
private fun Call.login(): Any {
    val name = s("u")
    if (name.length < 4 || s("p").length < 4) fail(2)
    val u = (if ("@" in name) st.byEmail(name) else st.users[name.toIntOrNull()]) ?: fail(4)
    if (u.pass != s("p")) fail(3)
    val series = UUID.randomUUID().toString().replace("-", "")
    st.sessions[series] = Session(u.uid, now().plusDays(if (s("r") == "1") 365 else 7))
    return ok("value" to st.info(u).apply { remove("status"); put("series", series) })
}

private fun Call.newCode(key: String, email: String, purpose: String, perDay: Int, over: Int) {
    val count = "$key|${today()}"
    if ((st.sent[count] ?: 0) >= perDay) fail(over)
    st.sent[count] = (st.sent[count] ?: 0) + 1
    val code = (100000 + (Math.random() * 900000).toInt()).toString()
    st.codes[key] = Code(email, code, purpose, now())
    AppServer.log("email code for $email: $code")
}

/** A code that exists, is unused and at most 10 minutes old, or the status saying why not. */
private fun Call.code(key: String, email: String, missing: Int, used: Int, late: Int, wrong: Int, given: String): Code {
    val c = st.codes[key]
    if (c == null || !c.email.equals(email, true)) fail(missing)
    if (c.used) fail(used)
    if (c.at.plusMinutes(10).isBefore(now())) fail(late)
    if (c.code != given) fail(wrong)
    return c
}

/** s "2": register, s "3": reset the login password. */
private fun Call.sendCode(): Any {
    val e = s("e")
    if (!EMAIL.matches(e)) fail(2)
    val register = s("s") == "2"
    if (register && st.byEmail(e) != null) fail(3)
    if (!register && st.byEmail(e) == null) fail(7)
    newCode("l|${e.lowercase()}", e, if (register) "register" else "reset", 3, 6)
    return ok()
}

private fun Call.verifyCode(): Any {
    val e = s("e"); val p = s("p")
    if (!EMAIL.matches(e)) fail(2)
    val c = code("l|${e.lowercase()}", e, 4, 4, 5, 3, s("c"))
    if (p.length !in 6..18) fail(11)
    val u = st.byEmail(e)
    if (c.purpose == "register") {
        if (u != null) fail(8)
        val n = User(st.nextUid++, e, p)
        st.users[n.uid] = n
    } else {
        if (u == null) fail(9)
        if (u.pass == p) fail(14)
        u.pass = p; st.sessions.values.removeIf { it.uid == u.uid }
    }
    c.used = true
    return ok()
}

/** state "1": login password (pass is the current one); "2": payment password (6 digits). */
private fun Call.changePassword(): Any {
    val u = me; val old = s("pass"); val new = s("passNew")
    if (s("state") == "1") {
        if (old != u.pass) fail(3)
        if (new == u.pass) fail(4)
        if (new.length < 6) fail(5)
        u.pass = new; st.sessions.values.removeIf { it.uid == u.uid }
    } else {
        // Without a payment password yet, the login password stands for the current one.
        if (old != u.payPass.ifEmpty { u.pass }) fail(3)
        if (new.length != 6 || new.any { !it.isDigit() }) fail(8)
        if (new == u.pass) fail(7)
        if (new == u.payPass) fail(4)
        u.payPass = new
    }
    return ok()
}

/** item 1: bind (after s/u/vp), 2: prove the bound email, 3: bind the new one, 4/5: reset the login/payment password. */
private fun Call.spaceSendCode(): Any {
    val u = me; val e = s("email"); val item = i("item")
    if (u.frozen) fail(4)
    if (!EMAIL.matches(e) || item !in 1..5) fail(2)
    val recent = { t: java.time.LocalDateTime? -> t != null && t.plusMinutes(10).isAfter(now()) }
    when (item) {
        1, 3 -> { if (!recent(if (item == 1) u.passCheckedAt else u.emailStep1At)) fail(5); if (st.byEmail(e) != null) fail(3) }
        else -> if (u.email.isEmpty() || !u.email.equals(e, true)) fail(5)
    }
    newCode("s|${u.uid}|$item", e, "$item", 6, 6)
    return ok()
}

private fun Call.spaceVerifyCode(): Any {
    val u = me; val e = s("email"); val item = i("item"); val p = s("pass")
    val c = code("s|${u.uid}|$item", e, 4, 7, 5, 3, s("code"))
    when (item) {
        1, 3 -> { if (st.byEmail(e).let { it != null && it !== u }) fail(6); u.email = e }
        2 -> u.emailStep1At = now()
        4 -> { if (p.length < 6) fail(2); if (p == u.payPass) fail(15); u.pass = p; st.sessions.values.removeIf { it.uid == u.uid } }
        5 -> { if (p.length != 6 || p.any { !it.isDigit() }) fail(2); if (p == u.pass) fail(15); u.payPass = p }
        else -> fail(2)
    }
    c.used = true
    return ok()
}
