/*
 * Interprets the server reply to an account verification request and shows a status-specific
 * message whenever status is not 1. On success, mode 2 sets renZhen to 1 on the found user and
 * subtracts balance_get from its money; other modes only turn loading on. Either way, the balance
 * and accountId are then reset and a completion state is posted.
 */
package app.forum

import util.ChatNavigation as MessageUtil
import net.ralvaren.tool.KotlinTool

suspend fun AccountVerifyJob(
    mode: Int,
    viewModel: MainViewModel,
    responseText: String,
) {
    val messageUtil = MessageUtil
    val parsed = KotlinTool.stringToMap(responseText)
    // A null, empty or status-less map counts as a communication failure and ends processing
    // before any state changes.
    if (parsed == null || parsed.isEmpty() || !parsed.containsKey("status")) {
        messageUtil.showMessage("通讯服务失败2,请重试或联系管理员", viewModel)
        return
    }
    val statusValue = messageUtil.getInt(parsed, "status")
    if (statusValue != 1) {
        val info = when (statusValue) {
            3 -> "重复操作了,请重试"
            4 -> "您的账户被冻结了,请与管理员联系"
            5 -> "您没有此项操作的权力"
            6 -> "您没有足够的华元,请充值后操作"
            7 -> "操作失败,请重试"
            8 -> "时间格式出错,请重试或联系管理员"
            else -> "参数出错了"
        }
        messageUtil.showMessage(info, viewModel)
        return
    }
    if (mode != 2) {
        viewModel.setLoading(true)
    } else {
        val userRepository = viewModel.userRepository
        val optUser = N2.M.m(userRepository.users)
        if (optUser != null) {
            optUser.renZhen = 1
            optUser.money -= viewModel.balance_get
            userRepository.update(optUser)
        }
    }
    viewModel.setBalance(0.0)
    viewModel.accountId.value = ""
    viewModel.updateState(CompleteState("恭喜,账号认证成功"))
}
