package app.forum

import android.app.Application
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.ralvaren.room.AppDatabase
import net.ralvaren.room.model.UserInfo
import net.ralvaren.room.repository.space.UserRepository
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool
import java.time.LocalDate
import coil3.ImageLoader
import coil3.Uri
import okhttp3.FormBody

/**
 * Shared screen state. Other view models reach it through their sharedViewModel field and pass it
 * to the OkHttpNetworkClient helpers.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts true, so the first screen counts as refreshing until setRefreshing(false) is called.
     */
    val refreshing = mutableStateOf(true)
    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    @JvmField val loading = mutableStateOf(false)
    val isLoading: Boolean
        get() {
            return loading.value
        }
    fun setLoading(value: Boolean) {
        loading.value = value
    }

    val submitting = mutableStateOf(false)
    val isSubmitting: Boolean
        get() {
            return submitting.value
        }
    private val signInDialogVisible = mutableStateOf(false)
    val isSignInDialogVisible: Boolean
        get() {
            return signInDialogVisible.value
        }
    fun setSignInDialogVisible(value: Boolean) {
        signInDialogVisible.value = value
    }
    val keyword = MutableStateFlow("")
    /** The board picked in the forum (ForumViewModel.findCurrentForum maps it to a fid). */
    val selectedForum = mutableIntStateOf(0)
    /** The topic being read, replied to or edited; PublishCallback sets the new topic's id. */
    val topicId = mutableIntStateOf(0)
    fun setTopicId(value: Int) {
        topicId.intValue = value
    }

    @JvmField val tabIndex = mutableIntStateOf(0)
    val tabIndex_get: Int
        get() {
            return tabIndex.intValue
        }
    fun setTabIndex(value: Int) {
        tabIndex.intValue = value
    }

    /** The same state as topicId: the lists open a topic and TopicSubmitAction resets it under this name. */
    @JvmField val selectedIndex = topicId
    fun setSelectedIndex(value: Int) {
        selectedIndex.intValue = value
    }

    val sortIndex = mutableIntStateOf(0)
    @JvmField val filterIndex = mutableIntStateOf(0)
    fun setFilterIndex(value: Int) {
        filterIndex.intValue = value
    }

    /**
     * Starts at 1, while the other index states start at 0.
     */
    val sortOrder = mutableIntStateOf(1)
    @JvmField val accountId = mutableStateOf("0")
    val accountId_get: String
        get() {
            return accountId.value
        }
    @JvmField val tipMessage = mutableStateOf("0")
    private val money = mutableIntStateOf(0)
    /** LotteryActionFunction 1: the amount of a paid view, kept with its record (submitOperation). */
    fun spendMoney(value: Double) { money.intValue = value.toInt() }
    @JvmField val balance = mutableDoubleStateOf(0.0)
    val balance_get: Double
        get() {
            return balance.doubleValue
        }
    fun setBalance(value: Double) {
        balance.doubleValue = value
    }

    @JvmField val lastUpdateTime = mutableLongStateOf(0L)
    @JvmField val hasUpdate = mutableStateOf(false)
    /** Whether the friend list shown is the user's own (true: 您, false: 他; app/login/FormContentLambda kind 1). */
    @JvmField val content = mutableStateOf<Any?>(true)
    private val regions = mutableStateOf(listOf("港彩", "台彩", "新彩", "澳彩", "新澳彩"))
    val regions_get: List<String>
        get() {
            return regions.value
        }

    private val baseState = MutableStateFlow<UIState>(IdleState)
    /**
     * This is the same flow as baseState. getState hands it out typed as a read-only StateFlow, so
     * only updateState can change it.
     */
    private val state = baseState

    val password = mutableStateOf("")
    fun updateState(new: UIState) {
        baseState.value = new
    }

    @JvmField val userRepository: UserRepository
    /**
     * Starts from a default UserInfo(), so getUserInfo has a value before anything is loaded.
     */
    private val userInfoState = MutableStateFlow(
        UserInfo()
    )
    @JvmField val userInfo = userInfoState

    private val api: ImageLoader
    fun submitBuy(userId: Int, price: Int) {
        val built = FormBody.Builder().apply {
            add("u", userId.toString())
            add("s", price.toString())
        }.build()
        viewModelScope.launch { FollowUserJob(this@MainViewModel, built, price).run() }
    }

    fun getAppContext(): Application {
        return appContext
    }

    /**
     * This is set before init runs, because property initialisers and init blocks run in
     * declaration order.
     */
    @JvmField val appContext = getApplication<Application>()

    private val isVip = mutableStateOf(false)
    @JvmField val logoutRequested = MutableStateFlow<Boolean>(false)
    /**
     * This exposes the same mutable flow, so collectors can reset the logout flag as well as read
     * it.
     */
    val logoutRequestedState = logoutRequested

    fun logout() {
        // The flag is raised before the stored cookie_session is overwritten with an empty string
        // in the background.
        logoutRequested.value = true
        SystemTool.asyncSaveOrUpdate(appContext, "cookie_session", "")
    }

    fun submitOperation(optItem: String, price: Int, userId: Int) {
        // Items 33, 101, 371 and 372 are sent with s=1
        val refer = if (price == 33 || price == 101 || price == 371 || price == 372) "1" else price.toString()
        val built = FormBody.Builder().apply {
            add("optItem", optItem)
            add("s", refer)
            add("u", userId.toString())
        }.build()
        // Cleared before the request starts, so fetchOrders and changeRole called meanwhile send
        // an empty "aid".
        accountId.value = ""
        viewModelScope.launch { PostFeedbackRequest(built, this@MainViewModel, price, optItem, userId)(this) }
    }

    fun sendRemark(type: Int, remark: String, gold: String) {
        val built = FormBody.Builder().apply {
            add("remark", remark)
            add("gold", gold)
            add("s", type.toString())
        }.build()
        // Cleared before the report request starts.
        tipMessage.value = ""
        viewModelScope.launch { GaReportPoster(built, this@MainViewModel, type, remark) }
    }

    fun fetchOrders(orderType: Int, uid: Int) {
        val form = FormBody.Builder().apply {
            // Reads accountId at call time, so it sends whatever value submitOperation or the
            // requests have left there.
            add("aid", accountId_get)
            add("u", uid.toString())
        }.build()
        viewModelScope.launch { submitRequest(this@MainViewModel, form, orderType) }
    }

    fun changeRole(icon: Int, y: String) {
        val form = FormBody.Builder().apply {
            add("aid", accountId_get)
            add("u", icon.toString())
        }.build()
        viewModelScope.launch { requestVipPurchase(form, this@MainViewModel, y) }
    }

    fun submitTopicReply(id: Int, i: Int) {
        val form = FormBody.Builder().apply {
            add("aid", accountId_get)
            add("tid", id.toString())
            // The password is read when the form is built, not when the request runs.
            add("p", password.value)
            add("s", i.toString())
        }.build()
        viewModelScope.launch { rewardPost(form, this@MainViewModel) }
    }

    fun getState(): StateFlow<UIState> = state
    fun getUserInfo(): StateFlow<UserInfo> = userInfo
    fun getApi(): ImageLoader = api

    // The update notice and the VIP offer that HomeContent shows.
    val showUpdateDialog = mutableStateOf(false)
    val showVipDialog = mutableStateOf(false)
    // The display-mode group the statistics rows subtract from TopicsViewModel.modeCode.
    val modeGroup = mutableIntStateOf(0)

    // The forum: the board rows ForumRefreshTask reads from Room (item 0), and the image loader the
    // forum rows hand to AsyncImage.
    val currentId = mutableIntStateOf(0)
    val imageLoader: ImageLoader get() = api
    // The amount typed in the board fund's payout card, cleared once paid (forumm).
    val amountInput = mutableStateOf("")

    // The update notice's flag: HomeMainRequest shows it, the ignore action hides it.
    private val dialogVisible = showUpdateDialog
    fun setDialogVisible(value: Boolean) {
        dialogVisible.value = value
    }

    // The home section's callbacks: the lottery picked is tabIndex (the requests send it as item),
    // the second dialog is the VIP offer, and a friend's uid opens "space/other/{uid}".
    fun setLotteryType(value: Int) = setTabIndex(value)
    fun setSecondDialogVisible(value: Boolean) {
        showVipDialog.value = value
    }
    val context: Application get() = appContext
    val otherUserId = mutableStateOf("0")
    fun setOtherUserId(value: String) {
        otherUserId.value = value
    }

    init {
        // Assigned before the collecting job is launched with this view model.
        userRepository = UserRepository(AppDatabase.getDatabase(application).userInfoDao())
        viewModelScope.launch { UsersCollectJob(this@MainViewModel).run() }
        // Ask to sign in when nothing is stored, or when the stored flag is "0" and its date is not today
        val sing_in_info = SystemTool.getContent(application, "sing_in")
        if (sing_in_info.contains("=", false)) {
            val spl = sing_in_info.split("=")
            if (spl[1] == "0" && spl[2] != KotlinTool.getStringDate1(LocalDate.now())) {
                signInDialogVisible.value = true
            }
        } else {
            signInDialogVisible.value = true
        }
        val client = f3.x_2(f3.w_2().apply {
            c.add(RetryInterceptor(0))
        })
        // Built once per view model. getApi always returns this same instance.
        api = C1.O_2(application).apply {
            c = R1.d_2(
                h3.a_2.J(
                    ArrayList(),
                ),
                h3.a_2.J(
                    ArrayList(),
                ),
                h3.a_2.J(
                    ArrayList(),
                ),
                h3.a_2.J(
                    arrayListOf(
                        I2.i_2(
                            b2.j_2(
                                B1.o_2(19, client),
                            ),
                            1,
                            Uri::class,
                        ),
                    ),
                ),
                h3.a_2.J(
                    ArrayList(),
                ),
            )
        }.c()
    }
}
