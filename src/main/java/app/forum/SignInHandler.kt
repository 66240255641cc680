/*
 * Handles the raw response of a sign-in request. It hides the dialog, parses the body and acts on
 * its status code. It then parses the "sign" record and calls setSelectedSort once for each SignIn
 * list that lacks today's date string. Dates are compared as the string KotlinTool.getStringDate1
 * makes from today's date, so the SignIn lists must hold dates in that same form. Without stored
 * userInfo it shows only a toast.
 */
package app.forum

import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import net.ralvaren.room.model.SignIn
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool
import util.ChatNavigation as MessageUtil
import java.time.LocalDateTime

class SignInHandler(private val holder: SignInViewModel, private val args: List<*>, private val signInId: String) :
    suspend (String) -> Unit {

    override suspend operator fun invoke(str: String) {
        val g = holder
        val q = g.selectedTab
        val b = g.sharedViewModel
        // The dialog is hidden before any check, so even an empty or unparseable response closes
        // it.
        b.setSignInDialogVisible(false)
        val d = KotlinTool.stringToMap(str)
        // Without a status key nothing else happens: no toast and no state change.
        if (d == null || d.isEmpty() || !d.containsKey("status")) {
            return
        }
        // first() suspends until userInfo emits, then uses that single value.
        val userInfo = b.userInfo.first()
        if (userInfo != null) {

            val now1 = LocalDateTime.now()
            val time = now1.toLocalDate()
            // time2 is the one date string used both in the saved record and in every contains
            // check below.
            val time2 = KotlinTool.getStringDate1(time)

            // 1 while the VIP membership is still valid, otherwise 0
            val renZhen: Int =
                if (userInfo.vipDate.length > 6) {
                    val vip = KotlinTool.stringToLocalDateTime(userInfo.vipDate)
                    if (vip.isAfter(now1)) 1 else 0
                } else {
                    0
                }
            val m = MessageUtil
            val status = m.readInt(d, "status")
            // Statuses other than 1, 2 and 4 show nothing, and the sign record below is read
            // whatever the status.
            when (status) {

                1 -> {
                    val obj =
                        if (args.size == 3)
                            args[0].toString() + "=" + args[1].toString() + "=" + time2
                        else
                            userInfo.uid.toString() + "=0=" + time2
                    SystemTool.asyncSaveOrUpdate(b.appContext, "sing_in", obj)
                    val aInt = m.readInt(d, "gold")
                    val tip =
                        if (renZhen == 1) {
                            // Integer halving: gold 25 gives 12 in both places of the tip, and the
                            // odd unit is dropped.
                            val sub = aInt / 2
                            "\u83b7\u5f97$sub\u534e\u5e01+VIP\u4f1a\u5458\u989d\u5916$sub\u534e\u5e01\u5956\u52b1"
                        } else {
                            m.surround(
                                aInt,
                                "\u83b7\u5f97",
                                "\u534e\u5e01\u5956\u52b1\n(\u6210\u4e3aVIP\u4f1a\u5458\u53cc\u500d\u7b7e\u5230\u5956\u52b1\u54e6)",
                            )
                        }
                    SignInViewModel.launchFriendLoad(g)
                    b.updateState(SuccessState(0, "\u7b7e\u5230\u6210\u529f", tip))
                }

                2 -> {
                    b.updateState(
                        ErrorResult(
                            m.concat(
                                "\u7b7e\u5230\u5931\u8d25,\u4e00\u4e2a\u5ba2\u6237\u7aef\u53ea\u5141\u8bb8\u4e00\u4e2aID\u8fdb\u884c\u7b7e\u5230,\u5df2\u8fdb\u884c\u7b7e\u5230\u7684uid:",
                                signInId,
                            ),
                        ),
                    )
                }

                4 -> {
                    m.showToast("\u7b7e\u5230\u5931\u8d25,\u8bf7\u91cd\u8bd5", b)
                }
            }
            val gson = Gson()
            try {
                val s = gson.fromJson(d["sign"].toString(), SignIn::class.java)
                // This check uses renZhen from the stored profile, while the vip check below uses
                // the local renZhen computed from vipDate.
                if (userInfo.renZhen == 0 && !s.accAuthentication.contains(time2)) {
                    g.setSelectedSort(q.value + 1000)
                }
                if (!s.vip.contains(time2)) {
                    g.setSelectedSort(
                        q.value +
                            if (renZhen == 0) 1500 else 1000,
                    )
                }
                // Each setSelectedSort call reads q.value afresh rather than reusing a value
                // captured earlier.
                if (!s.seeTopics.contains(time2)) {
                    g.setSelectedSort(q.value + 12)
                }
                if (!s.payMaster.contains(time2)) {
                    g.setSelectedSort(q.value + 200)
                }
                if (!s.replyTimes.contains(time2)) {
                    g.setSelectedSort(q.value + 30)
                }
                if (!s.pubTopics.contains(time2)) {
                    g.setSelectedSort(q.value + 25)
                }
                if (!s.compete.contains(time2)) {
                    g.setSelectedSort(q.value + 25)
                }
                // signInState and updateGiftStatus are reached only when every step above ran
                // without throwing; any failure posts the exception message as an ErrorResult
                // instead.
                g.signInState.value = s
                g.updateGiftStatus()
            } catch (e: Exception) {
                e.printStackTrace()
                b.updateState(ErrorResult(m.concat("\u51fa\u9519\u4fe1\u606f:", e.message)))
            }
        } else {
            MessageUtil.showToast("\u901a\u8baf\u670d\u52a1\u5931\u8d25,\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u7ba1\u7406\u5458", b)
        }
    }
}
