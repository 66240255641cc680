/*
 * Empty final class that only takes on what SharedConstants declares.
 */
package coroutine;

import app.core.SharedConstants;

public final class SuspendMarker implements SharedConstants {}
