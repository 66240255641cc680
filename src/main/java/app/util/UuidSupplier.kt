/*
 * The companion keeps one shared instance per kind: UUID_PROVIDER gives a new id on each call, and
 * both null providers always give null.
 */
package app.util

/**
 * 零参函数：kind 为 0 时返回新的随机 UUID 字符串，其余返回 null。
 */
class UuidSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> java.util.UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        val UUID_PROVIDER = UuidSupplier(0)
        val NULL_PROVIDER = UuidSupplier(1)
        val NULL_PROVIDER_2 = UuidSupplier(2)
    }
}
