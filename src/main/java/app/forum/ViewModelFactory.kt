/*
 * Creates the forum package's view models and gives each one the same MainViewModel. Both create
 * overloads end in one when chain, and any class not listed throws IllegalArgumentException.
 */
package app.forum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

// ViewModel工厂
class ViewModelFactory(private val sharedViewModel: MainViewModel) : ViewModelProvider.Factory {

    /**
     * Matches by exact class equality, so a subclass of a listed view model falls to the else
     * branch and throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == MasterViewModel::class.java -> MasterViewModel(sharedViewModel) as T
            modelClass == ForumViewModel::class.java -> ForumViewModel(sharedViewModel) as T
            modelClass == MainViewModel2::class.java -> MainViewModel2(sharedViewModel) as T
            modelClass == TopicsViewModel::class.java -> TopicsViewModel(sharedViewModel) as T
            modelClass == PostViewModel::class.java -> PostViewModel(sharedViewModel) as T
            modelClass == SignInViewModel::class.java -> SignInViewModel(sharedViewModel) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    /**
     * The CreationExtras are ignored, so creation depends only on the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

}
