/*
 * Posts the form body it was given to a fixed endpoint through the shared helper, and passes the
 * response, the holder and mode to ToggleSexContinuation.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

class BlockUploader(private val context: FormBody, private val holder: SignInViewModel, private val mode: Int) {

    suspend fun upload() {
        OkHttpNetworkClient.httpPostHelper(
            url = "https://service.example/api/o/b/u/s",
            body = context,
            viewModel = holder.sharedViewModel,
            onSuccess = { ToggleSexContinuation(holder, mode, it) },
        )
    }
}
