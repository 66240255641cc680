/*
 * Exposes one DefaultPolicy instance, created once and shared by everything that reads this
 * interface.
 */
package app.core;

import app.policy.DefaultPolicy;

public interface SharedConstants {

    DefaultPolicy defaultInstance = new DefaultPolicy();
}
