/*
 * Posts the donation form body to the fund endpoint, and HandleDonate receives the response to
 * update balances and show the outcome.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import okhttp3.FormBody

//提交数据到服务器
class PostDonate(private val dialog: FormBody,
                 private val viewModel: ForumViewModel) : (suspend () -> Unit) {

    override suspend operator fun invoke() {
        val url = URL
        val vm = viewModel.sharedViewModel
        OkHttpNetworkClient.httpPostHelper(url, body = dialog, viewModel = vm, onSuccess = HandleDonate(viewModel))
    }

    companion object {
        const val URL = "https://forum.example/api/o/b/forum/fund/donate"
    }

}
