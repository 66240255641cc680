/*
 * Forwards each collected navigation event to a NavController: NavigateTo navigates to its route,
 * NavigateBack pops the back stack and NavigateUp navigates up.
 */
package app.forum.ui

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import net.ralvaren.tool.NavigationEvent

/**
 * 导航事件收集器
 *
 * 职责：
 * - 收集导航事件
 * - 将事件（NavigateTo, NavigateBack 等）
 *   转发到导航控制器
 *
 * 说明：
 * - 通过构造参数传入导航控制器
 * - emit() 方法在协程中被调用，用于处理导航事件
 */
class NavigationEventCollector(
    private val navigator: NavController
) : FlowCollector<NavigationEvent> {

    override suspend fun emit(value: NavigationEvent) {
        when (value) {

            /** 导航到指定路由 */
            is NavigationEvent.NavigateTo -> {
                navigator.navigate(value.route)
            }

            /** 返回上一页 */
            NavigationEvent.NavigateBack -> {
                // The Boolean result of popBackStack is ignored, so an empty back stack simply
                // leaves navigation unchanged.
                navigator.popBackStack()
            }

            /** 向上导航 */
            NavigationEvent.NavigateUp -> {
                navigator.navigateUp()
            }
        }
    }
}
