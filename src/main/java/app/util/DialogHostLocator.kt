package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import b.E_2
import androidx.activity.OnBackPressedDispatcherOwner

// 宿主定位：先取 LocalDialogHost，再沿 View 树向上查找，最后沿 Context 包装链查找。

val LocalDialogHost = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

@Composable
fun findDialogHost(): OnBackPressedDispatcherOwner? {
    // An explicit LocalDialogHost wins. Otherwise the first View-tree match is taken before any
    // Context is examined.
    return LocalDialogHost.current ?: (generateSequence(LocalView.current, E_2.g).mapNotNull(E_2.h).firstOrNull()
        ?: (LocalContext.current.let<Context, OnBackPressedDispatcherOwner?> { ctx ->
            var c: Context? = ctx
            // The walk stops at the first non-wrapper Context. It yields null when no OnBackPressedDispatcherOwner is
            // found.
            while (c is ContextWrapper) {
                if (c is OnBackPressedDispatcherOwner) return@let c
                c = c.baseContext
            }
            null
        }))
}
