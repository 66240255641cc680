package app.forum.ui

/** ListItemContent's opens: the route ForumViewModel.setId chose ("bbs/topics" or "bbs/reply"). */
fun y1.s_2.bc() = y1.s_2.c(this, app.forum.ForumViewModel.openRoute)

/** A master's topic page (as the 上料 list's header opens it); a null tid opens "master/t/null". */
fun y1.s_2.tui(tid: String?) = y1.s_2.c(this, "master/t/$tid")
