package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import b.D_2
import b.E_2

// 宿主定位：先取 LocalDialogHost，再沿 View 树向上查找，最后沿 Context 包装链查找。

val LocalDialogHost = compositionLocalOf<D_2?> { null }

@Composable
fun findDialogHost(): D_2? {
    // An explicit LocalDialogHost wins. Otherwise the first View-tree match is taken before any
    // Context is examined.
    return LocalDialogHost.current ?: (generateSequence(LocalView.current, E_2.g).mapNotNull(E_2.h).firstOrNull()
        ?: (LocalContext.current.let<Context, D_2?> { ctx ->
            var c: Context? = ctx
            // The walk stops at the first non-wrapper Context. It yields null when no D_2 is
            // found.
            while (c is ContextWrapper) {
                if (c is D_2) return@let c
                c = c.baseContext
            }
            null
        }))
}
