/*
 * Calls setLoading(false) first, then posts the form body and, on success, passes the exchange
 * type, view model and response text to AccountVerifyJob.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun submitRequest(viewModel: MainViewModel, apiCaller: FormBody, exchangeType: Int) {
    viewModel.setLoading(false)
    val str = "https://api.forum.example/api/o/b/or"
    OkHttpNetworkClient.httpPostHelper(
        str,
        body = apiCaller,
        viewModel = viewModel,
        onSuccess = { AccountVerifyJob(exchangeType, viewModel, it) },
    )
}
