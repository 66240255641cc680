package data

/** An item NotOutComparator sorts by its value when the mode is none of the NotOut orders. */
class SortableItem(@JvmField val value: Comparable<*>?)
