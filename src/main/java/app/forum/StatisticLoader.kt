/*
 * Requests statistics with a GET whose URL buildUrl forms from the owner's mainPage value and a
 * fixed prefix, labelled "master/statistic", and hands the body to StatisticSaver.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation as MessageUtil

class StatisticLoader(private val owner: TopicsViewModel) {

    suspend fun load() {
        val m = MessageUtil
        m.let {
            OkHttpNetworkClient.httpGetHelper(
                url = m.buildUrl(owner.mainPage.value, "https://service.example/api/o/m/statistic/l?cid="),
                label = "master/statistic",
                viewModel = owner.sharedViewModel,
                onSuccess = StatisticSaver(owner),
            )
        }
    }
}
