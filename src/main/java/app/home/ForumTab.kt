package app.home

/** The bottom bar's sections, in bar order: one per section graph that AppNavGraphBuilder adds. */
enum class ForumTab(val route: String) {
    HOME("home"),
    BBS("bbs"),
    MASTER("master"),
    SPACE("space"),
}
