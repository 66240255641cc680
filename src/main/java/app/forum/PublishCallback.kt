/*
 * Handles the publish endpoint's JSON reply for a ForumViewModel as a suspend callback. A reply
 * with no "status" shows a generic communication error. Status 1 either opens the topics screen
 * and sets the topic id and tab, or posts a success state, depending on the shared selected index.
 * Other known statuses map to fixed messages, and unknown ones are ignored.
 */
package app.forum

import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.NavigationEvent
import util.ChatNavigation

// ========== 发布回调处理 ==========
internal class PublishCallback(
    private val mode: Int,
    private val viewModel: ForumViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(jsonString: String) {
        val sharedVM = viewModel.sharedViewModel
        val response = KotlinTool.stringToMap(jsonString)
        if (response.isNullOrEmpty() || !response.containsKey("status")) {
            ChatNavigation.showError("通讯服务失败,请重试或联系管理员", sharedVM)
            return
        }
        val status = ChatNavigation.getInt(response, "status")
        when (status) {
            1 -> {
                // Only selectedIndex 0 navigates; otherwise SuccessState 12 is posted and
                // isPosting is left as it is.
                if (sharedVM.selectedIndex.intValue == 0) {
                    viewModel.isPosting.value = false
                    // tid must parse as an int, or toInt throws out of this callback.
                    sharedVM.setTopicId(response["tid"].toString().toInt())
                    sharedVM.updateState(DismissLoading)
                    // 跳转逻辑
                    viewModel.eventChannel.emit(NavigationEvent.NavigateTo("bbs/topics"))
                    // 仅在发布成功并跳转后刷新
                    viewModel.isLoading.value = true
                    // mode maps in reverse to the tab index: 1 to 4, 2 to 3, 3 to 2, 4 to 1, 5 to
                    // -1 and anything else to 0.
                    sharedVM.setTabIndex(
                        when (mode) {
                            1 -> 4
                            2 -> 3
                            3 -> 2
                            4 -> 1
                            5 -> -1
                            else -> 0
                        }
                    )
                } else {
                    sharedVM.updateState(SuccessState(12, "", ""))
                }
            }
            3 -> ChatNavigation.showError("内容1-10000字", sharedVM)
            4 -> ChatNavigation.showError("您没有权限在本版发帖", sharedVM)
            // Status 5 uses ErrorResult directly so that it can include the "point" value from the
            // reply.
            5 -> sharedVM.updateState(ErrorResult("本版发帖需要${response["point"]}积分,您积分不足,不能发帖"))
            6 -> ChatNavigation.showError("您已被禁言,不能发帖", sharedVM)
            7 -> ChatNavigation.showError("太快了,30秒之内发1贴", sharedVM)
            8 -> ChatNavigation.showError("不能重复发布帖子", sharedVM)
            14 -> ChatNavigation.showError("开奖前20分钟,开奖后5分钟禁止发帖", sharedVM)
            9 -> ChatNavigation.showError("发布失败,请重新操作", sharedVM)
            2 -> ChatNavigation.showError("标题内容3-25字", sharedVM)
            0 -> ChatNavigation.showError("参数出错,请重新操作", sharedVM)
            10 -> ChatNavigation.showError("投票内容格式出错,请重新操作", sharedVM)
            11 -> ChatNavigation.showError("投票时间格式出错,请重新操作", sharedVM)
            13 -> ChatNavigation.showError("不是帖主", sharedVM)
            else -> {}
        }
    }
}
