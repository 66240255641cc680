package app.forum

import okhttp3.FormBody
/** Posts the login form; uploadCoroutine reads the answer into the view model. */
internal class AccountRequestJob(
    private val params: FormBody,
    private val owner: PostViewModel
) {
    suspend fun run() = uploadCoroutine(params, owner)
}
