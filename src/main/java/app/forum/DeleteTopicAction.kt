/*
 * Handles the server reply to a delete request: the reply text is parsed into a map, its status
 * picks success or an error message, and on success the constructor's action and subAction choose
 * the follow-up. Success either pushes a state to the shared view model, or marks the topic
 * deleted and navigates back, or reloads the reply pages in the view model's scope. All messages
 * and loading states go through the shared view model reached via ForumViewModel.
 */
package app.forum

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.NavigationEvent
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage

class DeleteTopicAction(
    private val action: Int,
    private val subAction: Int,
    private val viewModel: ForumViewModel,
    private val topic: TopicsOne
) {
    suspend operator fun invoke(e: String) {
        val d = viewModel.replyPage
        val b = viewModel.sharedViewModel
        val map = KotlinTool.stringToMap(e)
        // A null map means the text could not be parsed, and an empty one carries nothing usable,
        // so both end with the same error message.
        if (map == null || map.isEmpty()) {
            showMessage("通讯服务失败,请重试或联系管理员", b)
            return
        }
        if (!map.containsKey("status")) {
            showMessage("通讯服务失败,请重试或联系管理员", b)
            return
        }
        // Status values other than 0 to 3 fall through with no message and no state change;
        // likewise an action or subAction outside the handled values does nothing on success.
        when (getInt(map, "status")) {
            1 -> when (action) {
                0 -> {
                    b.updateState(SuccessState(15, "", ""))
                }
                1 -> {//帖子删除
                    Toast.makeText(b.appContext, "帖子删除成功", Toast.LENGTH_SHORT).show()
                    b.setSelectedIndex(0)
                    // The view model's topic is marked with delete = 1 before the back navigation
                    // is emitted, so the stored topic already carries the deleted flag when the
                    // event goes out.
                    viewModel.updateTopicDetail(topic.copy(delete = 1))
                    viewModel.eventChannel.emit(NavigationEvent.NavigateBack)
                    b.updateState(DismissLoading)
                }
                2 -> {//回复或评论删除
                    when (subAction) {
                        0 -> {
                            val page = d.intValue
                            // The reload is launched, not awaited: it runs in the view model's
                            // scope for the current reply page, so the toast and state update
                            // below happen before it finishes.
                            viewModel.viewModelScope.launch(block = ReplyLoadContinuation(page, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            Toast.makeText(b.appContext, "回复删除成功", Toast.LENGTH_SHORT).show()
                            b.updateState(DismissLoading)
                        }
                        1 -> {
                            val page = d.intValue
                            viewModel.viewModelScope.launch(block = ReplyLoadContinuation(page, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            Toast.makeText(b.appContext, "回复删除成功", Toast.LENGTH_SHORT).show()
                            b.updateState(SuccessState(24, "", ""))
                        }
                        2 -> {
                            val page = d.intValue
                            viewModel.viewModelScope.launch(block = ReplyRefreshContinuation(page, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            Toast.makeText(b.appContext, "评论删除成功", Toast.LENGTH_SHORT).show()
                            b.updateState(DismissLoading)
                        }
                    }
                }
            }
            0 -> showMessage("参数出错或已经删除,请重新进入本页", b)
            2 -> showMessage("不是帖主", b)
            3 -> showMessage("操作失败,请重试或联系管理员", b)
        }
    }
}
