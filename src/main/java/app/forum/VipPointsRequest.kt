/*
 * Posts the form body and passes the response to a VipPointsCallback built with the sign-in view
 * model and null, cast to onSuccess's suspend String type.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun requestVipPoints(
    apiCaller: FormBody,
    viewModel: SignInViewModel,
) {
    val baseUrl = "https://api.forum.example/api/o/s/u/vp"
    OkHttpNetworkClient.httpPostHelper(
        baseUrl,
        body = apiCaller,
        viewModel = viewModel.sharedViewModel,
        onSuccess = VipPointsCallback(viewModel, null) as suspend (String) -> Unit,
    )
}
