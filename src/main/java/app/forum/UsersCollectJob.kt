/*
 * Collects the user repository's flow while the coroutine lives, copying each value into userInfo
 * and replacing null with a default UserInfo.
 */
package app.forum

// ========== 数据加载任务 ==========
internal class UsersCollectJob(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.userRepository.users.collect { viewModel.userInfo.value = it ?: net.ralvaren.room.model.UserInfo() }
    }
}
