package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.currentBackStackEntryAsState
import app.forum.CookieSessionCheck
import app.forum.ForumViewModel
import app.forum.MainViewModel
import app.forum.MainViewModel2
import app.forum.MasterViewModel
import app.forum.PostViewModel
import app.forum.SignInViewModel
import app.forum.TopicsViewModel
import app.forum.ViewModelFactory
import app.home.ContentLambda2
import app.home.ContentLambda
import app.home.ForumTab
import app.home.HomeContent
import app.home.LoginCheckCoroutine
import app.home.LoginRedirectCoroutine
import app.home.splashDelay
import kotlinx.coroutines.CoroutineScope
import net.ralvaren.MainActivity
import net.ralvaren.tool.DoubleBackPressToExit
import net.ralvaren.tool.FancyTextAnimation
import net.ralvaren.tool.UIStateHandler

/**
 * The content MainActivity hands to its ComposeView: the view models, the navigation controller,
 * the splash, the session routing, and the bottom bar over HomeContent.
 */
class MainContent(val activity: MainActivity, val kind: Int) : A2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        R.p_2.call(composer) { Main(activity) }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun CoroutineScope.job(block: Any) = block as suspend CoroutineScope.() -> Unit

@Composable
private fun Main(activity: MainActivity) {
    val main = remember { ViewModelProvider(activity)[MainViewModel::class.java] }
    val provider = remember { ViewModelProvider(activity, ViewModelFactory(main)) }
    fun <T : ViewModel> model(type: Class<T>) = provider[type]
    val home = remember { model(MainViewModel2::class.java) }
    val forum = remember { model(ForumViewModel::class.java) }
    val topics = remember { model(TopicsViewModel::class.java) }
    val space = remember { model(SignInViewModel::class.java) }
    val post = remember { model(PostViewModel::class.java) }
    val help = remember { model(MasterViewModel::class.java) }
    val context = LocalContext.current
    val nav = remember {
        y1.s_2(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    val appStore: MutableState<Boolean> = remember { mutableStateOf(false) }
    val splash = remember { mutableStateOf(true) }
    // True while no session is stored (CookieSessionCheck) or after a logout.
    val loginRequired = main.logoutRequestedState.collectAsState()
    LaunchedEffect(Unit) {
        job(CookieSessionCheck(main, null))(this)
        @Suppress("UNCHECKED_CAST")
        splashDelay(splash as MutableState<Any?>)
        job(LoginRedirectCoroutine(nav, loginRequired, null))(this)
    }
    LaunchedEffect(loginRequired.value) {
        if (!splash.value) job(LoginCheckCoroutine(nav, loginRequired, null))(this)
    }
    val entry by nav.currentBackStackEntryAsState()
    val route = entry?.destination?.route ?: ""
    Scaffold(
        bottomBar = {
            // The bar shows on the four section roots.
            // ContentLambda kind 0: a route holding "main" (only the four roots do) gets the bar
            // (ChatComposables.renderMessage, ContentLambda2 kind 0's items).
            ContentLambda(route, nav, main, 0)(null, null)
        },
    ) { padding ->
        HomeContent(appStore, nav, home, forum, topics, space, post, help, main, activity).Content(padding)
        // On a section root, back twice within 2 s leaves the app (ActionHandler 4: the activity finishes).
        if (ForumTab.entries.any { route == it.route + "/main" }) DoubleBackPressToExit { activity.finish() }
        // The shared state's dialogs: loading, errors, success notices and confirms.
        UIStateHandler(main)
        if (splash.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { FancyTextAnimation(splash.value) }
        }
    }
}
