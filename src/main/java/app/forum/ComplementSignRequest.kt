/*
 * Posts the given form to the complement_sign endpoint and hands the reply to a
 * MakeUpSignCoroutine bound to the sign-in view model.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import okhttp3.FormBody

class ComplementSignRequest(private val e: FormBody, private val f: SignInViewModel) {
    suspend fun run() {
        OkHttpNetworkClient.httpPostHelper("https://app.example/api/o/b/sign/complement_sign", "", e, f.sharedViewModel, MakeUpSignCoroutine(f, null) as suspend (String) -> Unit)
    }
}
