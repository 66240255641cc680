/*
 * Handles the message-setting response. An unparseable, empty or status-less reply shows a generic
 * failure message, and a status other than 1 shows a setting-failed message. Status 1 writes
 * msgSet into the first stored user, if there is one, and then reports success through the shared
 * ViewModel.
 */
package app.forum

import kotlinx.coroutines.flow.first
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.repository.space.UserRepository
import net.ralvaren.tool.KotlinTool
import util.ChatNavigation as MessageUtil

/**
 * 消息设置更新任务
 *
 * 处理消息设置API响应，更新本地数据库
 */
internal class UpdateMsgSetTask(
    /** 消息设置状态 */
    private val msgSet: Int,

    /** 签到ViewModel引用 */
    private val viewModel: SignInViewModel
) : suspend (String) -> Unit {

    /**
     * 更新消息设置
     *
     * 执行流程：
     * 1. 解析响应为Map
     * 2. 检查状态码是否为1（成功）
     * 3. 从数据库获取当前用户信息
     * 4. 更新消息设置字段
     * 5. 保存到数据库
     *
     * @param json JSON响应字符串
     */
    override suspend operator fun invoke(json: String) {
        val sViewModel: MainViewModel = viewModel.sharedViewModel

        // 将JSON字符串转换为Map
        val jsonMap: Map<String, Any?>? = KotlinTool.stringToMap(json)

        // 验证响应数据有效性
        if (jsonMap == null || jsonMap.isEmpty() || !jsonMap.containsKey("status")) {
            // 响应无效，显示错误消息
            MessageUtil.showMessage("通讯服务失败,请重试或联系管理员", sViewModel)
            return
        }

        // 获取状态码
        val status: Int = MessageUtil.getInt(jsonMap, "status")

        // 状态码1表示成功，其他表示失败
        if (status != 1) {
            // Any status other than 1, for example 0 or 2, lands here and leaves the stored user
            // unchanged.
            MessageUtil.showMessage("设置失败,请稍后再试", sViewModel)
        } else {
            // 从数据库获取当前用户信息
            var userInfo: UserInfo? = sViewModel.userRepository.users.first()

            // 如果用户信息存在，更新消息设置字段
            if (null != userInfo) {
                // 更新消息设置状态
                userInfo.msgSet = msgSet

                // 保存到数据库
                val userRepository: UserRepository = sViewModel.userRepository
                // When no user is stored, this update is skipped, yet the success state below is
                // still sent.
                userRepository.update(userInfo)
            }

            // 显示成功消息
            sViewModel.updateState(CompleteState("设置成功"))
        }
    }
}
