/*
 * Decides whether the forum list for the current id must be fetched again, and if so sends a GET
 * whose body goes to ForumListSaver. The shared Ref.BooleanRef lets the caller read the decision
 * afterwards; this code only ever sets it to true.
 */
package app.forum

import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import net.ralvaren.room.model.Forum
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class ForumRefreshTask(
    private val viewModel: ForumViewModel,
    private val needRefresh: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        // firstOrNull takes just the first emission of the repository flow, so the check runs
        // against one snapshot.
        val data: List<Forum>? = viewModel.forumRepository
            .findItem(viewModel.sharedViewModel.currentId.intValue)
            .firstOrNull()
        // Reload from the server unless the cached forum data is from today
        if (!data.isNullOrEmpty()) {
            val now = LocalDate.now()
            // Only the first row's date is compared, so a row saved yesterday gives a date unequal
            // to now and forces a refresh.
            if (KotlinTool.stringToLocalDate(data[0].date) != now) {
                needRefresh.element = true
            }
        } else needRefresh.element = true
        if (needRefresh.element) {
            OkHttpNetworkClient.httpGetHelper(
                "https://api.forum.example/api/o/bbs/fs", "0",
                viewModel.sharedViewModel, ForumListSaver(viewModel)
            )
        }
    }
}
