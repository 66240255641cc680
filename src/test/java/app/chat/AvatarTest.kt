package app.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** The avatar, picked as an image and uploaded from "space/modifyAvatar". */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    /** Taps 选择图片 and answers the picker with [file]. */
    private fun pick(file: File) {
        rule.onNodeWithText("选择图片").performClick()
        rule.waitForIdle()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("已选择图片")
    }

    @Test
    fun avatarUpload() {
        val uid = AppRun.loginNew(rule)
        AppRun.tab(rule, 3)
        waitFor("UID: $uid")
        rule.onNodeWithContentDescription("设置").performClick()
        rule.onNodeWithText("修改头像").performClick()
        waitFor("请选择头像图片")
        // Checked on the client: an image over 10 MB never goes out.
        val big = File.createTempFile("big", ".jpg").apply { writeBytes(ByteArray(10 * 1024 * 1024 + 1)) }
        pick(big)
        rule.onNodeWithText("上传头像").performClick()
        rule.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == "图片大小不能超过10M,请重新选择图片" }
        // A small image uploads; the page goes back to the user centre.
        val small = File.createTempFile("small", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        pick(small)
        rule.onNodeWithText("上传头像").performClick()
        waitFor("操作成功")
        rule.onNodeWithText("知道了").performClick()
        waitFor("个人中心")
        // The server keeps the uploaded bytes under the user's face path.
        val face = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(net.ralvaren.tool.OkHttpNetworkClient.serverOverride + "/f/$uid/0").build()).execute().use { it.body.bytes() }
        assertEquals(2048, face.size)
        // A muted user may not change the avatar.
        AppServer.mute(0, uid, uid, "test", 1)
        rule.onNodeWithContentDescription("设置").performClick()
        rule.onNodeWithText("修改头像").performClick()
        waitFor("请选择头像图片")
        pick(small)
        rule.onNodeWithText("上传头像").performClick()
        waitFor("你被禁言了,无法修改头像")
        // Ends logged out, so a later test's start leads to the login screen.
        rule.onNodeWithText("知道了").performClick()
        // The title bar's back arrow, the page's first clickable.
        rule.onAllNodes(hasClickAction()).onFirst().performClick()
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        waitFor("欢迎登陆云朵账号")
    }
}
