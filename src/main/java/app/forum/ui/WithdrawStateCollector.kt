/*
 * Prepares the withdraw screen: it resets the reply page, starts the topic and lottery-log loads
 * in the background, and then follows the shared UI state while the lifecycle is active.
 */
package app.forum.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import app.forum.ForumViewModel
import app.forum.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend function object whose state updates go into uiStateHolder through
 * WithdrawEventCollector.
 */
class WithdrawStateCollector(
    private val viewModel: ForumViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val uiStateHolder: MutableState<UIState>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The two loads run on viewModelScope without being awaited, so they continue even if this
     * caller is cancelled. The final collect suspends and is active only while the lifecycle is at
     * least STARTED. The scope parameter is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setReplyPage(0)

        // 加载主题列表
        viewModel.viewModelScope.launch { app.forum.FetchTopics(viewModel)(this) }

        // 加载交易记录
        viewModel.viewModelScope.launch { app.forum.LotteryLogLoader(viewModel)(this) }

        // 随生命周期收集界面状态
        viewModel.sharedViewModel.getState().flowWithLifecycle(lifecycleOwner.lifecycle).collect(
            WithdrawEventCollector(uiStateHolder)
        )
    }
}
