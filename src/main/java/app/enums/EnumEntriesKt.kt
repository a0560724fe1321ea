/*
 * Wraps an array of enum constants as a list-backed EnumEntries.
 */
package app.enums

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
