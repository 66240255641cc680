/*
 * Sends a GET whose query holds only tid and lets AddToStatsHandler, given target and tid, handle
 * the response.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

suspend fun statisticCoroutine(tid: Int, target: Int, viewModel: TopicsViewModel){
    var querys:String =  ""
    querys = querys + "tid=${tid}"

    val urlBack="https://api.forum.example/api/o/m/statistic?${querys}"
    val sharedViewModel = viewModel.sharedViewModel
    OkHttpNetworkClient.httpGetHelper(urlBack, viewModel = sharedViewModel, onSuccess = AddToStatsHandler(target, tid, viewModel))
}
