// Stand-in for androidx.lifecycle.ViewModelProvider.Companion.create under an invented name:
// (owner, factory, defaults mask) with default extras.
package app.nav

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ContractProvider {
    @JvmStatic fun create(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") mask: Int) =
        ViewModelProvider.create(owner, factory)
}
