// Stand-in for coil3.compose.AsyncImageKt.AsyncImage(model, contentDescription, imageLoader,
// modifier, contentScale, composer, changed, changed1, default mask); the rest keep their defaults.
package S1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage

object l_2 {
    @JvmStatic
    fun c(model: Any?, description: String?, imageLoader: Any, modifier: Modifier?, contentScale: ContentScale?,
          composer: Any, changed: Int, changed1: Int, mask: Int) = R.p_2.call<Unit>(composer) {
        AsyncImage(model, description, imageLoader as ImageLoader, modifier ?: Modifier,
            contentScale = contentScale ?: ContentScale.Fit)
    }
}
