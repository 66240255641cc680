/*
 * Fetches the help list and passes the response to HelpListFetcher, which fills topicsState.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class HelpFetcher(private val e: MasterViewModel) {
    suspend fun run() {
        OkHttpNetworkClient.httpGetHelper("https://app.example/api/o/w/l", "help/l", e.sharedViewModel, { HelpListFetcher(e).run(it) })
    }
}
