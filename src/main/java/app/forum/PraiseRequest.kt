/*
 * Sends a GET to the praise endpoint with the post ID as the tid query parameter. The success
 * response is passed to forumbb together with the praise type, post ID and ViewModel.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

/**
 * 点赞请求任务
 *
 * 执行点赞操作
 */
internal class PraiseRequest(
    /** 帖子ID */
    private val forumId: Int,

    /** 点赞类型 */
    private val praiseType: Int,

    /** 主题ViewModel引用 */
    private val presenter: TopicsViewModel
) {

    /**
     * 执行点赞操作
     *
     * 执行流程：
     * 1. 构建点赞请求URL
     * 2. 发送GET请求，由TopicPraiseHandler处理响应
     */
    suspend operator fun invoke() {
        // 构建点赞请求URL
        val url = "https://api.forum.example/api/o/m/praise?tid=${forumId}"

        OkHttpNetworkClient.httpGetHelper(
            url,
            viewModel = presenter.sharedViewModel,
            onSuccess = { forumbb(praiseType, forumId, presenter, it) }
        )
    }
}
