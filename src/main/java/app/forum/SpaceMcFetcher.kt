/*
 * Requests the space data for user id e and hands the reply to a SpaceMcCallback bound to the
 * sign-in view model.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class SpaceMcFetcher(private val e: Int, private val f: SignInViewModel) {
    suspend fun run() {
        val url = StringBuilder().apply {
            append("https://app.example/api/o/s/mc?uid=")
            append(e)
        }.toString()
        OkHttpNetworkClient.httpGetHelper(url, "space/main", f.sharedViewModel, SpaceMcCallback(f, null) as suspend (String) -> Unit)
    }
}
