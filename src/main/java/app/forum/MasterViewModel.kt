package app.forum

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MasterViewModel(@JvmField val sharedViewModel: MainViewModel) :
    ViewModel() {
    /**
     * With no replay, events emitted while nothing collects are not kept for later collectors.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()

    val eventFlow: SharedFlow<Any> = events.asSharedFlow()
    val intCounter = mutableIntStateOf(0)

    /**
     * Each state is exposed as a read-only StateFlow; assigning an equal value emits nothing.
     */
    val topicsState = MutableStateFlow(ArrayList<Any>())
    val topics: StateFlow<ArrayList<Any>> = topicsState

    val cacheState = MutableStateFlow(HashMap<String, Any>())
    val cache: StateFlow<HashMap<String, Any>> = cacheState

    val recordsState = MutableStateFlow(ArrayList<Any>())
    val records: StateFlow<ArrayList<Any>> = recordsState

    fun refreshTopics() {
        // Both refreshes run in viewModelScope, so they are cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            HelpFetcher(this@MasterViewModel).run()
        }
    }

    fun refreshRecords() {
        viewModelScope.launch {
            FetchHelpRequest(this@MasterViewModel)
        }
    }
}
