/*
 * Sends a GET for one topic's statistic, with tid as a query parameter; the reply goes to
 * RemoveTopicContinuation with the same tid and holder.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

// ========== 记录统计任务 ==========
internal class RecordStatisticJob(
    private val tid: Int,
    private val holder: TopicsViewModel
) {
    suspend fun run() {
        val url = "https://t.board.example/api/o/m/statistic/d?tid=$tid"
        OkHttpNetworkClient.httpGetHelper(
            url = url,
            viewModel = holder.sharedViewModel,
            onSuccess = RemoveTopicContinuation(tid, holder, null) as suspend (String) -> Unit
        )
    }
}
