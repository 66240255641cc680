package app.navigation

import util.ChatNavigation

/** The name the Java topic actions call util.ChatNavigation's helpers by. */
class NavigationHelper : ChatNavigation()
