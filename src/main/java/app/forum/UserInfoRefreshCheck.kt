/*
 * Reloads through launchFriendLoad when the cached user info is missing, has an empty update date,
 * or was last updated over a minute ago. Otherwise it does nothing.
 */
package app.forum

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool

// 用户信息不存在或超过一分钟未更新时重新加载
class UserInfoRefreshCheck(val viewModel: SignInViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val oldUserInfo: UserInfo? = viewModel.sharedViewModel.userInfo.first()
        if (oldUserInfo == null) {
            SignInViewModel.launchFriendLoad(viewModel)
        } else if (oldUserInfo.updateDate == ""
            || KotlinTool.stringToLocalDateTime(oldUserInfo.updateDate)
                .isBefore(LocalDateTime.now().minusMinutes(1))
        ) {
            // For example, an update at 10:00 checked at 10:02 is before the 10:01 cutoff, so it
            // reloads.
            SignInViewModel.launchFriendLoad(viewModel)
        }
    }

}
