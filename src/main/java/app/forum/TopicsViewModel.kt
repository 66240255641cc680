package app.forum

import android.app.Application
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.ralvaren.room.AppDatabase
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.room.model.master.StatisticResult
import net.ralvaren.room.repository.master.MTopicsRepository
import net.ralvaren.room.source.master.MTopicsSource
import okhttp3.FormBody

/**
 * Holds topic lists and paging state. Each list is a MutableStateFlow exposed under a second name
 * of the same mutable type, so readers can also write it.
 */
class TopicsViewModel(
    @JvmField val sharedViewModel: MainViewModel
): ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var topicsSource: MTopicsSource

    /**
     * Opened when the view model is constructed, using the shared view model's Application.
     */
    val topicsDao = AppDatabase.getDatabase(sharedViewModel.getApplication<Application>()).mTopicsDao()
    @JvmField val topicsRepository = MTopicsRepository(topicsDao)

    @JvmField val mainPage: MutableIntState = mutableIntStateOf(2)
    @JvmField val extraPage: MutableIntState = mutableIntStateOf(0)
    @JvmField val subPage: MutableIntState = mutableIntStateOf(0)

    // 主题
    val topicState: MutableStateFlow<MTopics> = MutableStateFlow(MTopics())
    val topicFlow = topicState

    // 主题列表
    val listState: MutableStateFlow<ArrayList<Map<String, Any>>> = MutableStateFlow(ArrayList<Map<String, Any>>())
    val listFlow = listState

    // 待审核主题列表
    val pendingListState: MutableStateFlow<ArrayList<Map<String, Any>>> = MutableStateFlow(ArrayList<Map<String, Any>>())
    val pendingListFlow = pendingListState

    // 主题的回复列表
    val replyState: MutableStateFlow<List<MTopics>> = MutableStateFlow(ArrayList<MTopics>())
    val replyFlow = replyState

    // 主题的标签列表
    val tagListState: MutableStateFlow<ArrayList<*>> = MutableStateFlow(ArrayList<String>())
    val tagFlow = tagListState
    @JvmField val filterState:MutableStateFlow<PagingData<Any>> = MutableStateFlow(PagingData.empty())
    // The paged list's refresh state (LazyListContent kind 6 mirrors it).
    val pagingState: MutableStateFlow<androidx.paging.LoadState> = MutableStateFlow(LoadStateNotLoading)
    val filterFlow:Flow<PagingData<Any>> = filterState
    /**
     * Keyed by Long. Nothing in this class adds or removes entries.
     */
    val topicsCache: MutableMap<Long, Flow<PagingData<MTopics>>> = mutableMapOf()
    val replyCache: MutableMap<Long, Flow<PagingData<Any>>> = mutableMapOf()
    // Pages the topic sources keep for ten seconds, keyed by their query.
    @JvmField val detailCache: MutableMap<String, Pair<List<MTopics>, Long>> = mutableMapOf()

    // 二级筛选
    @JvmField val secondFilterState:MutableStateFlow<PagingData<Any>> = MutableStateFlow(PagingData.empty())
    val secondFilterFlow:Flow<PagingData<Any>> = secondFilterState

    private val refreshCounter:MutableIntState = mutableIntStateOf(0)

    // 热门主题
    @JvmField val hotState:MutableStateFlow<ArrayList<Map<String, Any>>> = MutableStateFlow(ArrayList<Map<String, Any>>())
    val hotFlow = hotState

    // 新主题
    val newState:MutableStateFlow<ArrayList<StatisticResult>> = MutableStateFlow(ArrayList<StatisticResult>())
    val newFlow = newState

    // 关注主题
    val followState:MutableStateFlow<ArrayList<Map<String, Any>>> = MutableStateFlow(ArrayList<Map<String, Any>>())
    val followFlow = followState

    // 收藏主题
    @JvmField val favState:MutableStateFlow<ArrayList<MTopics>> = MutableStateFlow(ArrayList<MTopics>())
    val favFlow = favState

    fun resetFilter(){
        // This assigns a new empty PagingData, so collectors of secondFilterFlow receive it.
        // filterState keeps its data.
        val newFilter = PagingData.empty<Any>()
        secondFilterState.value = newFilter
    }

    fun loadTopics(
        listId: Int = 1,
        countSign: Int
    ){
        // A listId of zero or below launches nothing. The default is 1.
        if (listId <= 0){
            return
        }
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { fetchTopicPage(listId, countSign, this@TopicsViewModel) }
    }

    fun clearItems(){
        // 清空主题标签列表
        tagListState.value = ArrayList<String>()
        // The tag list is emptied before BuyItemCall starts, so observers see the empty list
        // first.
        viewModelScope.launch { BuyItemCall(this@TopicsViewModel).run() }
    }

    /**
     * Pages live in Compose int state, so composables that read them recompose after a set.
     */
    fun getMainPage(): Int = mainPage.intValue
    fun setMainPage(value: Int) {
        mainPage.intValue = value
    }
    fun getExtraPage(): Int = extraPage.intValue
    fun setExtraPage(value: Int) {
        extraPage.intValue = value
    }
    fun getSubPage(): Int = subPage.intValue
    fun setSubPage(value: Int) {
        subPage.intValue = value
    }

    fun reload() {
        viewModelScope.launch { StatisticRequest(this@TopicsViewModel)() }
    }

    companion object {
        /**
         * Launches DataCollector with false in the given view model's scope.
         */
        fun refreshTopics(viewModel: TopicsViewModel) {
            viewModel.let { vm ->
                vm.viewModelScope.launch {
                    DataCollector(vm, false).run()
                }
            }
        }
    }

    // The display mode and the pay status that the statistics rows read.
    val modeCode = androidx.compose.runtime.mutableIntStateOf(0)
    val status = androidx.compose.runtime.mutableIntStateOf(0)

    // Rank, statistics and favourite screens. The rank number is mainPage
    // (tab * 100 + rank type, sent as cid) and the source is subPage (sent as u).
    val mainViewModel: MainViewModel get() = sharedViewModel
    fun rankState(): MainViewModel = sharedViewModel
    fun rankNumber(): Int = getMainPage()
    fun setRankIndex(value: Int) = setMainPage(value)
    // 其他榜单's names: masterName with 一 for 1, the two-character ones followed by 榜 ("三肖榜", "平特一肖").
    fun selectRank(name: String) {
        net.ralvaren.tool.MTopicsType.entries.firstOrNull { it.masterName.replace("1", "一") + (if (it.masterName.length < 3) "榜" else "") == name }?.let { setMainPage(it.id) }
    }
    fun rankSource(): Int = getSubPage()
    fun setRankSource(value: Int) = setSubPage(value)
    val rankListState get() = newState
    // RefreshCoroutine2: reload in this scope.
    fun loadRankList() { K2.z_2.u(viewModelScope, null, null, app.topics.RefreshCoroutine2(this, null), 3) }
    fun dismissDialog() = sharedViewModel.updateState(DismissLoading)
    // Pays 29.9 华元 for the current period's statistics (tid -1), as MasterActionDispatcher 12.
    fun payForRank() { viewModelScope.launch { requestPay(-1, this@TopicsViewModel) } }
    // The chosen VIP plan goes through the shared confirm step (open = 1), as OptionSelectHandler.
    fun buyVip(option: String) = sharedViewModel.submitOperation(option, 1, 0)
    fun headerColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White
    val dividerColor = androidx.compose.ui.graphics.Color.LightGray
    val favoriteTopics get() = filterFlow
    // SyncCoroutine launches FlowCollectLoader.
    fun onRefresh() { K2.z_2.u(viewModelScope, null, null, app.topics.SyncCoroutine(this, null), 3) }
    val taFavoriteTopics get() = hotState
    // ResetCoroutine empties the list, then launches FetchOtherRequest.
    fun loadTaFavorites() { K2.z_2.u(viewModelScope, null, null, app.topics.ResetCoroutine(this, null), 3) }
    // StartSyncCoroutine launches StatisticLoader.
    fun getFavs() { K2.z_2.u(viewModelScope, null, null, app.topics.StartSyncCoroutine(this, null), 3) }

    // The master section: the chosen category (lottery type * 100 + MTopicsType id) is
    // mainPage, as on the rank screen; the sort (m) is the shared sortIndex.
    fun select(cid: Int) = setMainPage(cid)
    // RankTabsContent's lottery titles: the lottery picked (tabIndex), the category kept.
    fun selectTab(title: String) {
        app.topics.MASTER_TITLES.firstOrNull { it.first == title }?.let {
            sharedViewModel.setLotteryType(it.second)
            select(it.second * 100 + getMainPage() % 100)
        }
    }
    val selection get() = mainPage
    fun setTabIndex(value: Int) = setExtraPage(value)
    // The paged ranking that DataCollector fills, and the expert topic's past periods.
    val pagingFlow get() = secondFilterFlow
    val cowList get() = listState
    val topics get() = replyState
    val publishList get() = followState
    val buyList get() = tagListState
    // The row chosen on the publish page (its cid), kept for submitTopicReply.
    val pendingList: MutableStateFlow<Any?> = MutableStateFlow(null)
    val publishContent = androidx.compose.runtime.mutableStateOf("")
    val publishPrice = androidx.compose.runtime.mutableStateOf("")

    /**
     * ListItemContentFavoriteMaster's row button (its label as action): as the 上料 list, "锁定"
     * does nothing; the others need a verified account and a running VIP, then the row becomes
     * pendingList and selectedState, else the rule's notice (36 verify, 37 VIP).
     */
    fun onAction(
        action: String,
        map: Map<String, Any?>,
        selectedState: androidx.compose.runtime.MutableState<Map<String, Any?>?>,
        userState: androidx.compose.runtime.MutableState<net.ralvaren.room.model.UserInfo>,
        topicState: androidx.compose.runtime.MutableState<net.ralvaren.room.model.TopicsOne>
    ) {
        if (action == "锁定") return
        val info = userState.value
        if (info.renZhen != 0 && info.vipDate.length >= 6 &&
            !net.ralvaren.tool.KotlinTool.stringToLocalDateTime(info.vipDate).isBefore(java.time.LocalDateTime.now())) {
            pendingList.value = map
            publishContent.value = if (action == "修改") map["content"].toString() else ""
            publishPrice.value = ""
            selectedState.value = map
        } else {
            val text = "根据规则,进行了账号认证并开通了VIP会员才能参赛?" +
                if (info.renZhen == 0) "请先认证账号后操作." else "请开通VIP会员后操作."
            sharedViewModel.updateState(SuccessState("操作提示", text, if (info.renZhen == 0) 36 else 37))
        }
    }
    fun loadRanking(fresh: Boolean) { viewModelScope.launch { DataCollector(this@TopicsViewModel, fresh).run() } }
    fun loadVeryCow(sort: Int) { viewModelScope.launch { FetchVeryCow(sort, this@TopicsViewModel, "very_cow_${sharedViewModel.tabIndex.intValue}_$sort")() } }
    fun openTopic(tid: Int) { viewModelScope.launch { TopicLoader(tid, this@TopicsViewModel).run() } }
    fun loadPublishList() { viewModelScope.launch { TopicListFetcher(this@TopicsViewModel).fetch() } }
    // The open topic is fetched again after the purchase, so its content shows once bought.
    fun launchLotteryPay(tid: Int) { viewModelScope.launch {
        requestPay(tid, this@TopicsViewModel)
        if (topicState.value.tid == tid) fetchTopic(tid, this@TopicsViewModel)
    } }
    fun launchPraise(tid: Int, kind: Int) { viewModelScope.launch { PraiseRequest(tid, kind, this@TopicsViewModel)() } }
    fun launchFavorite(tid: Int, mode: Int) { viewModelScope.launch { FavoriteRequestJob(tid, mode, this@TopicsViewModel) } }
    fun launchDeleteTopic(tid: Int) { viewModelScope.launch { DeleteTopicRequest(tid, this@TopicsViewModel)(this) } }
    fun launchStatistic(tid: Int, target: Int) { viewModelScope.launch { statisticCoroutine(tid, target, this@TopicsViewModel) } }
    // Clears my statistics (tid 0), then lists them again.
    fun clearStatistics() { viewModelScope.launch {
        RecordStatisticJob(0, this@TopicsViewModel).run()
        StatisticLoader(this@TopicsViewModel).load()
    } }
    fun removeStatistic(tid: Int) { viewModelScope.launch { RecordStatisticJob(tid, this@TopicsViewModel).run() } }
    fun claim(row: Map<String, Any?>) { app.topics.ClaimByIdAction(row["status"].toString().let { s ->
        if (s.toDoubleOrNull()?.toInt() == 1 && row["achieve"].toString().toDoubleOrNull()?.toInt() == 0) "领取" else "" },
        this, HashMap(row), 0).invoke() }
    // Pays for a topic's current content: the apply step (bc 12) with the text the bank books,
    // as LotteryActionFunction 1 writes it; the confirm (code 12) then runs launchLotteryPay.
    fun applyLotteryPay(topic: MTopics) = sharedViewModel.submitOperation(
        "查看${net.ralvaren.tool.MarksixTool.getMasterLotteryName(topic.cid)}高手榜[${topic.tid}]支付${topic.gold}华元app", 12, 0)
    /**
     * Enters the chosen category (pendingList's row) or sends its prediction: POST /m/publish with
     * cid, con (the content), money (the sale price, empty for free) and see (the view mode,
     * extraPage: 0 public, 1/2 followers or VIP, 3 paid).
     */
    fun submitTopicReply() {
        val row = pendingList.value as? Map<*, *> ?: return
        val price = publishPrice.value.trim()
        val built = FormBody.Builder().apply {
            add("cid", row["cid"].toString())
            add("con", publishContent.value.trim())
            add("money", price)
            add("see", (if (price.isNotEmpty() && (price.toDoubleOrNull() ?: 0.0) > 0) 3 else getExtraPage()).toString())
        }.build()
        viewModelScope.launch { PublishRequest(built, this@TopicsViewModel, 35)() }
    }
}
