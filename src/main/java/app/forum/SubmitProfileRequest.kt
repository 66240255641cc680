/*
 * Posts the profile form and passes the reply to the value returned by
 * ChangePasswordCoroutine(owner, data, null), cast to a suspend String callback.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun SubmitProfileRequest(
    apiCaller: FormBody,
    owner: SignInViewModel,
    data: String
) {
    val sharedViewModel = owner.sharedViewModel
    OkHttpNetworkClient.httpPostHelper(
        "https://service.example/api/o/s/u/p",
        body = apiCaller,
        viewModel = sharedViewModel,
        onSuccess = ChangePasswordCoroutine(owner, data, null) as suspend (String) -> Unit
    )
}
