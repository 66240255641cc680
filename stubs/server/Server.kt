// Stands for the app's server, the /api/o/... paths on the placeholder hosts: a small working HTTP
// server on 127.0.0.1 that routes by path only, reads form fields, query strings, the SESSIONB
// cookie and the avatar upload, and answers Base64 of UTF-8 JSON, or of a bare error number (800:
// the session is gone), as OkHttpNetworkClient expects. The answers come from State, in memory.
// Start it with AppServer.start() (it returns the port) and set
// OkHttpNetworkClient.serverOverride = "http://127.0.0.1:<port>".
package server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.Collections

/** A request as a handler sees it: its fields, the uploaded file, and the session's user. */
class Call(val q: Map<String, String>, val file: ByteArray?, private val who: User?, val st: State) {
    val me: User get() = who!!
    val viewer: User? get() = who
    fun s(k: String) = q[k]?.trim().orEmpty()
    fun i(k: String, def: Int = 0) = s(k).toIntOrNull() ?: def
    /** A page of a list: n is the page from 0, p its size. */
    fun <T> page(list: List<T>): List<T> { val p = i("p", 20).coerceIn(1, 200); return list.drop(i("n") * p).take(p) }
}

/** A bare number body: an error code. */
class Bare(val n: Int)
/** Ends a handler with this answer. */
class Fail(val out: Any) : RuntimeException(null, null, false, false)
fun status(n: Int, vararg kv: Pair<String, Any>): Map<String, Any> = linkedMapOf<String, Any>("status" to n).apply { putAll(kv) }
fun ok(vararg kv: Pair<String, Any>) = status(1, *kv)
fun fail(n: Int, vararg kv: Pair<String, Any>): Nothing = throw Fail(status(n, *kv))

object AppServer {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var http: HttpServer? = null
    var st = State(); private set
    /** The server's log: email codes are written here, since no mail can be sent. */
    val log: MutableList<String> = Collections.synchronizedList(ArrayList())
    /** Paths that answer without a session; every other path answers 800 without one. */
    private val open = setOf("l/ul", "l/send", "l/v", "m/ll/a", "m/ll", "m/not_out", "m/listing", "bbs/fs", "bbs/l", "bbs/t",
        "bbs/r", "bbs/ml", "bbs/forbid/l", "bbs/log/l", "bbs/fund/log", "m/l", "m/very_cow", "m/very_cow/h", "m/t", "m/c")
    private val routes: Map<String, Call.() -> Any> = sessionRoutes + homeRoutes + forumRoutes + masterRoutes + bankRoutes + spaceRoutes + helpRoutes

    /** Starts on a free loopback port with fresh state and returns the port. */
    @Synchronized fun start(): Int {
        stop(); clockShift = java.time.Duration.ZERO; st = State()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        s.createContext("/") { handle(it) }
        s.start(); http = s
        return s.address.port
    }
    @Synchronized fun stop() { http?.stop(0); http = null }

    /** For tests only: puts 华元 and 华币 into an account (the app can't). */
    fun credit(uid: Int, huayuan: Double, huabi: Int) = synchronized(st) { st.pay(st.users.getValue(uid), huayuan, huabi, "充值") }
    /**
     * For tests only: sets the server's clock back, if need be, so the lottery type's current draw
     * is two hours away (entries lock an hour before it); the last draw stays in the past.
     */
    fun beforeLock(type: Int) = synchronized(st) {
        val open = st.current(type).at.minusHours(2)
        if (now().isAfter(open)) clockShift = clockShift.plus(java.time.Duration.between(now(), open))
    }
    /** For tests only: makes uid a moderator and the fund admin of board fid (the app has no request for it). */
    fun moderate(fid: Int, uid: Int) = synchronized(st) { st.boards.getValue(fid).let { it.mods += uid; it.fundAdmin = uid } }
    /** For tests only: takes the bound email off uid's account, so the app offers to bind one. */
    fun dropEmail(uid: Int) = synchronized(st) { st.users.getValue(uid).email = "" }
    /** For tests only: moderator by mutes uid in board fid (0: the whole site) for some days. */
    fun mute(fid: Int, uid: Int, by: Int, reason: String, days: Long) = synchronized(st) {
        st.mutes += Mute(fid, uid, by, reason, now(), now().plusDays(days))
        st.boards[fid]?.log?.add(mapOf("content" to "${st.users[uid]?.name}被${st.users[by]?.name}禁言${days}天,原因:$reason", "time" to now().fmt()))
    }

    /** For tests only: publishes a release the update check offers (code, the lowest code still allowed, name, text). */
    fun release(code: Int, minCode: Int, name: String, desc: String) = synchronized(st) { st.release = "$code=$minCode=$name=$desc" }

    fun log(line: String) { log += line; System.err.println("[server] $line") }

    private fun handle(ex: HttpExchange) = ex.use {
        try {
            val path = ex.requestURI.path
            val q = HashMap<String, String>()
            form(ex.requestURI.rawQuery, q)
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = ex.requestBody.readBytes()
            val file = if (type.startsWith("multipart/")) upload(body, type) else null.also { form(String(body, Charsets.UTF_8), q) }
            val sid = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
                .firstOrNull { it.startsWith("SESSIONB=") }?.substringAfter("=")
            val key = path.removePrefix("/api/o/")
            val h = routes[key]
            val out: Any? = synchronized(st) {
                st.advance()
                val me = st.session(sid)
                when {
                    path.startsWith("/f/") -> st.users[path.split("/").getOrNull(2)?.toIntOrNull()]?.face
                    h == null || key == path -> null
                    me == null && key !in open -> Bare(800)
                    else -> try { h(Call(q, file, me, st)) } catch (f: Fail) { f.out }
                }
            }
            val bytes = when (out) {
                null -> { ex.sendResponseHeaders(404, -1); return@use }
                is ByteArray -> out
                is Bare -> b64(out.n.toString())
                else -> b64(gson.toJson(out))
            }
            ex.responseHeaders.add("Content-Type", if (out is ByteArray) "image/jpeg" else "text/plain; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } catch (e: Exception) {
            log("error on ${ex.requestURI}: $e")
            runCatching { ex.sendResponseHeaders(500, -1) }
        }
    }

    private fun b64(s: String) = Base64.getEncoder().encode(s.toByteArray(Charsets.UTF_8))
    private fun form(s: String?, into: MutableMap<String, String>) {
        for (kv in s.orEmpty().split("&")) if (kv.isNotEmpty())
            into[URLDecoder.decode(kv.substringBefore("="), "UTF-8")] = URLDecoder.decode(kv.substringAfter("=", ""), "UTF-8")
    }
    /** The bytes of the multipart part named "file". */
    private fun upload(body: ByteArray, type: String): ByteArray? {
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return null
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if ("name=\"file\"" in head) return part.substring(head.length + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }
}
