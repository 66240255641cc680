/*
 * Posts a rename form and applies the result. A failed reply, or any status other than 1, shows a
 * message and returns early; status 8 also starts a friend load before its message. On success it
 * takes the first user emitted by the repository and sets the name from the owner's nickname text.
 * It then counts the rename in aliasTime, charges 10 when mode is 1, saves the user, clears the
 * nickname field and reports completion.
 */
package app.forum

import okhttp3.FormBody
import kotlinx.coroutines.flow.first
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage

suspend fun SubmitRenameRequest(
    apiCaller: FormBody,
    owner: SignInViewModel,
    mode: Int,
) {
    val sharedViewModel = owner.sharedViewModel
    val callback: suspend (String) -> Unit = onResponse@{ response ->
        val returnMap = KotlinTool.stringToMap(response)
        if (returnMap == null || returnMap.isEmpty() || !returnMap.containsKey("status")) {
            showMessage("通讯服务失败,请重试或联系管理员", sharedViewModel)
            return@onResponse
        }
        val status = getInt(returnMap, "status")
        // The labelled returns end the callback, so the user update below runs only for status 1.
        if (status != 1) {
            val message = when (status) {
                3 -> "昵称格式出错"
                4 -> "请勿重复操作"
                5 -> "您的账户被冻结了,请与管理员联系"
                6 -> "您没有足够的华元,请充值后操作"
                7 -> "操作失败,请重试"
                8 -> {
                    SignInViewModel.launchFriendLoad(owner)
                    "免费次数已用完,请重试"
                }
                else -> "参数出错了"
            }
            showMessage(message, sharedViewModel)
            return@onResponse
        }

        // first() suspends until the users flow emits. A null user skips the update, but
        // completion is still reported.
        val currentUser = sharedViewModel.userRepository.users.first()
        currentUser?.run {
            name = owner.nicknameText
            aliasTime += 1
            // mode 1 charges 10 from the balance
            if (mode == 1) {
                money -= 10F
                sharedViewModel.accountId.value = "0"
            }
            sharedViewModel.userRepository.update(this)
            owner.nickname.value = ""
        }
        sharedViewModel.updateState(CompleteState("恭喜,修改成功"))
    }
    OkHttpNetworkClient.httpPostHelper(
        "https://service.example/api/o/b/u/n",
        body = apiCaller,
        viewModel = sharedViewModel,
        onSuccess = callback
    )
}
