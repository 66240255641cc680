/*
 * Posts the form body through httpPostHelper, reporting through the shared view model, and on
 * success builds an EmailChangeHandler from the event name, view model, remark and response text.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun sendEventRequest(
    apiCaller: FormBody,
    viewModel: SignInViewModel,
    eventName: String,
    remark: String,
) {
    val baseUrl = "https://api.forum.example/api/o/s/ev"
    OkHttpNetworkClient.httpPostHelper(
        baseUrl,
        body = apiCaller,
        viewModel = viewModel.sharedViewModel,
        onSuccess = { EmailChangeHandler(
            eventName,
            viewModel,
            remark, it,
        ) },
    )
}
