/*
 * Handles the donation response. A missing or failing status shows a message and stops. Status 1
 * marks success, adds balance_get to the current forum's fund and deducts it from the local user's
 * money, then clears the balance and account id.
 */
package app.forum

import util.ChatNavigation
import kotlinx.coroutines.flow.first
import net.ralvaren.tool.KotlinTool

class HandleDonate(private val viewModel: ForumViewModel):(suspend (String) -> Unit) {
    override
    suspend operator fun invoke(value: String) {
        val vm = viewModel.sharedViewModel
        // 解析服务器响应
        val data = KotlinTool.stringToMap(value)
        // Null, empty or status-less responses are all treated as a communication failure.
        if (data.isNullOrEmpty() || !data.containsKey("status")) {
            ChatNavigation.showMessage("通讯服务失败,请重试或联系管理员", vm); return
        }

        //根据服务器返回的状态码刷新界面
        val code = ChatNavigation.readInt(data, "status")
        if(code != 1) {
            // Codes 4 and 2 get their own messages, and any other non-1 code gets a generic one.
            val message = when(code){
                4 -> "您没有足够的华元,请充值后操作"
                2 ->"您的账户被冻结了,请与管理员联系"
                else -> "参数出错了"
            }
            ChatNavigation.showMessage(message, vm)
            return
        }

        val dialog = vm
        dialog.updateState(CompleteState("捐赠成功,感谢您对论坛的支持!"))
        //更新相应论坛的基金
        val forum = viewModel.findCurrentForum().first()
        forum?.let {
            it.fund += vm.balance_get
            viewModel.forumRepository.update(it)
        }
        //更新捐赠人的本地账户
        val current = vm.userInfo.first()
        current?.let {
            it.money -= vm.balance_get
            vm.userRepository.update(it)
        }
        // The reset happens only after both updates, because they read balance_get.
        vm.setBalance(0.0); vm.accountId.value = ""
    }
}
