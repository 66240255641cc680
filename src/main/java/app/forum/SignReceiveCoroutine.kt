/*
 * Requests the sign-in reward for sid and day by GET and passes the response to
 * ClaimRewardContinuation, built with the same sid, day and view model.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

suspend fun signReceiveCoroutine(sid:Int, day:Int, viewModel: SignInViewModel){
    val urlBack="https://api.forum.example/api/o/b/sign/receive?s=$sid&day=$day"
    val sharedViewModel = viewModel.sharedViewModel
    OkHttpNetworkClient.httpGetHelper(urlBack, viewModel = sharedViewModel, onSuccess = ClaimRewardContinuation(sid, day, viewModel, null) as suspend (String) -> Unit)
}
