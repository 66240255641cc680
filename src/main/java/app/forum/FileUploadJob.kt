/*
 * Uploads a multipart file and handles the reply. A missing status shows a communication error,
 * and a status other than 1 shows a status-specific message. Status 1 stores the returned headFace
 * on the found user, emits a back navigation through eventChannel and posts a completion state.
 */
package app.forum

import okhttp3.MultipartBody
import util.ChatNavigation as MessageUtil
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.NavigationEvent
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun FileUploadJob(file: MultipartBody, owner: SignInViewModel) {
    val viewModel = owner.sharedViewModel
    OkHttpNetworkClient.httpUploadHelper(
        url = "https://forum.example/api/o/s/f",
        body = file,
        viewModel = viewModel,
    ) { raw: String ->
        val messageUtil = MessageUtil
        val parsed = KotlinTool.stringToMap(raw)
        if (parsed == null || parsed.isEmpty() || !parsed.containsKey("status")) {
            messageUtil.showMessage("通讯服务失败,请重试或联系管理员", viewModel)
            return@httpUploadHelper
        }
        val statusValue = messageUtil.getInt(parsed, "status")
        if (statusValue != 1) {
            val info = when (statusValue) {
                2 -> "你被禁言了,无法修改头像"
                3 -> "文件目录创建失败,请联系管理员"
                5 -> "文件写入出错,请联系管理员"
                else -> "参数出错了"
            }
            messageUtil.showMessage(info, viewModel)
            return@httpUploadHelper
        }
        val userRepository = viewModel.userRepository
        N2.M.m(userRepository.users)?.let { user ->
            user.headFace = parsed["headFace"].toString()
            userRepository.update(user)
        }
        // The back navigation is emitted before the completion state, and both run even when no
        // user was found to update.
        owner.eventChannel.emit(NavigationEvent.NavigateBack)
        viewModel.updateState(CompleteState("操作成功"))
    }
}
