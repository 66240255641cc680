/*
 * Builds a report URL with the shared topicId value as tid, the current replyPage as rid and
 * topicId as item. It then issues a GET request whose reply goes to ReportCallback.
 */
package app.forum

import util.ChatNavigation as MessageUtil
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun ReportTopicJob(topicId: Int, owner: ForumViewModel) {
    val rawUserId = owner.sharedViewModel.topicId.value
    val rawReplyPage = owner.replyPage.value
    val composedUrl = MessageUtil.concat(
        "https://forum.example/api/o/bbs/report?tid=",
        rawUserId,
        "&rid=",
        rawReplyPage,
        "&item=",
    ).append(topicId).toString()
    OkHttpNetworkClient.httpGetHelper(
        url = composedUrl,
        viewModel = owner.sharedViewModel,
        onSuccess = ReportCallback(owner, null) as suspend (String) -> Unit,
    )
}
