package app.forum.ui

import app.forum.ForumViewModel
import kotlinx.coroutines.launch
import app.forum.ForumRefreshTask as ViewModelJob
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Launches [ViewModelJob] in the view model's scope, then collects the view model's
 * events tied to the owner's lifecycle and hands them to [NavigationEventCollector].
 */
internal class LifecycleFlowCollector(
    private val viewModel: ForumViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val navigator: y1.s_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ref = kotlin.jvm.internal.Ref.BooleanRef()
        // Each invocation creates a new ref and hands it only to this ViewModelJob.
        androidx.lifecycle.W_2.h(viewModel).launch(block = ViewModelJob(viewModel, ref))
        @Suppress("UNCHECKED_CAST")
        val events = viewModel.eventFlow as kotlinx.coroutines.flow.Flow<net.ralvaren.tool.NavigationEvent>
        val lifecycle = lifecycleOwner.lifecycle
        // Events pass through the owner's lifecycle, and each one goes to a
        // NavigationEventCollector for navigator.
        androidx.lifecycle.W_2.d(events, lifecycle).collect(NavigationEventCollector(navigator))
    }
}
