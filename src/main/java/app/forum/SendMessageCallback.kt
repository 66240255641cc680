package app.forum

import util.ChatNavigation as MessageUtil
import net.ralvaren.tool.KotlinTool

/**
 * Handles the reply to a private message (SendMessageJob, POST s/mp). Status 1 refreshes the
 * conversation; the other statuses say why the message was not sent.
 */
class SendMessageCallback(
    private val viewModel: SignInViewModel
): suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        val current = viewModel.sharedViewModel
        val res = KotlinTool.stringToMap(message)
        if (res == null || res.isEmpty() || !res.containsKey("status")) {
            MessageUtil.showMessage("通讯服务失败,请重试或联系管理员", current)
            return
        }
        when (MessageUtil.getIntValue(res, "status")) {
            1 -> viewModel.isRefreshing.value = true
            2 -> MessageUtil.showMessage("私信内容1-500字", current)
            3 -> MessageUtil.showMessage("该用户不存在", current)
            4 -> MessageUtil.showMessage("对方设置了私信权限,不能发送", current)
            5 -> MessageUtil.showMessage("您已被禁言,不能发送私信", current)
            else -> MessageUtil.showMessage("参数出错了", current)
        }
    }
}
