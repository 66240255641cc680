package app.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.forum.MasterViewModel
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val viewModel: MasterViewModel,
    private val owner: LifecycleOwner,
    private val navController: y1.s_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // prepare runs to completion before collection starts, so it finishes before any
        // navigation event reaches the collector. (prepare: the list's load, refreshTopics;
        // navigationEvents: the view model's eventFlow, where ChangePasswordRequest sends "help/o".)
        viewModel.refreshTopics()
        // The least state is STARTED (flowWithLifecycle's own default): from DESTROYED no
        // lifecycle event ever starts the collection.
        viewModel.eventFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .collect(NavigationEventCollector(navController))
    }
}
