/*
 * Syncs the server's user profile into the local user repository. A reply that is missing, empty,
 * lacks status or has a status other than 1 is dropped silently, with no message shown. Otherwise
 * the first stored user decides the path. If there is none, a new UserInfo is built from the reply
 * and saved; if one exists, its profile fields are overwritten from the reply and it is updated in
 * place. Both paths stamp the current date-time as the update date.
 */
package app.forum

import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool
import util.ChatNavigation as MessageUtil

/**
 * 刷新用户信息任务
 *
 * 处理用户信息API响应，同步到本地数据库
 */
internal class UserInfoSync(
    /** 签到ViewModel引用 */
    private val viewModel: SignInViewModel
) : suspend (String) -> Unit {

    /**
     * 刷新用户信息
     *
     * 执行流程：
     * 1. 解析响应为Map
     * 2. 检查状态码是否为1（成功）
     * 3. 获取本地当前用户信息
     * 4. 如果不存在，创建新用户记录
     * 5. 如果存在，更新现有记录
     *
     * @param json JSON响应字符串
     */
    override suspend operator fun invoke(json: String) {
        val sViewModel = viewModel.sharedViewModel

        // 将JSON字符串转换为Map
        val jsonMap = KotlinTool.stringToMap(json)

        // 验证响应数据有效性
        if (jsonMap == null || jsonMap.isEmpty() || !jsonMap.containsKey("status") || MessageUtil.getInt(jsonMap, "status") != 1) {
            return
        } else {
            // 获取当前用户信息
            val userInfo = sViewModel.userRepository.users.first()

            if (null == userInfo) {
                // 用户不存在，创建新用户记录
                val userRepository = sViewModel.userRepository
                // New records take uid from the reply, the session from SystemTool.getContent for
                // "cookie_session", and a fixed status argument of 1.
                val newUser = UserInfo(
                    MessageUtil.getInt(jsonMap, "uid"), // 用户ID
                    SystemTool.getContent(sViewModel.appContext, "cookie_session"), // Session
                    jsonMap["headFace"].toString(), // 头像
                    jsonMap["name"].toString(), // 用户名
                    jsonMap["email"].toString(), // 邮箱
                    jsonMap["vipDate"].toString(), // VIP到期时间
                    jsonMap["money"].toString().toDouble(), // 金额
                    MessageUtil.getInt(jsonMap, "yanZhen"),
                    MessageUtil.getInt(jsonMap, "gold"), // 金币
                    MessageUtil.getInt(jsonMap, "point"), // 积分
                    MessageUtil.getInt(jsonMap, "renZhen"),
                    MessageUtil.getInt(jsonMap, "sex"), // 性别
                    MessageUtil.getInt(jsonMap, "aliasTime"),
                    MessageUtil.getInt(jsonMap, "sexTime"),
                    MessageUtil.getInt(jsonMap, "msgSet"), // 消息设置
                    MessageUtil.getInt(jsonMap, "replySet"), // 回复消息设置
                    MessageUtil.getInt(jsonMap, "msgCount"), // 消息数量
                    1, // 状态
                    KotlinTool.getStringDate(LocalDateTime.now()) // 更新日期
                )
                userRepository.save(newUser)
            } else {
                // 用户已存在，更新现有记录
                userInfo.headFace = (jsonMap["headFace"].toString()) // 头像

                userInfo.name = (jsonMap["name"].toString()) // 用户名

                userInfo.email = (jsonMap["email"].toString()) // 邮箱

                userInfo.vipDate = (jsonMap["vipDate"].toString()) // VIP到期时间

                // Each conversion runs before update. A value that is not numeric throws here, and
                // this includes an absent key, which toString turns into "null". The exception
                // leaves userInfo partly changed but unsaved.
                userInfo.money = (jsonMap["money"].toString().toDouble()) // 金额

                // Unlike the insert path, which uses MessageUtil.getInt, integer fields here are
                // parsed with toString().toInt().
                userInfo.yanZhen = jsonMap["yanZhen"].toString().toInt()
                userInfo.sex = (jsonMap["sex"].toString().toInt()) // 性别

                userInfo.gold = (jsonMap["gold"].toString().toInt()) // 金币

                userInfo.point = (jsonMap["point"].toString().toInt()) // 积分

                userInfo.aliasTime = jsonMap["aliasTime"].toString().toInt()
                userInfo.sexTime = jsonMap["sexTime"].toString().toInt()
                userInfo.renZhen = jsonMap["renZhen"].toString().toInt()
                userInfo.msgSet = (jsonMap["msgSet"].toString().toInt()) // 消息设置

                userInfo.replySet = (jsonMap["replySet"].toString().toInt()) // 回复消息设置

                userInfo.msgCount = (jsonMap["msgCount"].toString().toInt()) // 消息数量

                userInfo.updateDate = (KotlinTool.getStringDate(LocalDateTime.now())) // 更新日期

                val userRepository = sViewModel.userRepository
                userRepository.update(userInfo)
            }
        }
    }
}
