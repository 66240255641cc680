// Stand-in for androidx.activity.compose.ComponentActivityKt (a = DefaultActivityContentLayoutParams).
package app.util

import android.view.ViewGroup

object e_2 {
    @JvmField val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
