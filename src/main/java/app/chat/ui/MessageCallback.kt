package app.chat.ui

/**
 * The tag-click handler MessageItem hands to ComposableParts.messageContent (R8's class id 21 of
 * its merged lambdas): private messages are plain text, so a tag click leads nowhere.
 */
class MessageCallback(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(tag: Any?, value: Any?): Any? = Unit
}
