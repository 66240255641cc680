/*
 * Parses a share response into a map and reacts to its status field. An empty map or a missing
 * status shows a service-failure message, and status 1 sets a completion state and navigates back.
 * Any other status shows a parameter error.
 */
package app.forum

import util.ChatNavigation as MessageUtil
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.NavigationEvent

// 解析分享接口的回应,成功后返回上一页
class ShareResultHandler(val viewModel: SignInViewModel) : suspend (String?) -> Unit {
    override suspend operator fun invoke(responseBody: String?) {
        val mainViewModel: MainViewModel = viewModel.sharedViewModel
        // A null body is parsed as an empty string.
        val jsonMap: Map<String, Any?>? = KotlinTool.stringToMap(responseBody ?: "")
        if (jsonMap.isNullOrEmpty() || !jsonMap.containsKey("status")) {
            MessageUtil.showMessage("通讯服务失败,请重试或联系管理员", mainViewModel)
            return
        }
        if (MessageUtil.getInt(jsonMap, "status") == 1) {
            //成功
            mainViewModel.updateState(CompleteState("分享成功"))
            viewModel.eventChannel.emit(NavigationEvent.NavigateBack)
        } else {
            MessageUtil.showMessage("参数出错了", mainViewModel)
        }
    }
}
