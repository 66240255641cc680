package app.forum

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.paging.cachedIn
import app.forum.ui.VoteActionLambda
import net.ralvaren.room.AppDatabase
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.Reply
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.repository.bbs.ForumRepository
import okhttp3.FormBody

//论坛页面
class ForumViewModel(@JvmField val sharedViewModel: MainViewModel) : ViewModel() {
    fun getSharedViewModel() = sharedViewModel

    // ==================== 分页状态 ====================
    @JvmField val topicPage = mutableIntStateOf(0)
    @JvmField val replyPage = mutableIntStateOf(0)

    // ==================== Composable 相关 ====================
    private val searchKeyword = mutableStateOf("")
    private val sortType = mutableIntStateOf(3)
    @JvmField val replyState = mutableStateOf(Reply())

    // ==================== 仓库和状态 ====================
    @JvmField val forumRepository = ForumRepository(AppDatabase.getDatabase(sharedViewModel.getApplication<Application>()).forumDao())

    val isPosting = mutableStateOf(false)

    @JvmField val isLoading = mutableStateOf(false)

    @JvmField val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    // 分页数据状态
    @JvmField val topicsState = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    val topicsList = topicsState
    // The board's moderators (版主名单) as ForumListCoroutine stores them.
    val forumsState = MutableStateFlow<List<Map<String, Any>>>(listOf())
    val forumsList = forumsState
    val topicDetailState = MutableStateFlow(TopicsOne())
    val topicDetail = topicDetailState
    @JvmField val repliesState = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    val replyList = repliesState
    @JvmField val favoritesState = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    val favoritesList = favoritesState

    // 缓存和请求管理
    val paragraphCache = LinkedHashMap<String, List<net.ralvaren.tool.RichContent>>()
    val imageAspectMapCache = LinkedHashMap<String, Float?>()
    val imageLoadResultsCache = LinkedHashMap<String, Boolean>()
    val requestTracker = LinkedHashMap<String, String?>()
    /**
     * These are var, so a whole cache can be swapped rather than cleared.
     */
    var topicCache = LinkedHashMap<String, Any?>()
    var replyCache = LinkedHashMap<String, Pair<List<Reply>, Long>>()
    val contentParsingCache = LinkedHashMap<String, List<net.ralvaren.tool.RichContent>>()

    // The topic whose replies TopicPagingSource pages: the one the detail page shows.
    val fid: Int get() = sharedViewModel.selectedIndex.intValue

    // 刷新列表
    fun refreshTopics() {
        // Submitting empty paging data clears the shown list until new data arrives.
        topicsState.value = PagingData.empty()
    }

    fun findCurrentForum(): Flow<Forum?> {
        // Maps the selected forum index to a forum id. -1 gives 1, and any unlisted index gives 3.
        // For example, 2 gives 9.
        val fid = when (sharedViewModel.selectedForum.intValue) {
            -1 -> 1
            1 -> 28
            2 -> 9
            3 -> 27
            4 -> 26
            else -> 3
        }
        return forumRepository.findOne(fid)
    }

    fun getReplyState() = replyState.value

    // 发布主题
    fun sendTopicRequest(fid: Int, title: String, content: String) {
        val postParams = FormBody.Builder().apply {
            add("title", title)
            add("con", content)
            // The topic id comes from the shared view model at call time. It may be 0 if no topic
            // is set.
            add("tid", sharedViewModel.topicId.intValue.toString())
            // This table maps the fid argument and is separate from the one in findCurrentForum.
            // Here 1 gives 26 and 4 gives 28, while selected index 1 gives 28 there. Change each
            // table on its own.
            add("fid", when (fid) {
                1 -> 26
                2 -> 27
                3 -> 9
                4 -> 28
                5 -> 1
                else -> 3
            }.toString())
        }.build()
        viewModelScope.launch {
            PublishTopicJob(postParams, this@ForumViewModel, fid).run()
        }
    }

    // 发布回复
    fun uploadReply(content: String) {
        val postParams = FormBody.Builder().apply {
            add("tid", sharedViewModel.topicId.intValue.toString())
            add("con", content)
            // mid carries whatever setReplyPage last stored, starting at 0.
            add("mid", replyPage.intValue.toString())
        }.build()
        viewModelScope.launch {
            PublishPostRequest(postParams, this@ForumViewModel)(this)
        }
    }

    // 分页管理辅助方法
    fun setReplyPage(page: Int) {
        replyPage.intValue = page
    }

    fun initializeForum(tid: Int) {
        viewModelScope.launch {
            ReportTopicJob(tid, this@ForumViewModel)
        }
    }

    // 更新主题详情
    fun updateTopicDetail(topics: TopicsOne) {
        topicDetailState.value = topics
    }


    // ==================== Names the forum screens and handlers call ====================
    // VoteActionLambda and TopicActionLambda hand this to ChatNavigation.showError, which takes the
    // shared view model.
    val appContext: MainViewModel get() = sharedViewModel
    val mainViewModel: MainViewModel get() = sharedViewModel
    val imageConfig: MainViewModel get() = sharedViewModel

    fun postTopic(fid: Int, title: String, content: String) = sendTopicRequest(fid, title, content)

    fun postReply(content: String) = uploadReply(content)

    /**
     * ListItemContent's opens (then navController.bc()): topic tid, or with pid the replies to
     * reply pid ("bbs/reply" reads replyState and replyPage; the reply comes from replyCache).
     */
    fun setId(tid: Int, pid: Int?, loading: androidx.compose.runtime.MutableState<Boolean>) {
        loading.value = false
        sharedViewModel.setSelectedIndex(tid)
        sharedViewModel.setTopicId(tid)
        val reply = pid?.let { id -> replyCache.values.flatMap { it.first }.firstOrNull { it.id == id } ?: Reply(id = id) }
        replyState.value = reply ?: Reply()
        setReplyPage(pid ?: 0)
        openRoute = if (pid == null) "bbs/topics" else "bbs/reply"
    }

    /**
     * ListItemContent's 删除/举报 on a reply (ActionLambda case 3): replyPage names the reply; its
     * author gets the delete confirmation (code 23) and page "delete", others page "report".
     */
    fun jbInfo(reply: Reply, user: net.ralvaren.room.model.UserInfo, pageState: androidx.compose.runtime.MutableState<String>, onPage: (String, Reply) -> Unit) {
        setReplyPage(reply.id)
        if (user.uid == reply.authorId) {
            sharedViewModel.updateState(SuccessState(23, "确定操作", "您确认删除回复吗?"))
            onPage("delete", reply)
        } else onPage("report", reply)
    }

    fun voteLoad(tid: Int, option: Int) {
        viewModelScope.launch { loadTopicReplies(tid, option, this@ForumViewModel) }
    }

    // VoteActionLambda rule 0: the topic's moderation call (FetchTopicDetail) with the given item.
    fun forumLoad(type: Int, topic: TopicsOne) = loadTopics(this, type, 0, topic)

    fun vote(topic: androidx.compose.runtime.MutableState<TopicsOne>, index: Int) = VoteActionLambda(this, index, topic, 1)()

    fun openUserPage(navigator: y1.s_2, uid: Int) {
        sharedViewModel.setFilterIndex(uid)
        navigator.navigate("space/other/$uid")
    }

    // The bbs has no favourite route: the heart marks the topic on this page only.
    fun collectTopic(topic: androidx.compose.runtime.MutableState<TopicsOne>) {
        topic.value = topic.value.copy(collect = !topic.value.collect)
    }

    // 关注: submitBuy(uid, 1) is the follow request (FollowUserJob).
    fun followUser(topic: androidx.compose.runtime.MutableState<TopicsOne>) = sharedViewModel.submitBuy(topic.value.uid, 1)

    // The reward card (SettingsContentLambda kind 1) of the topic page.
    @JvmField val rewardVisible = mutableStateOf(false)
    fun showReward() {
        rewardVisible.value = true
    }

    // The board the tabs picked, as findCurrentForum maps it.
    fun forumId(): Int = when (sharedViewModel.selectedForum.intValue) {
        -1 -> 1
        1 -> 28
        2 -> 9
        3 -> 27
        4 -> 26
        else -> 3
    }

    // Topic list of the current board: keyword and filter (s "1" = 精华帖子).
    @JvmField val topicListCache = LinkedHashMap<String, Pair<List<net.ralvaren.room.model.Topics>, Long>>()
    @JvmField val logCache = LinkedHashMap<String, Pair<List<Map<String, String>>, Long>>()
    private var topicJob: kotlinx.coroutines.Job? = null
    @JvmField var topicFilter = ""
    @JvmField var forceUpdate = false
    fun loadTopicList(s: String, isUpdate: Boolean) {
        topicFilter = s
        forceUpdate = isUpdate
        topicJob?.cancel()
        isLoading.value = true
        topicJob = viewModelScope.launch {
            androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 20, prefetchDistance = 5, initialLoadSize = 20),
                pagingSourceFactory = app.forum.ui.PagingSourceProvider(this@ForumViewModel, 15)).flow
                .cachedIn(viewModelScope).collect(StateCollector(this@ForumViewModel, 0))
        }
    }

    // BehindDrawer's line under the board tabs takes its colour from the selected board tab.
    val screenState: ForumViewModel get() = this
    val status: androidx.compose.runtime.MutableIntState get() = sharedViewModel.selectedForum

    // LotteryFlowCollector's list snapshots: the topics replace the list, loading ends.
    val isBusy: Boolean get() = isLoading.value
    @Suppress("UNCHECKED_CAST")
    fun updateState(state: ForumListState) {
        topicsState.value = state.data as PagingData<Any>
        isLoading.value = !state.loaded
    }

    // Board moderators (版主名单).
    fun loadModerators() {
        viewModelScope.launch { forumListCoroutine(forumId(), this@ForumViewModel) }
    }

    // Board rows from the server when none is dated today.
    fun refreshForums() {
        viewModelScope.launch { ForumRefreshTask(this@ForumViewModel, kotlin.jvm.internal.Ref.BooleanRef())(this) }
    }

    // The publish card (帖子发布, BindMailContent kind 0): shown while postEditorVisible; its button
    // runs TopicSubmitAction branch 0 (the checks, then postTopic).
    @JvmField val postEditorVisible = mutableStateOf(false)
    fun closePostEditor() {
        postEditorVisible.value = false
    }

    fun publishPost(
        controller: androidx.compose.ui.platform.SoftwareKeyboardController?, scope: kotlinx.coroutines.CoroutineScope,
        selectedBoard: androidx.compose.runtime.MutableIntState, titleState: androidx.compose.runtime.MutableState<String>,
        contentState: androidx.compose.runtime.MutableState<String>, listState: androidx.compose.foundation.lazy.LazyListState
    ) {
        app.forum.ui.TopicSubmitAction(controller, this, scope, selectedBoard, titleState, contentState, listState).invoke()
    }

    // The board fund's donation after its confirmation (PostDonate, aid of the apply),
    // and the fund admin's payout with the admin password (ActionLambda case 1's form).
    fun donateFund() {
        val form = FormBody.Builder().apply {
            add("aid", sharedViewModel.accountId_get)
            add("fid", forumId().toString())
        }.build()
        viewModelScope.launch { PostDonate(form, this@ForumViewModel)() }
    }

    suspend fun submitManagePassword(form: okhttp3.FormBody) = requestForumFundPay(form, this)

    companion object {
        /** The route setId chose, which navController.bc() opens. */
        @JvmStatic var openRoute = "bbs/topics"

        /**
         * With the defaults, fid is 0 and topics is an empty TopicsOne.
         */
        fun loadTopics(viewModel: ForumViewModel, type: Int, fid: Int = 0, topics: TopicsOne = TopicsOne()) {
            viewModel.viewModelScope.launch { FetchTopicDetail(type, fid, viewModel, topics)() }
        }
    }
}
