package app.home2

import androidx.compose.runtime.MutableState
import app.forum.MainViewModel2
import app.forum.SignInViewModel
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import java.io.IOException

// One action class shared by several handlers; "kind" selects the handler.
class SettingAndConnectionAction : () -> Any? {
    /**
     * The general constructor is used for kind 0 and for the connection branch. The typed
     * constructor fixes kind at 1.
     */
    private val kind: Int
    private val first: Any?
    private val locationInPx: Int
    private val second: Any?

    constructor(locationInPx: Int, kind: Int, first: Any?, second: Any?) {
        // Kind 0 expects a MainViewModel2 and a MutableState<Boolean>. Any kind other than 0 or 1
        // expects an Http2Connection and an ErrorCode, with locationInPx as the stream id.
        this.kind = kind
        this.first = first
        this.locationInPx = locationInPx
        this.second = second
    }

    constructor(locationInPx: Int, signInViewModel: SignInViewModel, valueRef: Ref.ObjectRef<String>) {
        kind = 1
        this.locationInPx = locationInPx
        first = signInViewModel
        second = valueRef
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The flag is cleared first, then locationInPx becomes the selected tab before the
                // lottery is selected.
                val viewModel = first as MainViewModel2
                (second as MutableState<Boolean>).value = false
                val selectedTab = viewModel.mainViewModel.tabIndex
                val value = locationInPx
                selectedTab.intValue = value
                viewModel.mainViewModel.setLotteryType(value)
            }
            1 -> {
                val signInViewModel = first as SignInViewModel
                val valueRef = second as Ref.ObjectRef<String>
                // Value 9 opens with type "3", and every other value opens page 10. Both read the
                // referenced string when clicked, not when built. They are the confirm steps of the
                // space pages' codes 9 (a friend's VIP) and 10 (a friend's verification), the
                // string being the friend's uid.
                if (locationInPx == 9) {
                    signInViewModel.sharedViewModel.changeRole(valueRef.element.toInt(), "3")
                } else signInViewModel.sharedViewModel.fetchOrders(10, valueRef.element.toInt())
            }
            else -> {
                // In this branch locationInPx is the HTTP/2 stream id.
                val connection = first as Http2Connection
                val streamId = locationInPx
                val errorCode = second as ErrorCode
                try {
                    connection.writer.rstStream(streamId, errorCode)
                } catch (e: IOException) {
                    val protocolError = ErrorCode.PROTOCOL_ERROR
                    m3.n_2(connection).b(protocolError, protocolError, e)
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
