/*
 * Builds the home screen. It runs the screen setup, then a navigation host whose graph is built
 * from the injected view models, then two optional dialogs. The update dialog reads a stored
 * "version" record, shows it only when the record is still unmarked and its version name differs
 * from the installed one, and marks the record as ignored when dismissed. The VIP dialog shows the
 * stored expiry text while config.showVipDialog is set, and clears that flag on either action.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.forum.ForumViewModel
import app.forum.MainViewModel
import app.forum.MainViewModel2
import app.forum.MasterViewModel
import app.forum.PostViewModel
import app.forum.SignInViewModel
import app.forum.TopicsViewModel as TopicViewModel
import app.nav.NavigationHost
import y1.s_2 as Navigator
import app.ui.ScreenSetup
import net.ralvaren.MainActivity
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.SystemTool

/**
 * The class only carries the navigator, the view models and the activity. Content must be called
 * from composition with the padding of the enclosing scaffold.
 */
class HomeContent(val userState: MutableState<Boolean>, val scope: Navigator,
                  val dataSource : MainViewModel2,
                  val repository: ForumViewModel,
                  val settings: TopicViewModel,
                  val api: SignInViewModel,
                  val cache: PostViewModel,
                  val activity: MasterViewModel,
                  val config: MainViewModel,
                  val mainActivity: MainActivity) {

    @Composable
    fun Content(i: PaddingValues) {
        ScreenSetup()

        // Reading value here makes Content recompose, and restarts the effect keyed on it,
        // whenever the login flag changes.
        val userState   = userState.value

        LaunchedEffect(userState) {

        }

        // The graph builder receives the MutableState property itself, not the Boolean local that
        // shadows it.
        NavigationHost(scope, Modifier.fillMaxSize().padding(i), null, null, null, null, null,
            AppNavGraphBuilder(scope, dataSource, repository, settings, api, cache, activity, this.userState as MutableState<Any?>))

        // This context supplies the package info and the settings store used by both dialogs.
        val context     = config.getAppContext()

        // 版本更新提示弹窗
        if (config.showUpdateDialog.value) {
            val versionValue = SystemTool.getContent(mainActivity, "version")

            // A leading "0" means the record is not yet ignored. Dismissing rewrites it with a
            // leading "1", so the dialog does not appear again for that record.
            if(versionValue.contains("=") && versionValue.take(1) == "0") {
                // For example, "0=a=12=1.2.0=notes" splits into five fields: index 2 is the code
                // "12", index 3 is the name "1.2.0", and index 4 is the description.
                val versionArray = versionValue.split("=")
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val versionOld = packageInfo.versionName?.trim()

                val versionNew = versionArray[3]

                // Both names are trimmed before comparison, so an installed "1.1.0" against
                // "1.2.0" opens the dialog.
                if (versionOld != versionNew.trim()) {
                    val version = versionArray[2]
                    val describeValue = versionArray[4]
                    // When the installed code, for example 10, is below the parsed code 12, the
                    // ignore text is empty. Otherwise it reads "忽略此版本".
                    val currentVersion = packageInfo.longVersionCode
                    DialogTool(
                        // ActionHandler 2: hidden, and this version marked as ignored ("0…" → "1…").
                        { config.setDialogVisible(false); SystemTool.asyncSaveOrUpdate(context, "version", "1" + versionValue.substring(1)) },
                        // ShareLinkAction 2: the web page in the browser, with the time after "?".
                        { app.home2.ShareLinkAction(mainActivity, 2).invoke() },
                        { },
                        "新的版本", AnnotatedString(describeValue), "立即更新",
                        if (currentVersion < version.toInt()) "" else "忽略此版本")
                }
            }
        }

        // VIP弹窗
        if(config.showVipDialog.value) {

            // Both callbacks only clear showVipDialog. The expiry date comes from the stored
            // "vip_show" value with an end-of-day time appended.
            DialogTool({ config.showVipDialog.value = false }, { config.showVipDialog.value = false },
                title = "充值100元开通续费15个月VIP:", content = AnnotatedString("服务截止时间:"+SystemTool.getContent(context,"vip_show")+" 23:59:59 \n\n" +
                    "请联系任意微信号充值:\n\n微信号: 10000000001\n\n微信号: 10000000002")
                , confirmText = "知道了")
        }

    }
}
