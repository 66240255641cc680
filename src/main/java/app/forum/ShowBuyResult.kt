/*
 * Reacts to a purchase response by first dismissing the loading state, then showing a toast for
 * the status code. On status 1, an action of -1 reloads the view model. Any other action resets
 * the extra page to 0, restarts DataCollector and invalidates the topics paging source.
 */
package app.forum

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import util.ChatNavigation
import kotlinx.coroutines.launch
import net.ralvaren.tool.KotlinTool

//展示服务器购买结果
class ShowBuyResult(private val action: Int, private val viewModel: TopicsViewModel) : (suspend (String) -> Unit) {
    override// 解析服务器响应
    suspend operator fun invoke(value: String) {
        val vm = viewModel.sharedViewModel
        // The loading state is dismissed before parsing, so an unparseable or status-less response
        // never leaves it showing.
        vm.updateState(DismissLoading)
        val data = KotlinTool.stringToMap(value) ?: return

        if (data.isEmpty() || !data.containsKey("status")) {
            return
        }

        //根据服务器返回的状态码刷新界面
        when (ChatNavigation.readInt(data, "status")) {
            1 -> {
                Toast.makeText(vm.appContext, "购买成功", Toast.LENGTH_SHORT).show()
                if(action == -1) {
                    viewModel.reload()
                }else{
                    viewModel.setExtraPage(0)
                    viewModel.viewModelScope.launch { DataCollector(viewModel, true).run() }
                    (viewModel.topicsSource)?.invalidate()
                }
            }
            3 -> Toast.makeText(vm.appContext, "非法操作", Toast.LENGTH_SHORT).show()
            4 -> Toast.makeText(vm.appContext, "重复操作", Toast.LENGTH_SHORT).show()
            5 -> Toast.makeText(vm.appContext, "您的账户被冻结无法购买", Toast.LENGTH_SHORT).show()
            8 -> Toast.makeText(vm.appContext, "操作已经超时,请重新购买", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(vm.appContext, "参数出错,请重试", Toast.LENGTH_SHORT).show()
        }

    }
}
