package app.util.defaults

/** 返回 null 的零参函数。 */
object NullProvider : () -> Any? { override fun invoke(): Any? = null }
