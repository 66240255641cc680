package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

// Requests the help content for the current id and hands the response to HelpResponseHandler.
suspend fun MasterViewModel.fetchHelp() {
    // Each call reads counter.id afresh, so the request follows the current id.
    val url = "https://forum.example/api/o/w/c?id=${intCounter.intValue}"
    OkHttpNetworkClient.httpGetHelper(
        url,
        "help/o",
        sharedViewModel,
        HelpResponseHandler(this, null) as suspend (String) -> Unit
    )
}

/**
 * The coroutine StartupAction launches when the close is confirmed: [fetchHelp] for the view
 * model's question. The second argument is the decompiled continuation slot and is not used.
 */
class HelpFetchJob(private val viewModel: MasterViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchHelp()
}
