package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * What ShareLinkAction's last kind hands its context to: the portal site opened in the browser
 * (the address ViewActions kind 16 opens), beside kinds 0 and 2's own web page.
 */
object ContextActions {
    @JvmStatic
    fun open(context: Context): Any? {
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://1.portal.example/site/index.jsp?")))
        return Unit
    }
}
