package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation as MessageUtil

/**
 * not_out 接口请求
 *
 * 请求帖子列表，由 NotOutListSaver 处理响应
 */
internal class NotOutRequest(
    /** 主ViewModel引用 */
    private val presenter: MainViewModel2
) {

    /**
     * 发起请求
     *
     * 执行流程：
     * 1. 根据当前选项卡和分页状态构建URL
     * 2. 发送GET请求，在回调中处理响应
     */
    suspend operator fun invoke() {
        // 构建请求URL
        val url: String = MessageUtil.buildUrl(
            presenter.sharedViewModel.tabIndex.value,
            presenter.pageIndex.value,
            "https://api.forum.example/api/o/m/not_out?item=",
            "&s="
        )

        // 发起 GET 请求
        OkHttpNetworkClient.httpGetHelper(url, "home/notOut", presenter.sharedViewModel, { saveNotOutList(presenter, it) })
    }
}
