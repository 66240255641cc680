/*
 * Handles the server reply to a change made from SignInViewModel, where the email parameter
 * carries a mode string rather than an address. A status other than 1 shows a matching message and
 * stops. Mode "2" moves the page to 9 and dismisses loading. Mode "4" clears the saved
 * cookie_session and logs out. Any other mode stores newEmail on the found user.
 */
package app.forum

import util.ChatNavigation as MessageUtil
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool

suspend fun EmailChangeHandler(
    email: String,
    owner: SignInViewModel,
    newEmail: String,
    responseText: String,
) {
    val viewModel = owner.sharedViewModel
    val messageUtil = MessageUtil
    val parsed = KotlinTool.stringToMap(responseText)
    if (parsed == null || parsed.isEmpty() || !parsed.containsKey("status")) {
        messageUtil.showMessage("通讯服务失败2,请重试或联系管理员", viewModel)
        return
    }
    val statusValue = messageUtil.getInt(parsed, "status")
    if (statusValue != 1) {
        val info = when (statusValue) {
            3 -> "验证码出错,请输入正确的验证码"
            4 -> "该邮箱还没有被发送过验证码,请点击获取验证码"
            5 -> "验证码有效期10分钟,已超时"
            6 -> "操作失败,请重试"
            7 -> "重复操作"
            15 -> "设置后的登陆密码与支付密码不能相同"
            else -> "参数出错了"
        }
        messageUtil.showMessage(info, viewModel)
        return
    }
    if (email == "2") {
        owner.page = 9
        viewModel.updateState(DismissLoading)
        return
    }
    owner.page = 0
    // Mode "4" clears the stored session and returns to the login page
    if (email == "4") {
        viewModel.updateState(CompleteState("恭喜,修改成功,正在转向登陆页面"))
        SystemTool.asyncSaveOrUpdate(viewModel.appContext, "cookie_session", "")
        viewModel.logout()
        return
    }
    val session = N2.M.m(viewModel.userRepository.users)
    // The email is written only when a user is found and lastUpdateTime is positive, but the
    // success state is posted either way.
    if (session != null && viewModel.lastUpdateTime.value > 0L) {
        session.email = newEmail
        viewModel.userRepository.update(session)
    }
    viewModel.updateState(CompleteState("操作成功了"))
}
