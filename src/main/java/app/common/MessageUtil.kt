package app.common

import util.ChatNavigation

/** The name the Java callbacks call util.ChatNavigation's helpers by. */
class MessageUtil : ChatNavigation()
