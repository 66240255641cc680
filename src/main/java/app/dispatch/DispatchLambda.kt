package app.dispatch

import A.C_2 as ListItemBuilder
import A2.c_2 as ComposableBlock
import R.a0_2 as AppStore
import androidx.compose.runtime.DisposableEffectScope as ComposeScope
import R.a0_2 as MutableHolder
import T2.MutexOwnerState
import C0.IndexedLambda
import app.chat.ui.GiftRowComposable
import app.forum.SendMessageJob
import app.forum.SignInViewModel
import K2.z_2.u
import Z.d_2 as ComposableLambda
import androidx.lifecycle.W_2
import h3.a_2 as ResultKt
import androidx.sqlite.SQLiteConnection
import net.ralvaren.room.dao.FriendDao_Impl
import net.ralvaren.room.dao.ForumDao_Impl
import net.ralvaren.room.dao.ListingDao_Impl
import net.ralvaren.room.dao.LotteryLogDao_Impl
import net.ralvaren.room.dao.NotOutDao_Impl
import net.ralvaren.room.dao.TopicsDao_Impl
import net.ralvaren.room.dao.master.MTopicsDao_Impl
import net.ralvaren.room.model.Chat
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.Friend
import net.ralvaren.room.model.GiftData
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.Topics
import net.ralvaren.room.model.Listing
import net.ralvaren.room.model.NotOut
import net.ralvaren.room.model.master.MTopics
import y.LazyGridScope
import y.c
import y.LazyItemContent
import y.LazyItemKeys
import androidx.navigation.PopUpToBuilder as NavOptionsBuilder
import androidx.navigation.NavOptionsBuilder as NavOptionsScope
import y1.s_2 as Navigator
import z1.ComposableResult
import R.getValue
import R.setValue
import androidx.compose.runtime.Composable
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import kotlin.coroutines.Continuation
import okhttp3.FormBody
import androidx.navigation.NavGraph.Companion.findStartDestination

// 按 depth 分派的多用途单参 lambda，outer 与 capture 为它捕获的两个值。
class DispatchLambda(
    val outer: Any,
    val depth: Int,
    val capture: Any,
) : ComposableBlock<Any?, Any?> {
    /**
     * The depth value picks the branch, and each branch casts outer, capture and p1 to its own
     * types. A depth paired with the wrong captured values throws ClassCastException. Depths
     * outside 0 to 18 fall to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (depth) {
            0 -> {
                (outer as HandlerHolder).f.removeCallbacks(capture as Runnable)
                Unit
            }
            1 -> {
                (outer as Mutex).unlock(
                    (capture as MutexOwnerState).e
                )
                Unit
            }
            2 -> {
                // The DAO branches pass p1 through as the continuation and return whatever the DAO
                // call returns, so the result is not always Unit.
                MTopicsDao_Impl.runSave(outer as MTopicsDao_Impl, capture as MTopics, p1 as SQLiteConnection)
            }
            3 -> {
                MTopicsDao_Impl.runSaveAll(outer as MTopicsDao_Impl, capture as List<MTopics>, p1 as SQLiteConnection)
            }
            4 -> {
                val navigator = outer as Navigator
                val isLoading = capture as MutableHolder<Boolean>
                val id = p1 as String
                // Clears the loading flag before navigating. For id "42" the route becomes
                // "space/other/42".
                isLoading.setValue(false)
                Navigator.c(navigator, "space/other/$id")
                Unit
            }
            5 -> {
                val isLoading = outer as MutableHolder<Boolean>
                val spaceId = capture as MutableHolder<String?>
                val id = p1 as String
                // Sets the loading flag first, then records the chosen id, the reverse of the step
                // in depth 4.
                isLoading.setValue(true)
                spaceId.setValue(id)
                Unit
            }
            6 -> {
                val viewModel = outer as SignInViewModel
                val message = capture as Chat
                val s = p1 as String
                val uid = message.fromUid
                // The form carries two fields: the typed text as "message" and the sender uid of
                // the captured chat message as "uid".
                val builder = FormBody.Builder()
                builder.add("message", s)
                builder.add("uid", uid.toString())
                val built = builder.build()
                // SendMessageJob is a plain class whose run() is the job; launch takes it as the
                // suspend block over the scope.
                val send: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { SendMessageJob(built, viewModel).run() }
                u(
                    W_2.h(viewModel),
                    null,
                    null,
                    send as Function2<Any?, Any?, Any?>,
                    3
                )
                Unit
            }
            7 -> {
                val remoteData = outer as AppStore<Any?>
                val viewModel = capture as SignInViewModel
                val scope = p1 as LazyGridScope
                // The list is read once, and the same instance feeds the item count, the item
                // builder and the row content, so all three see the same size.
                val gifts = remoteData.getValue() as ArrayList<*>
                scope.c.a(
                    gifts.size,
                    LazyItemContent(
                        LazyItemKeys.f,
                        ListItemBuilder(5, gifts),
                        ComposableLambda(
                            699646206,
                            // The grid's item content: gift row index of the same list.
                            @Composable { _: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int ->
                                GiftRowComposable(gifts as List<GiftData>, index, viewModel)
                            },
                            true
                        )
                    )
                )
                Unit
            }
            8 -> {
                ForumDao_Impl.updateForum(outer as ForumDao_Impl, capture as Forum, p1 as SQLiteConnection)
            }
            9 -> {
                ForumDao_Impl.insertAllForums(outer as ForumDao_Impl, capture as List<Forum>, p1 as SQLiteConnection)
            }
            10 -> {
                FriendDao_Impl.runBatchSave(outer as FriendDao_Impl, capture as List<Friend>, p1 as SQLiteConnection)
            }
            11 -> {
                ListingDao_Impl.runSaveAll(outer as ListingDao_Impl, capture as List<Listing>, p1 as SQLiteConnection)
            }
            12 -> {
                ListingDao_Impl.runSaveListing(outer as ListingDao_Impl, capture as Listing, p1 as SQLiteConnection)
            }
            13 -> {
                LotteryLogDao_Impl.performSaveAll(outer as LotteryLogDao_Impl, capture as List<LotteryLog>, p1 as SQLiteConnection)
            }
            14 -> {
                NotOutDao_Impl.runSave(outer as NotOutDao_Impl, capture as NotOut, p1 as SQLiteConnection)
            }
            15 -> {
                NotOutDao_Impl.runSaveAll(outer as NotOutDao_Impl, capture as List<NotOut>, p1 as SQLiteConnection)
            }
            16 -> {
                TopicsDao_Impl.runSaveAll(outer as TopicsDao_Impl, capture as List<Topics>, p1 as SQLiteConnection)
            }
            17 -> {
                val destination = outer as NavDestination
                val navigator = capture as Navigator
                val options = p1 as NavOptionsScope
                // Both values are zeroed before the graph check, so they stay zero even on the
                // early return below.
                // (options.a is the NavOptions.Builder that NavOptionsBuilder keeps private; its e
                // and f read as the enter and exit animations, set through the public anim {}.)
                options.anim { enter = 0; exit = 0 }
                // 目标是导航图时：当前目的地已在其层级中则不再修改导航选项
                if (destination is NavGraph) {
                    for (graphDestination in ResultKt.t(destination)) {
                        // If g() returns null, the comparison is against null and no graph
                        // destination matches.
                        if (graphDestination == navigator.currentBackStackEntry?.destination) {
                            return Unit
                        }
                    }
                    // options.f is set to false and then overwritten by destinationBuilder.a.
                    // options.g ends up true because destinationBuilder.b was set just above.
                    // (The public popUpTo(id) { saveState = true } sets popUpToId, inclusive and
                    // saveState as the inlined lines did.)
                    options.popUpTo(navigator.graph.findStartDestination()
                        .id) {
                        val destinationBuilder: NavOptionsBuilder = this
                        destinationBuilder.saveState = true
                    }
                }
                Unit
            }
            18 -> {
                // Builds a new IndexedLambda with index 11 and returns it without invoking it.
                IndexedLambda(outer as AppStore<Any?>, 11, capture as Continuation<*>)
            }
            else -> {
                val window = outer as Navigator
                val composition = capture as LifecycleOwner
                val driver = p1 as ComposeScope
                // The observer is removed from the previous owner before being added to the new
                // one, so it is never registered twice. A null previous owner skips the removal.
                // 生命周期所有者变化时，把观察者从旧所有者移到新所有者
                // (NavController keeps the owner and its observer private; its public
                // setLifecycleOwner does the move above.)
                window.setLifecycleOwner(composition)
                ComposableResult()
            }
        }
    }
}
