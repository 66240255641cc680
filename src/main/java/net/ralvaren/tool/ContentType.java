/*
 * Two content kinds, TEXT and IMAGE; getEntries returns a list built once from values().
 */
package net.ralvaren.tool;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    TEXT,
    IMAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContentType> getEntries() {
        return $ENTRIES;
    }
}
