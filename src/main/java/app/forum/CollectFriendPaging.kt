/*
 * Builds the paged friend list from the view model's selected type and sort, and pushes each
 * emitted PagingData into friendPagingState for the UI to observe.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

class CollectFriendPaging(private val viewModel: SignInViewModel) {

    suspend operator fun invoke() {
       viewModel.friendRepository.getFriendPaging(
            viewModel.selectedType.intValue, viewModel.selectedSort.intValue,
            pageSize = 20, viewModel.signInCache).cachedIn(viewModel.viewModelScope)
            .collect {
                //返回的Flow<PagingData<Friend>>被.collect{}访问
                viewModel.friendPagingState.value = it as androidx.paging.PagingData<Any>
            }
    }

}
