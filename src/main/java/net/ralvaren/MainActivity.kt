/*
 * Sets up the activity's single screen: it styles the status and navigation bars through a
 * controller chosen by API level, then shows a Compose tree built from MainContent. If the content
 * view's first child is already a ComposeView, only that view's content is swapped. Otherwise a
 * new ComposeView is created, the decor view gets the owner tags it lacks, and the view is
 * installed with setContentView.
 */
package net.ralvaren

import Z.d_2
import a.a_2
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.W_2
import b.E_2
import b.F_2
import b.l_2
import b.n_2
import b.q_2
import b.r_2
import app.util.e_2
import ui.MainContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class MainActivity : l_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 边缘到边缘：状态栏与导航栏样式
        val detectDarkMode = E_2.f
        val statusBarStyle = F_2(0, 0, detectDarkMode)
        val navigationBarStyle = F_2(n_2.a, n_2.b, detectDarkMode)
        val decorView = window.decorView
        // The cast to Boolean throws if the detector returns anything else.
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean

        // The r_2 subtype is chosen on API 30 (R) and above, q_2 itself below that; both are
        // driven through the same a and b calls.
        val controller: q_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {r_2()} else {q_2()}
        controller.a(
            statusBarStyle,
            navigationBarStyle,
            window,
            decorView,
            statusBarIsDark,
            navigationBarIsDark
        )
        controller.b(window)

        val content = d_2(-461858937, MainContent(this, 0), true) as @Composable () -> Unit

        // 已存在 ComposeView 时只替换其内容
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        // Reuse returns early, so the owner tags and setContentView below run only for a newly
        // created view.
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
            return
        }

        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)

        // 为 decorView 绑定所需的 owner
        val rootView = window.decorView
        // Each owner is set only when the lookup finds none, so an owner already bound to the
        // decor view is kept and not replaced by this activity.
        if (W_2.e(rootView) == null) {
            W_2.j(rootView, this)
        }
        if (W_2.f(rootView) == null) {
            rootView.setTag(2131034201, this)
        }
        if (a_2.o(rootView) == null) {
            rootView.setTag(2131034200, this)
        }
        setContentView(composeView, e_2.a)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
