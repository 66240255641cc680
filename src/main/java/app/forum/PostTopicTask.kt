package app.forum

import okhttp3.FormBody
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AccountFormAction 2 launches once a new question's title and content pass their
 * checks: ChangePasswordRequest posts them (/api/o/w/pw). The third argument is the decompiled
 * continuation slot and is not used.
 */
class PostTopicTask(
    private val params: FormBody,
    private val viewModel: MasterViewModel,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChangePasswordRequest(params, viewModel)
}
