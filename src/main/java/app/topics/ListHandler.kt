/*
 * Serves as one callback object whose kind picks its job. Every kind except 2 takes a String
 * option, sets mutableState to false and passes the option to sharedViewModel.submitOperation with
 * a fixed code per kind and 0. Kind 2 adds one ListItemContent row per entry, so mutableState
 * holds a Boolean in one role and an ArrayList in the other.
 */
package app.topics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.forum.TopicsViewModel as TopicViewModel
import app.list.ListItemContent

// kind 0, 1 and 3 close the option menu and forward the chosen option; kind 2 fills a lazy list.
internal class ListHandler(
    private val topicViewModel: TopicViewModel,
    private val mutableState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds the list form with kind 2, placing the arguments in the primary constructor's order.
     */
    constructor(mutableState: MutableState<Any?>, topicViewModel: TopicViewModel) : this(topicViewModel, mutableState, 2)

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val option = it as String
                topicViewModel.run {
                    // The flag is cleared first, so it is already false when submitOperation runs.
                    mutableState.value = false
                    sharedViewModel.submitOperation(
                        option,
                        33,
                        0
                    )
                }
            }

            1 -> {
                val option = it as String
                topicViewModel.run {
                    mutableState.value = false
                    sharedViewModel.submitOperation(
                        option,
                        371,
                        0
                    )
                }
            }

            2 -> {
                it as LazyListScope
                // Each row gets only its index plus the shared state and view model, so
                // ListItemContent reads its own entry from the list.
                val size = (mutableState.value as ArrayList<*>).size
                it.items(
                    count = size
                ) { index ->
                    ListItemContent(index, mutableState, topicViewModel)
                }
            }

            else -> {
                val option = it as String
                topicViewModel.run {
                    mutableState.value = false
                    sharedViewModel.submitOperation(
                        option,
                        372,
                        0
                    )
                }
            }
        }
    }
}
