package app.forum

import f3.l_2 as FormParams

/** Posts the login form; uploadCoroutine reads the answer into the view model. */
internal class AccountRequestJob(
    private val params: FormParams,
    private val owner: PostViewModel
) {
    suspend fun run() = uploadCoroutine(params, owner)
}
