/*
 * Holds the state for sign-in records, gifts, friends, search and password requests as Compose
 * states and StateFlows, all tied to one shared MainViewModel. Each action method builds an okhttp
 * FormBody from its arguments and the current state, then launches a request object or suspend
 * function in viewModelScope and passes it this view model. The companion's launchers do the same
 * for callers that hold only an instance. Properties such as page, tab, contentState and
 * nicknameText read and write the underlying states, so callers and requests share one copy.
 * updateGiftStatus derives the gift list locally from signInState.
 */
package app.forum

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import net.ralvaren.room.AppDatabase
import net.ralvaren.room.model.GiftData
import net.ralvaren.room.model.SignIn
import net.ralvaren.room.repository.space.FriendPagingRepository
import net.ralvaren.tool.KotlinTool
import okhttp3.FormBody

// 签到页面 ViewModel
class SignInViewModel(@JvmField val sharedViewModel: MainViewModel) : ViewModel() {
    fun getSharedViewModel() = sharedViewModel

    /**
     * Starts as a default SearchUiState. requestSend replaces it with a Loading one before its
     * request is launched.
     */
    @JvmField val loadState = MutableStateFlow(SearchUiState())
    val loadStateFlow = loadState

    @JvmField val content = mutableStateOf("")
    @JvmField val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    @JvmField val pendingItem = mutableStateOf<net.ralvaren.room.model.Chat?>(null)
    @JvmField val isSigning = mutableStateOf(false)

    @JvmField val isLoading = mutableStateOf(false)

    @JvmField val isRefreshing = mutableStateOf(false)

    @JvmField val isLoggedIn = mutableStateOf(false)
    @JvmField val nickname = mutableStateOf("")
    /**
     * Read while a form is built, which happens before the launch. So requestSend sends the text
     * as it is at call time, not when the coroutine runs.
     */
    val contentState: String
        get() = content.value
    val nicknameText: String
        get() = nickname.value

    @JvmField val pageNumber = mutableIntStateOf(0)
    @JvmField val totalPages = mutableIntStateOf(0)

    @JvmField val selectedTab = mutableIntStateOf(0)
    @JvmField val selectedType = mutableIntStateOf(1)
    @JvmField val selectedSort = mutableIntStateOf(0)

    /**
     * Reads and writes pageNumber, so anything reading that Compose state sees changes made
     * through page.
     */
    var page: Int
        get() = pageNumber.intValue
        set(value) {
            pageNumber.intValue = value
        }

    fun setSelectedSort(value: Int) {
        selectedSort.intValue = value
    }

    /**
     * Reads and writes selectedTab, in the same way page wraps pageNumber.
     */
    var tab: Int
        get() = selectedTab.intValue
        set(value) {
            selectedTab.intValue = value
        }

    @JvmField val friendMapState = MutableStateFlow(HashMap<String, MutableList<Any>?>())
    val friendMapFlow = friendMapState

    @JvmField val friendCache = LinkedHashMap<Int, Pair<Any, Long>>()
    @JvmField val signInState = MutableStateFlow(SignIn())
    val signInFlow = signInState

    @JvmField val filterQuery = mutableStateOf("s=2&u=0")
    @JvmField val keyword = mutableStateOf("")
    @JvmField val hasMore = mutableStateOf(false)

    @JvmField val giftList = MutableStateFlow(mutableListOf<net.ralvaren.room.model.Chat>())
    val giftListFlow = giftList

    val giftsState = MutableStateFlow(mutableListOf<GiftData>())
    val gifts = giftsState

    // 协程控制
    val activeJobs = LinkedHashMap<String, Job?>()

    // 数据缓存
    val friendsDataCache = LinkedHashMap<String, List<Any>?>()
    val signInCache = LinkedHashMap<String, Pair<Any, Long>>()

    /**
     * Built once per view model from the Room friend DAO of the shared application and
     * sharedViewModel.appContext.
     */
    @JvmField val friendRepository = FriendPagingRepository(
        AppDatabase.getDatabase(sharedViewModel.getApplication<Application>()).friendDao(),
        sharedViewModel.appContext
    )
    @JvmField val friendPagingState = MutableStateFlow(PagingData.empty<Any>())
    val friendsPagingData = friendPagingState
    @JvmField val recommendPagingState = MutableStateFlow(PagingData.empty<Any>())
    val friendMapFlow1 = recommendPagingState

    // The paging sources' page caches: MessageSource (a conversation) and PayLogSource (the
    // 华元/华币 records); listRefresh counts the reloads a page asks its source for.
    @JvmField val resultCache = LinkedHashMap<String, Pair<Any, Long>>()
    @JvmField val pendingJobs = LinkedHashMap<String, Pair<Any, Long>>()
    @JvmField val listRefresh = mutableIntStateOf(0)

    // 辅助方法：更新礼物领取状态
    fun updateGiftStatus() {
        val signIn = signInState.value
        val gifts = KotlinTool.gifts

        // gift is a comma-separated list of claimed days. Entries that don't parse as ints are
        // dropped, and an empty string yields an empty set.
        val claimedDays = signIn.gift.split(",")
            .mapNotNull { it.toIntOrNull() }
            .toSet()
        // 标记已领取的天数
        if (signIn.gift.isNotEmpty()) {
            // Sets finish = 1 in place on the objects of KotlinTool.gifts. Nothing here resets a
            // flag, so flags set by earlier calls remain.
            gifts.forEach { if (claimedDays.contains(it.day)) it.finish = 1 }
        }

        // 标记可领取状态
        gifts.forEach { gift ->
            if (claimedDays.contains(gift.day) || gift.day <= signIn.continuousSign) {
                // A day is available when it is claimed or within the streak. With gift "1,3" and
                // continuousSign 2, days 1, 2 and 3 get isOk = 1, and day 4, the first unclaimed
                // day past 2, then gets isOk = 2.
                gift.isOk = 1
            }
        }
        // Only the first day past the streak and not among the claimed days gets ok = 2. If no such day
        // exists, nothing is marked.
        gifts.find { !claimedDays.contains(it.day) && it.day > signIn.continuousSign }?.isOk = 2
        // Copies the items into a new ArrayList so giftsState holds its own list rather than
        // KotlinTool.gifts. The gift objects inside are still the same ones.
        giftsState.value = ArrayList(gifts)
    }

    /**
     * Sends the current nickname with the account id and the day as s. The form is built before
     * the launch, so editing nickname afterwards doesn't change it.
     */
    fun sendClaim(day: Int) {
        val params = FormBody.Builder().apply {
            add("name", nicknameText)
            add("aid", sharedViewModel.accountId_get)
            add("s", day.toString())
        }.build()
        viewModelScope.launch { SubmitRenameRequest(params, this@SignInViewModel, day) }
    }

    // 辅助方法：修改密码
    fun updatePassword(pass: String, passNew: String, email: String?) {
        // A null email is sent as an empty state field and passed to the request as an empty
        // string.
        val params = FormBody.Builder().apply {
            add("pass", pass)
            add("passNew", passNew)
            add("state", email ?: "")
        }.build()
        viewModelScope.launch { SubmitProfileRequest(params, this@SignInViewModel, email ?: "") }
    }

    /**
     * Same form as sendClaim without the name: aid, and the day as s. The day is also passed to
     * BlockUploader.
     */
    fun sendSignIn(day: Int) {
        val params = FormBody.Builder().apply {
            add("aid", sharedViewModel.accountId_get)
            add("s", day.toString())
        }.build()
        viewModelScope.launch { BlockUploader(params, this@SignInViewModel, day).upload() }
    }

    fun query() {
        viewModelScope.launch { SignInRequest(this@SignInViewModel)() }
    }

    /**
     * Posts the target uid as u and actionState as s. Both are also passed unchanged to
     * FollowUserRequest.
     */
    fun changeUserRelation(targetUid: Int, actionState: Int) {
        val params = FormBody.Builder().apply {
            add("u", targetUid.toString())
            add("s", actionState.toString())
        }.build()
        viewModelScope.launch { FollowUserRequest(params, this@SignInViewModel, targetUid, actionState)() }
    }

    fun requestSend(state: String?) {
        // Set synchronously before the launch, so loadState shows Loading even before the request
        // starts.
        loadState.value = SearchUiState(LoadStatus.Loading)
        val params = FormBody.Builder().apply {
            add("con", contentState)
            add("state", state ?: "")
        }.build()
        viewModelScope.launch { FriendSearchRequest(params, this@SignInViewModel)(this) }
    }

    /**
     * The state field is always sent as "1". The caller's state goes in item, as an empty string
     * when it is null.
     */
    fun verifyEmail(email:String,state:String?) {
        val params = FormBody.Builder().apply {
            add("email", email)
            add("state", "1")
            add("item", state ?: "")
        }.build()
        viewModelScope.launch { SearchRequestJob(params, this@SignInViewModel).run() }
    }

    /**
     * Same state/item layout as verifyEmail, with code and pass added. The request also gets state
     * (empty when null) and email.
     */
    fun verifyCode(email: String, code: String, passNew: String, state: String?) {
        val params = FormBody.Builder().apply {
            add("email", email)
            add("code", code)
            add("pass", passNew)
            add("state", "1")
            add("item", state ?: "")
        }.build()
        viewModelScope.launch { sendEventRequest(params, this@SignInViewModel, state ?: "",email) }
    }

    companion object {
        @JvmStatic fun launchTimedRequest(viewModel: SignInViewModel) {
            // Taken before the launch, so the loader gets the time of this call rather than the
            // time the coroutine starts.
            val currentTimeMillis = System.currentTimeMillis()
            viewModel.viewModelScope.launch { OtherSpaceLoader(viewModel, currentTimeMillis).load() }
        }

        @JvmStatic fun launchFriendLoad(viewModel: SignInViewModel) {
            viewModel.viewModelScope.launch { UserInfoFetch(viewModel)() }
        }

        /**
         * Passes the index together with 0 as the second argument.
         */
        @JvmStatic fun launchWithIndex(index: Int, viewModel: SignInViewModel) {
            viewModel.viewModelScope.launch { signReceiveCoroutine(index, 0, viewModel) }
        }

        /** The sign-in tasks' claim (SettingsAction): the same reward request as launchWithIndex. */
        @JvmStatic fun selectPage(index: Int, viewModel: SignInViewModel) = launchWithIndex(index, viewModel)
    }
}
