package app.topics

import R.a0_2
import app.forum.TopicsViewModel as TopicViewModel
import net.ralvaren.room.model.UserInfo

/**
 * Vip日期检查：用户的vip日期长度大于4且与传入的日期不一致时调用 navigateToVip
 */
fun VipDateChecker(vipDate: String,navController: TopicViewModel, userInfoState: a0_2<*>) {
    // Stored dates of four characters or fewer, empty included, never navigate; a non-UserInfo
    // value throws.
    if ((userInfoState.value as UserInfo).vipDate.length > 4 &&
        vipDate != (userInfoState.value as UserInfo).vipDate    //和传入的日期不一致时
    ) {
        // navigateToVip: the ranking loaded again, now that VIP shows more of it.
        navController.loadRanking(true)
    }
}
