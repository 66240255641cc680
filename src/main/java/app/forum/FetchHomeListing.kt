/*
 * Requests the home listing for the current tab and hands the response to SaveListingCallback. It
 * can be called directly, or run as a coroutine body through the two-argument constructor.
 */
package app.forum

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

/** Also a coroutine body: LoadCoroutine launches it as (viewModel, null). */
class FetchHomeListing(private val viewModel: MainViewModel2) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    /**
     * Ignores the scope so that both entry points share one request path.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val url = "https://forum.example/api/o/m/listing?" + "p=" +
                20 + "&item=" + viewModel.sharedViewModel.tabIndex.intValue
        OkHttpNetworkClient.httpGetHelper(url, "home/listing", viewModel.sharedViewModel) { SaveListingCallback(viewModel)(it) }
    }
}
