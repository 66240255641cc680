/*
 * Posts a follow or unfollow form and, on a status 1 reply, writes the new follow value into the
 * local friend record, drops the user's cached entry and reopens paging. The friend lookup takes
 * only the first value of the repository flow, so it is a single read rather than an ongoing
 * watch.
 */
package app.forum

import okhttp3.FormBody
import kotlinx.coroutines.flow.firstOrNull
import net.ralvaren.room.model.Friend
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage

class FollowUserRequest(
    private val body: FormBody,
    private val viewModel: SignInViewModel,
    private val userId: Int,
    private val follow: Int
) {
    suspend operator fun invoke() {
        val b = viewModel.sharedViewModel
        OkHttpNetworkClient.httpPostHelper(
            "https://api.example/api/o/s/u/follow",
            body = body,
            viewModel = b,
        ) { f: String ->
            val map = KotlinTool.stringToMap(f)
            // Unparsable or empty replies and replies without a status end in an error message and
            // skip every local update.
            if (map == null || map.isEmpty()) {
                showMessage("通讯服务失败,请重试或联系管理员", b)
                return@httpPostHelper
            }
            if (!map.containsKey("status")) {
                showMessage("通讯服务失败,请重试或联系管理员", b)
                return@httpPostHelper
            }
            when (getInt(map, "status")) {
                1 -> {
                    //关注成功 | 取关
                    val friend: Friend? =
                        viewModel.friendRepository.findOne(userId).firstOrNull()
                    // With no stored friend for userId the record is left alone, but the cache and
                    // hasMore are still reset.
                    if (friend != null) {
                        friend.follow = follow
                        // createdAt is overwritten with the current time in milliseconds on every
                        // successful change, not only on the first follow.
                        friend.createdAt = System.currentTimeMillis()
                        viewModel.friendRepository.update(friend)
                    }
                    // The user's cached space is stale now; hasMore has the open pages load again.
                    viewModel.friendCache.remove(userId)
                    viewModel.hasMore.value = true
                    // Only follow == 1 shows the completion state; any other value finishes
                    // silently.
                    if (follow == 1)
                        b.updateState(CompleteState("操作成功,好友将会移除列表"))
                }

                // Status 0, 2 and any other unhandled value reach the generic parameter-error
                // message.
                3 -> showMessage("自己不能关注自己哦", b)
                else -> showMessage("参数出错了", b)
            }
        }
    }
}
