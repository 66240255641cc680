/*
 * Handles the receive reply. It dismisses loading and returns silently on an unparseable reply or
 * one lacking "status". Status 1 shows a success toast, and any other status posts an ErrorResult
 * that quotes it. Both branches clear the view model's items.
 */
package app.forum

import android.widget.Toast
import net.ralvaren.tool.KotlinTool

class ReceiveResultHandler(
    private val viewModel: TopicsViewModel
): suspend (String) -> Unit {
    override suspend fun invoke(body: String) {
        viewModel.sharedViewModel.updateState(DismissLoading)
        val res = KotlinTool.stringToMap(body) ?: return
        if (res.isEmpty() || !res.containsKey("status")) return
        // The status is compared as text, so the value's string form must be exactly "1".
        if (res["status"].toString() == "1") {
            Toast.makeText(viewModel.sharedViewModel.appContext, "领取成功", Toast.LENGTH_SHORT).show()
            viewModel.clearItems()
            viewModel.sharedViewModel.updateState(DismissLoading)
        } else {
            viewModel.clearItems()
            viewModel.sharedViewModel.updateState(
                ErrorResult("参赛出错,请重试,出错代码:" + res["status"])
            )
        }
    }
}
