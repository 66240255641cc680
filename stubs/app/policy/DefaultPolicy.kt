// Stand-in for coil3.network.CacheStrategy's default instance under an invented name.
package app.policy

import coil3.annotation.ExperimentalCoilApi
import coil3.network.CacheStrategy

@OptIn(ExperimentalCoilApi::class)
class DefaultPolicy : CacheStrategy by CacheStrategy.DEFAULT
