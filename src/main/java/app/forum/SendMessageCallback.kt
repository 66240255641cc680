package app.forum

import net.ralvaren.tool.KotlinTool
import util.ChatNavigation

/**
 * The answer to a sent private message (SendMessageJob): 1 clears the typed text (content) and
 * reloads the conversation (resultCache is dropped and the paging source invalidated through
 * listRefresh); otherwise the reason it was refused.
 */
class SendMessageCallback(private val owner: SignInViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(response: String) {
        val main = owner.sharedViewModel
        val map = KotlinTool.stringToMap(response)
        if (map == null || map.isEmpty() || !map.containsKey("status")) {
            ChatNavigation.showMessage("通讯服务失败,请重试或联系管理员", main)
            return
        }
        when (ChatNavigation.getInt(map, "status")) {
            1 -> {
                owner.content.value = ""
                owner.resultCache.clear()
                owner.listRefresh.intValue++
            }
            2 -> ChatNavigation.showMessage("私信内容1-500字", main)
            3 -> ChatNavigation.showMessage("uid输入错误", main)
            4 -> ChatNavigation.showMessage("对方设置了不接收你的私信", main)
            5 -> ChatNavigation.showMessage("你被禁言了,无法发送私信", main)
            else -> ChatNavigation.showMessage("参数出错了", main)
        }
    }
}
