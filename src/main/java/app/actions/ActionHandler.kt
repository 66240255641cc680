/*
 * Bundles many unrelated small actions into one callable whose invoke switches on an integer kind
 * and casts the stored receiver and argument to the types that branch expects. Callers build an
 * instance with a kind and two values and invoke it later; a receiver or argument of the wrong
 * type for its kind throws ClassCastException only at that point. Branches cover back-press exit,
 * refresh throttling, login and password-reset submission, navigation, HTTP/2 stream and settings
 * callbacks, and back stack trimming. Kind 15 builds a kind 16 instance itself to deliver merged
 * settings on a task queue.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.chat.ui.GiftClaimAction
import app.common.PairWrapper
import app.concurrent.BackgroundTasks
import androidx.navigation.compose.DialogNavigator as DialogState
import app.forum.AccountRequestJob
import app.forum.SuccessState as DialogEvent
import app.forum.FetchReplyJob
import app.forum.MainViewModel
import app.forum.MainViewModel2
import app.forum.MasterViewModel
import app.forum.LoadingState as ProgressHidden
import app.forum.SignInViewModel
import app.forum.UploadCoroutine
import A2.a_2 as ActionBlock
import A2.c_2 as ComposableBlock
import okhttp3.internal.http2.Http2Connection as ConnectionHolder
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings as SettingsHolder
import okhttp3.internal.http2.Http2Stream as StreamHolder
import android.view.View as ChangeHolder
import app.model.EntryKey
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavigatorState as ListenerHolder
import y1.s_2 as RouteController
import util.ChatNavigation
import app.screen.RouteOptions
import app.screen.Screen
import R.a0_2 as AppStore
import R.h0_2 as BalanceTracker
import R.h0_2 as LongState
import R.a0_2 as MutableHolder
import app.text.LotteryScreenUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import net.ralvaren.room.model.Message
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool
import net.ralvaren.tool.dispatchMap
import net.ralvaren.tool.dispatchText
import okhttp3.FormBody
import okhttp3.internal.platform.Platform

class ActionHandler: ActionBlock<Any?> {

  /**
   * Kind selects the branch in invoke; receiver and argument are kept as given and are only cast
   * there.
   */
  constructor(receiver: Any?, kind: Int, argument: Any?) {
    this.kind = kind
    this.receiver = receiver
    this.argument = argument
  }

  val kind: Int
  val receiver: Any?
  val argument: Any?

	constructor(state: ListenerHolder, entry: BackStackEntry, flag: Boolean) {
	  // This form always selects kind 19, with the state as receiver and the entry as argument.
	  kind = 19; receiver = state; argument = entry
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
	  return when (kind) {
		0 -> {
		  val regex = receiver as PatternHolder
		  val input = argument as CharSequence
		  val matcher = regex.pattern.matcher(input)
		  // Starts the search at index 0 of the input, using a matcher built from the receiver's
		  // pattern.
		  LotteryScreenUtils.findMatchFrom(matcher, 0, input)
		}
		1 -> {
		  val key = receiver as EntryKey
		  val type = argument as KClass<*>
		  PairWrapper.wrap(Pair(key, type))
		}
		2 -> {
		  val model = receiver as MainViewModel
		  val text = argument as String
		  model.setDialogVisible(false)
		  val tool = SystemTool
		  val context = model.appContext
		  var version = text
		  // Replaces the first character with 1, so 0.9.3 is saved as 1.9.3; an empty text is
		  // saved as is.
		  if (version.isNotEmpty()) {
			val rest = version.substring(1)
			version = "1$rest"
		  }
		  tool.asyncSaveOrUpdate(context, "version", version)
		  Unit
		}
		3 -> {
		  val controller = receiver as RouteController
		  val screen = argument as Screen
		  val route = screen.route
		  controller.navigate(RouteOptions(controller, 0), route)
		  Unit
		}
		4 -> {
		  val context = receiver as Context
		  val lastBack = argument as LongState
		  val currentTimeMillis = System.currentTimeMillis()
		  // Exit needs two presses within 2000 ms: a press 1500 ms after the stored time finishes
		  // the activity, while one 2500 ms after stores the new time and shows a hint toast.
		  // Finishing only happens when the context is an Activity.
		  if (currentTimeMillis - (lastBack as BalanceTracker).readLong() < 2000) {
			var activity: Activity? = null
			if (context is Activity) activity = context; activity?.finish()
		  } else {
			lastBack.writeLong(currentTimeMillis)
			Toast.makeText(context, "再按一次退出应用", Toast.LENGTH_SHORT).show()
		  }
		  Unit
		}
		5 -> {
		  val model = receiver as MasterViewModel
		  val state = argument as MutableHolder<HashMap<String, Any?>>
		  // Posts the close-confirmation event with code 40 only when the close entry prints as 0;
		  // a missing entry prints as null and posts nothing.
		  if (state.value["close"].toString() == "0") model.mainViewModel.postEvent(DialogEvent(40, "确定关闭", "您确定关闭此问答吗?"))
		  Unit
		}
		6 -> {
		  val model = receiver as MainViewModel2
		  val user = argument as AppStore<UserInfo>
		  val main = model.mainViewModel
		  main.setSignInVisible(false)
		  val tool = SystemTool
		  val context = main.appContext
		  // Hides the sign-in UI, then stores the current uid followed by =1=0 under the sing_in
		  // key.
		  tool.asyncSaveOrUpdate(context, "sing_in", "${user.value.uid}=1=0")
		  Unit
		}
		7 -> {
		  val model = receiver as MainViewModel2
		  val canRefresh = argument as MutableHolder<Boolean>
		  // The flag is cleared before refreshing, so a second tap shows the toast; nothing in
		  // this branch sets it back to true.
		  if (canRefresh.value) {
			canRefresh.value = false
			model.refresh(1)
		  } else Toast.makeText(model.mainViewModel.appContext, "请勿频繁刷新，5秒刷新一次", Toast.LENGTH_SHORT).show()
		  Unit
		}
		8 -> {
		  val model = receiver as MainViewModel2
		  val text = argument as String
		  model.mainViewModel.setDialogVisible(false)
		  val tool = SystemTool
		  val context = model.mainViewModel.appContext
		  var version = text
		  // Same first-character rewrite as kind 2, reached through the main model that
		  // MainViewModel2 holds.
		  if (version.isNotEmpty()) {
			val rest = version.substring(1)
			version = "1$rest"
		  }
		  tool.asyncSaveOrUpdate(context, "version", version)
		  Unit
		}
		9 -> {
		  val model = receiver as UploadCoroutine
		  val password = model.password
		  val view = argument as ChangeHolder
		  val name = model.userName()
		  val main = model.mainViewModel
		  // 根据用户名类型设置错误
		  val cas = when {
			name.length < 4 -> 10
			KotlinTool.isNumeral(model.userName()) -> when {
			  name.length == 11 -> if (KotlinTool.isMobile(model.userName())) 0 else 13
			  name.length > 8 -> 12
			  else -> 0
			}
			else -> if (KotlinTool.isEmail(model.userName())) 0 else 14
		  }
		  model.setError(cas)

		  // Continues to the password check and the request only when errorState reads 0.
		  if (model.errorState.readInt() == 0) {
			if ((password.value as String).length < 4) {
			  model.setError(15)
			} else {
			  val context = main.appContext
			  val longVersionCode: Long = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode  //版本号
			  val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
			  // Remark joins manufacturer, model, release, SDK level and app version with colons;
			  // the mac field joins the long version code and Android ID with a bar.
			  val deviceInfo: String = "${Build.MANUFACTURER}:${Build.MODEL}:${Build.VERSION.RELEASE}:${Build.VERSION.SDK_INT}:${SystemTool.getAppVersionInfo(context).version}"
			  val builder = FormBody.Builder()
			  builder.add("u", model.userName().trim())
			  builder.add("p", (password.value as String).trim())
			  builder.add("remark", deviceInfo)
			  builder.add("mac", "$longVersionCode|$androidId")
			  builder.add("r", if (model.checked.value) "1" else "0")
			  val body = builder.build()

			  // The progress state is posted before the request job is launched in the view model
			  // scope.
			  main.postEvent(ProgressHidden)
			  model.viewModelScope.launch(block = AccountRequestJob(body, model, null))
			}
		  }
		  // Runs on every path, including failed validation, so the keyboard always closes.
		  SystemTool.closeKeyboard(main.appContext, view)
		  Unit
		}
		10 -> {
		  val model = receiver as UploadCoroutine
		  val code = argument as MutableHolder<String>
		  // Accepts exactly six digits: 123456 submits, while 12345 or 12a456 sets code error 20.
		  if (code.value.length == 6 && KotlinTool.isNumeral(code.value)) {
			val value = code.value
			val builder = FormBody.Builder()
			builder.add("e", model.email().trim())
			builder.add("c", value)
			builder.add("p", model.newPassword().trim())
			// Sends 0 when resetMode reads 0; any other mode sends 2.
			builder.add("s", if (model.resetMode.readInt() == 0) "${(0).toString()}" else "2")
			val body = builder.build()
			model.mainViewModel.postEvent(ProgressHidden)
			model.viewModelScope.launch(block = FetchReplyJob(body, model, null))
		  } else model.setCodeError(20)
		  Unit
		}
		11 -> {
		  val controller = receiver as RouteController
		  val message = argument as Message
		  // Opens the other-user space route for the message's uid.
		  ChatNavigation.navigate(message.uid, "space/other/", controller)
		  Unit
		}
		12 -> {
		  (receiver as Function1<Any?, Any?>)((argument as Array<String>)[0])
		  Unit
		}
		13 -> {
		  val str = receiver as List<*>
		  val vm = argument as SignInViewModel
		  // Updates with code 7 only when the list's third element equals the string 0.
		  if (str[2] == "0") SignInViewModel.update(7, vm)
		  Unit
		}
		14 -> {
		  val connection = receiver as ConnectionHolder
		  val stream = argument as StreamHolder
		  // A listener IOException is logged at level 4 and the stream is closed with
		  // PROTOCOL_ERROR; an IOException while closing is ignored.
		  try {
			connection.listener.onStream(stream)
		  } catch (e: IOException) {
			Platform.get().log("Http2Connection.Listener failure for ${connection.connectionName}", 4, e)
			try {
			  stream.close(ErrorCode.PROTOCOL_ERROR, e)
			} catch (ignored: IOException) {
			}
		  }
		  Unit
		}
		15 -> {
		  val action = receiver as GiftClaimAction
		  val settings = argument as SettingsHolder
		  val merged = Ref.ObjectRef<SettingsHolder>()
		  val connection = action.target as ConnectionHolder
		  var streams: Array<StreamHolder>? = null
		  var delta = 0L
		  // The writer lock is taken before the connection lock and held through the ack, so the
		  // new peer settings are in place before the ack is written.
		  synchronized(connection.writer) {
			synchronized(connection) {
			  val previous = connection.peerSettings
			  // Merging the previous settings first and the new ones second lets new values
			  // override old ones while unset values are kept.
			  merged.element = SettingsHolder().also {
				it.merge(previous); it.merge(settings)
			  }
			  // Worked: a window raised from 65535 to 131071 gives a delta of 65536, added to
			  // every snapshotted stream.
			  delta = merged.element.windowSize().toLong() - previous.windowSize()
			  // Streams are snapshotted only when the window changed and some exist; the snapshot
			  // is adjusted after both locks are released.
			  if (delta != 0L && !connection.streams.isEmpty()) streams = connection.streams.values.toTypedArray()
			  connection.peerSettings = merged.element
			  // The listener is notified later as a kind 16 task on the connection queue, not
			  // called while the locks are held.
			  BackgroundTasks.execute(connection.taskQueue, "${connection.connectionName} onSettings", ActionHandler(connection, 16, merged))
			}
			try {
			  connection.writer.ackSettings(merged.element)
			} catch (e: IOException) {
			  // A failed ack closes the whole connection with PROTOCOL_ERROR.
			  connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
			}
		  }
		  streams?.let {
			for (stream in it) {
			  synchronized(stream) {
				// A grown window wakes threads waiting on the stream's monitor; a negative delta
				// lowers the window and wakes no one.
				stream.window += delta; if (delta > 0) (stream as Object).notifyAll()
			  }
			}
		  }
		  Unit
		}
		16 -> {
		  val connection = receiver as ConnectionHolder
		  val merged = argument as Ref.ObjectRef<SettingsHolder>
		  connection.listener.onSettings(connection, merged.element)
		  Unit
		}
		17 -> dispatchText(receiver as Function1<Any?, Any?>, argument as String)
		18 -> dispatchMap(receiver as Function1<Any?, Any?>, argument as Map<String, String>)
		19 -> {
		  val state = receiver as ListenerHolder
		  val entry = argument as BackStackEntry
		  // Reads and replaces the entries under the state's lock, so the trim is atomic with
		  // respect to other holders of that lock.
		  synchronized(state.lock) {
			val entries = state.entries
			val value = entries.value as Iterable<BackStackEntry>
			// Keeps only the entries before the first one equal to entry, dropping it and all
			// later ones; if entry is absent, the list is kept whole.
			entries.update(null, value.takeWhile { it != entry })
		  }
		  Unit
		}
		else -> {
		  (receiver as DialogState).pop(argument as BackStackEntry, false)
		  Unit
		}
	  }
	}

}
