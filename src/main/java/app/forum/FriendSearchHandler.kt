/*
 * Parses the reply to a user search and publishes a SearchUiState on loadState. A missing or
 * malformed reply shows a message and returns without touching loadState. Statuses other than 1
 * show a message and leave the list empty.
 */
package app.forum

import util.ChatNavigation as MessageUtil
import com.google.gson.Gson
import net.ralvaren.room.model.FriendOne
import net.ralvaren.tool.KotlinTool

class FriendSearchHandler(
    private val viewModel: SignInViewModel
): suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        val current = viewModel.sharedViewModel
        val res = KotlinTool.stringToMap(message)
        if (res == null || res.isEmpty() || !res.containsKey("status")) {
            MessageUtil.showMessage("通讯服务失败,请重试或联系管理员", current)
            return
        }

        val status = MessageUtil.getIntValue(res, "status")
        var data = emptyList<FriendOne>()
        when (status) {
            1 -> {
                val type = NestedListType().type
                // Rows are positional. Gson reads numbers as Double, so a row such as [12.0, "a",
                // true] becomes FriendOne(12, "a", true). Only the text "true", in any case, gives
                // true.
                data = Gson().fromJson<List<List<Any>>>(res["users"].toString(), type).map {
                    FriendOne((it[0] as Double).toInt(), it[1] as String, it[2].toString().toBoolean())
                }
            }
            2 -> MessageUtil.showMessage("昵称查询内容输入出错", current)
            3 -> MessageUtil.showMessage("UID查询输入内容出错", current)
            4 -> MessageUtil.showMessage("必须输入数字", current)
            else -> MessageUtil.showMessage("参数出错了", current)
        }

        val loadState = viewModel.loadState
        // Status 1 with an empty users array also ends as Empty.
        if (data.isEmpty()) loadState.value = SearchUiState(state = LoadStatus.Empty)
        else loadState.value = SearchUiState(state = LoadStatus.Success, results = data)
    }
}
