/*
 * Handles the server's reply to a request that flips one topic's statistic flag. Loading is
 * dismissed first, then the body is parsed into a map and a toast is shown for each known status.
 * On status 1, mode 0 rewrites the paged list in secondFilterState through TopicStatsUpdater. Any
 * other mode updates the single topic held in topicState, saves it and invalidates the paging
 * source.
 */
package app.forum

import android.widget.Toast
import androidx.paging.PagingData
import androidx.paging.map
import util.ChatNavigation as MessageUtil
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.KotlinTool

class AddToStatsHandler(
    private val mode: Int,
    private val tid: Int,
    private val viewModel: TopicsViewModel
): suspend (String) -> Unit {
    override suspend fun invoke(body: String) {
        val secondFilterState = viewModel.secondFilterState
        val current = viewModel.sharedViewModel
        // Loading is dismissed before parsing, so an empty or unparseable reply still clears it
        // and simply returns.
        current.updateState(DismissLoading)
        val res = KotlinTool.stringToMap(body) ?: return
        // A reply without "status" returns here with no toast at all.
        if (res.isEmpty() || !res.containsKey("status")) return

        val status = MessageUtil.getIntValue(res, "status")
        // Statuses 3 and 4 have their own messages; every other value apart from 1, such as 0 or
        // 2, gets the generic error toast.
        when (status) {
            1 -> {
                Toast.makeText(current.appContext, "加入成功", Toast.LENGTH_SHORT).show()
                // PagingData.map is lazy, so TopicStatsUpdater runs on each item only as the page
                // is collected, and that is when the matching row is saved.
                if (mode == 0) secondFilterState.value =
                    (secondFilterState.value as PagingData<MTopics>).map(TopicStatsUpdater(tid, viewModel))
                else {
                    val item = viewModel.topicState.value as MTopics
                    // A reply for a topic other than the one on screen is ignored, so nothing is
                    // saved.
                    if (item.tid != tid) return
                    // This toggles rather than sets the flag: false becomes true, and true becomes
                    // false.
                    val newItem = item.copy(statistic = !item.statistic)
                    viewModel.topicsRepository.save(newItem)
                    viewModel.topicState.value = newItem
                    viewModel.topicsSource?.invalidate()
                }
            }
            3 -> Toast.makeText(current.appContext, "只有当期内容才能加入统计", Toast.LENGTH_SHORT).show()
            4 -> Toast.makeText(current.appContext, "无法将无法查看内容加入统计", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(current.appContext, "参数出错,请重试", Toast.LENGTH_SHORT).show()
        }
    }
}
