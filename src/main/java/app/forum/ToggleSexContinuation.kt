/*
 * Handles a sex-toggle reply given as a string. A failed or status-less reply shows a connection
 * message. Status 1 flips the stored user's sex, counts the change in sexTime, charges 10 when
 * mode is 1, saves the user and reports completion. Statuses 4 to 8 and any others only show
 * messages.
 */
package app.forum

import kotlinx.coroutines.flow.first
import net.ralvaren.tool.KotlinTool
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage

suspend fun ToggleSexContinuation(owner: SignInViewModel, mode: Int, data: String,) {
    val sharedViewModel = owner.sharedViewModel
    val returnMap = KotlinTool.stringToMap(data)
    if (returnMap == null || returnMap.isEmpty() || !returnMap.containsKey("status")) {
        showMessage("通讯服务失败,请重试或联系管理员", sharedViewModel)
    } else {
        when (getInt(returnMap, "status")) {
            1 -> {
                // As in the rename flow, a null first user skips the change, yet completion is
                // still shown.
                val currentUser = sharedViewModel.userRepository.users.first()
                currentUser?.run {
                    sexTime += 1
                    // Example: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
                    sex = if (sex == 1) 0 else 1
                    // mode 1 charges 10 from the balance
                    if (mode == 1) {
                        money -= 10F
                        sharedViewModel.accountId.value = "0"
                    }
                    sharedViewModel.userRepository.update(this)
                }
                sharedViewModel.updateState(CompleteState("恭喜,修改成功"))
            }
            4 -> showMessage("请勿重复操作", sharedViewModel)
            5 -> showMessage("您的账户被冻结了,请与管理员联系", sharedViewModel)
            6 -> showMessage("您没有足够的华元,请充值后操作", sharedViewModel)
            7 -> showMessage("操作失败,请重试", sharedViewModel)
            8 -> showMessage("操作方法有误,请重试", sharedViewModel)
            else -> showMessage("参数出错了", sharedViewModel)
        }
    }
}
