/*
 * Applies a praise reply: it first dismisses loading, and any status other than 1 shows the
 * once-per-day toast. Kind 0 maps the paged list through forum, so only the matching tid gains a
 * praise. Any other kind updates the open topic.
 */
package app.forum

import android.widget.Toast
import androidx.paging.map
import net.ralvaren.tool.KotlinTool

suspend fun forumbb(kind: Int, tid: Int, owner: TopicsViewModel, response: String) {
    val pagingState = owner.secondFilterState
    val app = owner.sharedViewModel
    // 恢复原始状态
    app.updateState(DismissLoading)
    val map = KotlinTool.stringToMap(response)
    // A malformed reply returns silently, with loading already dismissed.
    if (map == null || map.isEmpty() || !map.containsKey("status")) return
    if (map["status"].toString() != "1") {
        //提示只能点赞一次
        Toast.makeText(app.appContext, "每人每帖每天只能点赞一次", Toast.LENGTH_SHORT).show()
        return
    }
    when (kind) {
        0 -> {
            pagingState.value = (pagingState.value as androidx.paging.PagingData<net.ralvaren.room.model.master.MTopics>).map(forum(tid, owner)) as androidx.paging.PagingData<Any>
        }

        else -> {
            val value = owner.topicState.value
            // If the open topic is not the praised one, nothing changes.
            if (value.tid != tid) return
            value.copy(praise = value.praise + 1).let {
                owner.topicsRepository.save(it)
                owner.topicState.value = it
                // Invalidating the source makes the paged list reload and pick up the saved
                // praise.
                owner.topicsSource?.invalidate()
            }
        }
    }
}
