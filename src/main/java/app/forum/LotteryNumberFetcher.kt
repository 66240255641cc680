/*
 * Reads the newest lottery record for the currently selected tab from the repository and stores it
 * in the ViewModel's lotteryNumber state.
 */
package app.forum

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 抽奖最新一期获取任务
 *
 * 异步获取抽奖数据
 */
internal class LotteryNumberFetcher(
    /** 主ViewModel引用 */
    private val presenter: MainViewModel2
) : suspend (CoroutineScope) -> Unit {
    /** CalendarYearCoroutine launches it as (viewModel, null). */
    constructor(presenter: MainViewModel2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(presenter)

    /**
     * Satisfies the function type by ignoring the scope and delegating to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * 执行获取
     */
    suspend operator fun invoke() {
        presenter.lotteryNumber.value = presenter.lotteryLogRepository.findNewOne(presenter.sharedViewModel.tabIndex.intValue)
    }
}
