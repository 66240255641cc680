/*
 * Handles the reply to a forum fund payout by parsing it into a map and showing one message per
 * status code. On status 1 it subtracts balance_get from the current forum's fund and saves that
 * forum, then zeroes the balance and clears the amount input.
 */
package app.forum

import kotlinx.coroutines.flow.first
import net.ralvaren.tool.KotlinTool
import util.ChatNavigation as MessageUtil

/**
 * 论坛金库支出
 */
suspend fun forumm(viewModel: ForumViewModel, response: String) {
    val app = viewModel.sharedViewModel
    val map = KotlinTool.stringToMap(response)
    // A reply that is null, empty or has no status key shows the communication-failure message and
    // ends here.
    if (map == null || map.isEmpty() || !map.containsKey("status")) return MessageUtil.showMessage("通讯服务失败,请重试或联系管理员", app)
    when (MessageUtil.getInt(map, "status")) {
        //支出成功
        1 -> {
            app.updateState(CompleteState("支出成功!"))
            //更新金库估值
            viewModel.findCurrentForum().first()?.apply {
                fund -= app.balance_get
                viewModel.forumRepository.update(this)
            }
            app.setBalance(0.0)
            app.amountInput.value = ""
        }

        //不是管理员,无权限使用此功能
        2 -> MessageUtil.showMessage("您不是管理员,无权限使用此功能", app)
        //管理密码出错
        3 -> MessageUtil.showMessage("管理密码出错", app)
        //操作失败
        4 -> MessageUtil.showMessage("操作失败", app)
        5 -> MessageUtil.showMessage("您没有足够的华元,请充值后操作", app)
        6 -> MessageUtil.showMessage("奖励uid出错,请重新输入", app)
        else -> MessageUtil.showMessage("参数出错了", app)
    }
}
