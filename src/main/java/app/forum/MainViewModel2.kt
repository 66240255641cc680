package app.forum

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.ralvaren.room.AppDatabase
import net.ralvaren.room.model.Listing
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.master.MTopicsRecommend
import net.ralvaren.room.repository.bbs.ListingRepository
import net.ralvaren.room.repository.home.LotteryLogRepository
import net.ralvaren.room.repository.home.NotOutRepository
import net.ralvaren.tool.SystemTool

/**
 * The repositories are built in init from the Room database obtained through sharedViewModel's
 * Application. Constructing this view model therefore opens that database.
 */
class MainViewModel2(@JvmField val sharedViewModel: MainViewModel) : ViewModel() {

    @JvmField val lotteryLogRepository: LotteryLogRepository
    @JvmField val listingRepository: ListingRepository
    @JvmField val notOutRepository: NotOutRepository
    @JvmField val _listings = MutableStateFlow(hashMapOf<String, Any?>())
    val listings: StateFlow<HashMap<String, Any?>?> = _listings
    private val _notOut = MutableStateFlow(hashMapOf<String, Any?>())
    val notOut: StateFlow<HashMap<String, Any?>?> = _notOut
    /** Which page "home/lotteryLog" shows: 1 the history by year, 2 the calendar (NavigateCallback). */
    @JvmField val loadingCount = mutableIntStateOf(0)
    private val errorCount = mutableIntStateOf(0)
    val roundIndex = mutableIntStateOf(0)
    /** The listing sheet opened at "home/listingOne" (ListingCallback). */
    @JvmField val dateState = mutableStateOf<Listing?>(null)
    @JvmField val year = mutableIntStateOf(2025)
    /** The calendar's month, 1 to 12 (selectCalendarDay). */
    @JvmField val month = mutableIntStateOf(0)
    /**
     * Page numbering starts at 1, not 0.
     */
    @JvmField val pageIndex = mutableIntStateOf(1)
    @JvmField val topicList = MutableStateFlow(emptyList<Any>())
    /** Recommended experts from the home request, keyed by category (cid / 100). */
    val notOutMutable = MutableStateFlow(HashMap<Int, MTopicsRecommend>())
    /** The newest draw number (cycle) of the selected lottery (LotteryNumberFetcher). */
    val lotteryNumber = MutableStateFlow(0)
    /** The newest draw of each lottery, by its index (LotteryCycleLoader → LotteryLogMergeCoroutine). */
    @JvmField val listingsMutable = MutableStateFlow<Map<Int, LotteryLog>>(emptyMap())
    private val topicListLive = topicList
    /** Set once the home page has started LoadTopicsCoroutine: its five loaders collect for good. */
    @JvmField var homeStarted = false
    /** The shared view model under the name the home callbacks use. */
    val mainViewModel: MainViewModel get() = sharedViewModel

    init {
        val database = AppDatabase.getDatabase(sharedViewModel.getApplication<Application>())
        val lotteryLogDao = database.lotteryLogDao()
        val listingDao = database.listingDao()
        val notOutDao = database.notOutDao()
        lotteryLogRepository = LotteryLogRepository(lotteryLogDao)
        listingRepository = ListingRepository(listingDao)
        notOutRepository = NotOutRepository(notOutDao)
    }

    /**
     * versionCode is a String when read from the stored "version" text and a Long from
     * longVersionCode otherwise. HomeMainRequest receives either type along with mode.
     */
    fun checkVersion(mode: Int) {
        val context = sharedViewModel.appContext
        val version = SystemTool.getContent(context, "version")
        // A version string with exactly four '=' carries the version in its fifth part
        val versionCode: Any = if (version.contains("=")) {
            if (version.count { char -> char == '=' } == 4)
                version.split("=")[4]
            else context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).longVersionCode
        } else context.packageManager.getPackageInfo(
            context.packageName,
            0
        ).longVersionCode
        val showUpdate = SystemTool.getContent(context, "vip_show")
        viewModelScope.launch { HomeMainRequest(versionCode, showUpdate, mode, this@MainViewModel2)() }
    }

    /** The home page's refresh: the latest draws asked for again, state=mode (ActionHandler kind 7). */
    fun refresh(mode: Int) {
        checkVersion(mode)
    }

    fun loadByType(type: Int) {
        viewModelScope.launch { fetchLotteryLog(this@MainViewModel2, type) }
    }

    fun refreshNotOut() {
        // The keyword is set before the launch, so NotOutRequest already sees "home/notOut" when
        // it starts.
        sharedViewModel.keyword.value = "home/notOut"
        viewModelScope.launch { NotOutRequest(this@MainViewModel2)() }
    }

    fun getPageIndex(): Int = pageIndex.intValue

    fun setRound(value: Int) {
        roundIndex.intValue = value
    }

    /**
     * type 1, 2 and 3 select comparator modes 0, 2 and 1, and any other value uses 3. The sorted
     * copy replaces topicList, so observers of the flow see the new order.
     */
    fun filterByType(type: Int) {
        val sorted = when (type) {
            1 -> topicList.value.sortedWith(NotOutComparator(0))
            2 -> topicList.value.sortedWith(NotOutComparator(2))
            3 -> topicList.value.sortedWith(NotOutComparator(1))
            else -> topicList.value.sortedWith(NotOutComparator(3))
        }
        topicList.value = sorted
    }
}
