/*
 * Posts the given form body and handles the reply text in a callback. The callback parses the text
 * into a map and shows a connection-failure message when the map is null, empty or lacks "status".
 * Otherwise it branches on the status code. On status 1 it dismisses loading, stores the returned
 * id as an Int, navigates to "help/o" and refreshes topics. Statuses 2 to 4 show input-rule
 * messages, and any other code shows nothing.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.NavigationEvent
import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage

suspend fun ChangePasswordRequest(
    apiCaller: FormBody,
    viewModel: MasterViewModel,
) {
    val callback: suspend (String) -> Unit = { response ->
        val returnMap = KotlinTool.stringToMap(response)
        if (returnMap == null || returnMap.isEmpty() || !returnMap.containsKey("status")) {
            showMessage("通讯服务失败,请重试或联系管理员", viewModel.sharedViewModel)
        } else {
            when (getInt(returnMap, "status")) {
                1 -> {
                    viewModel.sharedViewModel.updateState(DismissLoading)
                    val id = returnMap["id"].toString()

                    // FetchHelpRequest reads this intCounter value and passes it to buildUrl, so
                    // it must be set before that screen loads.
                    viewModel.intCounter.intValue = id.toInt()
                    viewModel.events.emit(NavigationEvent.NavigateTo("help/o"))
                    viewModel.refreshTopics()
                }
                2 -> showMessage("参数出错,请重新操作", viewModel.sharedViewModel)
                3 -> showMessage("标题内容3-25字", viewModel.sharedViewModel)
                4 -> showMessage("内容1-10000字", viewModel.sharedViewModel)
            }
        }
    }
    OkHttpNetworkClient.httpPostHelper(
        "https://service.example/api/o/w/pw",
        body = apiCaller,
        viewModel = viewModel.sharedViewModel,
        onSuccess = callback
    )
}
