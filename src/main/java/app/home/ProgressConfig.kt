package app.home

/** What VipContentFunction kind 3 is handed: the text it shows. */
class ProgressConfig(@JvmField val text: String)
