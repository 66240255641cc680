/*
 * Posts the email verification form and turns the server's status reply into PostViewModel state.
 * The job runs in a coroutine that PostViewModel.verifyCode launches after it sets the shared
 * LoadingState. A non-empty reply dismisses loading, is parsed into a map and is read for
 * "status". Exceptions become ErrorResult states on the shared view model.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

internal class FetchReplyJob(
    private val params: FormBody,
    private val owner: PostViewModel
) {
    suspend fun run() {
        val mainViewModel = owner.sharedViewModel
        try {
            val response = OkHttpNetworkClient.post(
                url = "https://t.board.example/api/o/l/v",
                body = params,
                context = mainViewModel.appContext
            )
            if (response.isNotEmpty()) {
                mainViewModel.updateState(DismissLoading)
                val resultMap = KotlinTool.stringToMap(response)
                if (!resultMap.isNullOrEmpty() && resultMap.containsKey("status")) {
                    // A status that is not numeric makes toInt throw, and the generic catch below
                    // turns it into an ErrorResult.
                    val status = resultMap["status"].toString().toInt()
                    if (status == 1) {
                        // retryCount is the holder behind PostViewModel.step, so success moves the
                        // email screen to step 2.
                        owner.retryCount.intValue = 2
                    } else {
                        // Status 11 maps to 10, and any other status is offset by 20, e.g. 3
                        // becomes 23.
                        val errorCode = if (status == 11) 10 else status + 20
                        owner.setErrorCode(errorCode)
                    }
                }
            }
        } catch (e: java.net.SocketTimeoutException) {
            mainViewModel.updateState(ErrorResult("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            mainViewModel.updateState(ErrorResult(e.message.toString()))
        }
    }
}
