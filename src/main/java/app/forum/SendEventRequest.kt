package app.forum

import f3.l_2 as ApiCaller
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun sendEventRequest(
    apiCaller: ApiCaller,
    viewModel: SignInViewModel,
    eventName: String,
    remark: String,
) {
    val baseUrl = "https://api.forum.example/api/o/s/ev"
    // eventName and remark go only to NewUserEventHandler, which handles the response. They are
    // not added to the URL.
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
