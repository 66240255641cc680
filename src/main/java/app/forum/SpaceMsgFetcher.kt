/*
 * Requests the space message list and forwards the response string to spaceMsgSync.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

suspend fun fetchSpaceMsg(viewModel: SignInViewModel) {
    val app = viewModel.sharedViewModel
    //获取消息
    OkHttpNetworkClient.httpGetHelper("https://forum.example/api/o/s/ml", "space/msg", app, { s ->
        spaceMsgSync(viewModel, s)
    })
}
