/*
 * Publishes a forum post by posting the given form body through the shared HTTP helper, using the
 * editor's shared view model and a ReplyStatusHandler as the success callback.
 */
package app.forum

import okhttp3.FormBody
import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class PublishPostRequest(
    val requestScope: FormBody,
    val editorViewModel: ForumViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        OkHttpNetworkClient
            .httpPostHelper(
                "https://api.example/api/o/bbs/r/publish",
                body = requestScope,
                viewModel = editorViewModel.sharedViewModel,
                onSuccess = ReplyStatusHandler(editorViewModel, null) as suspend (String) -> Unit
            )
    }
}
