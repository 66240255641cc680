/*
 * Sends a GET to a fixed prefix followed by tipMessage's current value, and passes the response
 * body to ExchangeGoldCoroutine with the holder.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation as MessageUtil

class UserSpaceLoader(private val holder: SignInViewModel) {

    suspend fun load() {
        val k = OkHttpNetworkClient
        val url = MessageUtil.concat("https://service.example/api/o/b/ge?aid=", holder.sharedViewModel.tipMessage.value)
        k.httpGetHelper(url, viewModel = holder.sharedViewModel, onSuccess = ExchangeGoldCoroutine(holder, null) as suspend (String) -> Unit)
    }
}
