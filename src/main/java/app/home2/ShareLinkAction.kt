/*
 * Runs one context-based action picked by kind. Kinds 0 and 2 open the home page through a VIEW
 * intent, kind 1 makes the activity window draw edge to edge with dark status-bar icons, and any
 * other value delegates to ContextActions.open.
 */
package app.home2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.util.ContextActions

class ShareLinkAction : () -> Any? {
    private val kind: Int
    private val context: Context

    constructor(context: Context, kind: Int) {
        this.kind = kind
        this.context = context
    }

    /**
     * The View argument is not stored; this constructor only fixes kind 1.
     */
    constructor(context: Context, view: View) {
        kind = 1
        this.context = context
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://www.app.example/home/index.jsp?")
                )
                context.startActivity(intent)
                return Unit
            }
            1 -> {
                // Kind 1 requires the context to be a ComponentActivity, or the cast throws.
                val window = (context as ComponentActivity).window
                WindowCompat.setDecorFitsSystemWindows(window, false)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                return Unit
            }
            2 -> {
                // Appends the current time in milliseconds to the query, so each open uses a
                // different URL, unlike kind 0.
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://www.app.example/home/index.jsp?" + System.currentTimeMillis())
                )
                context.startActivity(intent)
                return Unit
            }
            else -> return ContextActions.open(context)
        }
    }
}
