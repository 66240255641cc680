/*
 * Holds the seven DayOfWeek constants, in their declared order, as one Kotlin EnumEntries list
 * built when the class loads.
 */
package app.chat.ui;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * {@link DayOfWeek} 的枚举条目。
 */
public abstract class WeekDays {

    public static final EnumEntries DAYS = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
