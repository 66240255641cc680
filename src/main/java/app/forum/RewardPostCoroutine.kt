/*
 * Posts the given reward form to the reward endpoint and hands the response to a DonateCallback
 * built for the shared view model.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import okhttp3.FormBody

// 赞赏请求
suspend fun rewardPost(request: FormBody, sharedViewModel: MainViewModel) {
    OkHttpNetworkClient.httpPostHelper("https://api.example/api/o/b/reward","", request, sharedViewModel, DonateCallback(sharedViewModel, null) as suspend (String) -> Unit)
}
