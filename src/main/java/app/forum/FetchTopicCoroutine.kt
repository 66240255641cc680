/*
 * Requests one topic by its tid over HTTP and passes the response to saveTopic along with the
 * given TopicsViewModel.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

// 异步加载主题信息
suspend fun fetchTopic(tid: Int, viewModel: TopicsViewModel) {
    OkHttpNetworkClient.httpGetHelper("https://api.example/api/o/m/t?tid=$tid", "master/t", viewModel.sharedViewModel) { saveTopic(it, viewModel) }
}
