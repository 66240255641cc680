/*
 * Posts the given form body to the ga endpoint and hands the reply to a ResponseCallback built
 * from viewModel, mode and payload, cast to a suspend string handler.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun GaReportPoster(
    apiCaller: FormBody,
    viewModel: MainViewModel,
    mode: Int,
    payload: String,
) {
    OkHttpNetworkClient.httpPostHelper(
        url = "https://forum.example/api/o/b/ga",
        body = apiCaller,
        viewModel = viewModel,
        onSuccess = ResponseCallback(
            viewModel,
            mode,
            payload, null,
        ) as suspend (String) -> Unit,
    )
}
