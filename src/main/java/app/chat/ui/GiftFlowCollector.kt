/*
 * Starts the sign-in fetch in viewModelScope, so it outlives this call, then suspends the caller
 * forwarding eventFlow to the navigation handler.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.forum.SignInRequest as SignInFlowCollector
import app.forum.SignInViewModel
import y1.s_2 as Navigator
import kotlinx.coroutines.launch

/**
 * 礼物流收集器 – 在 viewModelScope 中启动签到数据收集，
 * 然后把事件流交给导航处理器（该收集不会结束）。
 */
 private suspend fun collectGiftFlow(viewModel: SignInViewModel, navigator: Navigator) {
    val scope = viewModel.viewModelScope
    scope.launch { SignInFlowCollector(viewModel)() }
    viewModel.eventFlow.collect(NavigationEventHandler(navigator))
}
