/*
 * Assembles the reply-page URL with ChatNavigation.buildPageUrl and hands the raw response
 * straight to a TopicReplyCallback built with the view model and null.
 */
package app.forum

import util.ChatNavigation
import net.ralvaren.tool.OkHttpNetworkClient

/**
 * 帖子回复列表：按 tid 与 i 拼 URL，
 * 用 OkHttpNetworkClient.httpGetHelper 拉取数据并交给 TopicReplyCallback 处理。
 */
suspend fun loadTopicReplies(
    paramId: Int,
    paramIndex: Int,
    viewModel: ForumViewModel
) {
    val baseUrl = "https://api.forum.example/api/o/bbs/vl?tid="
    val pageParam = "&i="

    val url = ChatNavigation.buildPageUrl(paramId, paramIndex, baseUrl, pageParam)
    // No second argument is passed, unlike fetchTopicPage's "0", so httpGetHelper's default
    // applies; the callback is cast to the suspend String handler type onSuccess takes.
    OkHttpNetworkClient.httpGetHelper(url, viewModel = viewModel.sharedViewModel, onSuccess =
        TopicReplyCallback(
            viewModel, null,
        ) as suspend (String) -> Unit
    )
}
