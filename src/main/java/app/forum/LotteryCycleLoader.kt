/*
 * Queries the lottery log repository for one cycle ID. Each value the returned Flow emits goes to
 * a single LotteryLogMergeCoroutine built for that same cycle.
 */
package app.forum

/**
 * 抽奖周期加载任务
 *
 * 负责加载特定周期的抽奖信息
 */
internal class LotteryCycleLoader(
    /** Presentation层ViewModel引用 */
    private val presenter: MainViewModel2,

    /** 抽奖周期ID */
    private val cycleId: Int
) {

    /**
     * 加载抽奖周期
     *
     * 执行流程：
     * 1. 查询Repository中指定周期的数据
     * 2. 收集Flow，交由合并任务处理
     */
    suspend operator fun invoke() {
        // 1. 查询Repository中指定周期的数据
        val flow = presenter.lotteryLogRepository.findNewCycle(cycleId)

        // 2. 收集Flow，创建合并任务
        val mergeCoroutine = LotteryLogMergeCoroutine(presenter, cycleId, null) as suspend (Any?) -> Unit
        flow.collect { mergeCoroutine(it) }
    }
}
