package app.forum.ui

import R.l_2
import androidx.lifecycle.ViewModel
import app.home.titledScreen
import y1.s_2 as Navigator

/**
 * The forum's pages, as the bbs graph (NavGraphRouteD) calls them: changed flags and composer
 * first, then the view model (ForumViewModel, typed by its base class until it is in the build)
 * and the navigator.
 */
object ForumScreens {
    /** "bbs/main", the forum section's root. */
    @JvmStatic
    fun ForumHomeScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "论坛", null)

    /** "bbs/topics": one topic with its replies. */
    @JvmStatic
    fun TopicPostScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "帖子详情", navigator)

    /** "bbs/forumLog": the board's moderation log. */
    @JvmStatic
    fun ForumNoticeScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "版务公开", navigator)

    /** "bbs/forumForbid": the board's muted users. */
    @JvmStatic
    fun MuteListScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "禁言名单", navigator)

    /** "bbs/my": a user's topics or replies. */
    @JvmStatic
    fun MyTopicsScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "我的帖子", navigator)

    /** "bbs/reply": the replies to one reply. */
    @JvmStatic
    fun ReplyTopicScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "回复评论", navigator)

    /** "bbs/fundLog": the board fund's records. */
    @JvmStatic
    fun FundRecordScreen(changed: Int, composer: l_2, viewModel: ViewModel, navigator: Navigator) =
        titledScreen(composer, "论坛基金-相关记录", navigator)
}
