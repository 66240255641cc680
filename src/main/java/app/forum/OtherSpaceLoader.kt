/*
 * Sends a GET whose URL buildUrl forms from the filter index and a fixed prefix, labelled
 * "space/other", and passes the body to SaveLotteryResultCoroutine with the holder and userId.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation as MessageUtil

class OtherSpaceLoader(private val holder: SignInViewModel, private val userId: Long) {

    suspend fun load() {
        val m = MessageUtil
        OkHttpNetworkClient.httpGetHelper(
            url = m.buildUrl(holder.sharedViewModel.filterIndex.value, "https://service.example/api/o/s/o?u="),
            label = "space/other",
            viewModel = holder.sharedViewModel,
            onSuccess = SaveLotteryResultCoroutine(holder, userId, null) as suspend (String) -> Unit,
        )
    }
}
