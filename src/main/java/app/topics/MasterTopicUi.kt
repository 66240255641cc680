package app.topics

import R.l_2
import androidx.lifecycle.ViewModel
import app.home.titledScreen
import y1.s_2 as Navigator

/**
 * "master/t/{tid}": one expert's topic and its past periods. The view model is TopicsViewModel,
 * typed by its base class until it is in the build.
 */
object MasterTopicUi {
    @JvmStatic
    fun MasterTopicScreen(navigator: Navigator, viewModel: ViewModel, topicId: Int, composer: l_2, changed: Int) =
        titledScreen(composer, "高手心水", navigator)
}
