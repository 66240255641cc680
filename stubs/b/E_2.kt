// Stand-in for androidx.activity's R8-merged lambdas under a minified name: f is SystemBarStyle's
// default detectDarkMode (the configuration's night mode); g (a view's parent view) and h (the
// view's tree OnBackPressedDispatcherOwner) walk up the view tree as
// LocalOnBackPressedDispatcherOwner.current does.
package b

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.OnBackPressedDispatcherOwner

object E_2 {
    @JvmField val f: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmField val g: (View) -> View? = { view -> view.parent as? View }

    @JvmField val h: (View) -> OnBackPressedDispatcherOwner? = { view -> view.findViewTreeOnBackPressedDispatcherOwner() }
}
