/*
 * POSTs the prepared form to the publish endpoint and lets a TopicSubmitCoroutine built for this
 * post type handle the success response.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

/**
 * 发帖请求任务
 *
 * 发送发帖请求到服务器
 *
 * 工作原理：
 * 1. 发送POST请求到发帖API（/api/o/m/publish）
 * 2. 在回调中处理响应结果
 */
internal class PublishRequest(
    /** 发帖请求参数 */
    private val apiCaller: FormBody,

    /** 主题ViewModel */
    private val presenter: TopicsViewModel,

    /** 发帖类型标记 */
    private val postType: Int
) {

    /**
     * 发送发帖请求
     *
     * 执行流程：
     * 1. 发送POST请求，包含帖子参数
     * 2. 在回调中处理响应（TopicSubmitCoroutine）
     */
    suspend operator fun invoke() {
        // The cast lets the coroutine object be passed as onSuccess. It throws ClassCastException
        // at runtime if the object is not that function type.
        OkHttpNetworkClient.httpPostHelper(
            "https://api.forum.example/api/o/m/publish",
            body = apiCaller,
            viewModel = presenter.sharedViewModel,
            onSuccess = TopicSubmitCoroutine(postType, presenter, null) as suspend (String) -> Unit
        )
    }
}
