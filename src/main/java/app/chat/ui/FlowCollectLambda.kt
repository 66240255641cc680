package app.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.forum.SignInViewModel
import kotlinx.coroutines.CoroutineScope
import y1.s_2

/**
 * With STARTED as the minimum state, events are collected only while the lifecycle is at least
 * started.
 */
internal suspend fun CoroutineScope.flowCollectLambda(viewModel: SignInViewModel, lifecycleOwner: LifecycleOwner, navigator: s_2) {
    viewModel.eventFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(NavigationCollector(navigator))
}
