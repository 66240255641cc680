/*
 * POSTs the given form body to the message-setting endpoint through the shared ViewModel's HTTP
 * helper. It registers an UpdateMsgSetTask carrying the same msgSet value to process a successful
 * response.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

/**
 * 消息设置请求任务
 *
 * 发起消息设置请求
 */
internal class MsgSettingRequest(
    /** API调用者，包含消息设置参数 */
    private val apiCaller: FormBody,

    /** 签到ViewModel引用 */
    private val viewModel: SignInViewModel,

    /** 消息设置状态 */
    private val msgSet: Int
) {

    /**
     * 发起消息设置请求
     *
     * 执行流程：
     * 1. 发送POST请求到消息设置API
     * 2. 在响应处理中更新本地数据库
     */
    suspend operator fun invoke() {
        OkHttpNetworkClient.httpPostHelper(
            "https://api.forum.example/api/o/s/ms",
            body = apiCaller,
            viewModel = viewModel.sharedViewModel,
            onSuccess = UpdateMsgSetTask(msgSet, viewModel)
        )
    }
}
