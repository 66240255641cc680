/*
 * Resets the sort selection, then sends a sign-in GET whose u parameter comes from the stored
 * "sing_in" value, and hands the reply to SignInHandler.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import net.ralvaren.tool.SystemTool

class SignInRequest(private val viewModel: SignInViewModel) {
    suspend operator fun invoke() {
        viewModel.setSelectedSort(0)
        val list = SystemTool.getContent(viewModel.sharedViewModel.appContext, "sing_in").split("=")
        // Only a value with exactly three "="-separated parts is used: "a=b=c" sends u=a, anything
        // else sends -1.
        val s = if (list.size == 3) list[0] as String else "-1"
        val s1 = "https://api.example/api/o/b/sign?u=$s"
        val b = viewModel.sharedViewModel
        OkHttpNetworkClient.httpGetHelper(s1, "space/signIn", b, SignInHandler(viewModel, list, s))
    }
}
