/*
 * GETs the user-info endpoint through the shared ViewModel's helper and passes the success
 * response to UserInfoSync for storage in the local user repository.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

/**
 * 用户信息请求任务
 *
 * 从服务器获取用户信息
 */
internal class UserInfoFetch(
    /** 签到ViewModel引用 */
    private val viewModel: SignInViewModel
) {

    /**
     * 获取用户信息
     *
     * 执行流程：
     * 1. 发送GET请求到用户信息API
     * 2. 在响应处理中更新本地数据库
     */
    suspend operator fun invoke() {
        OkHttpNetworkClient.httpGetHelper("https://api.forum.example/api/o/s/i", "space/main", viewModel.sharedViewModel, UserInfoSync(viewModel))
    }
}
