package app.enums

import java.io.Serializable

/** Implements [EnumEntries] interface via plain kotlin [List] */
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : kotlin.collections.AbstractList<T>(), EnumEntries<T>, Serializable {

    /**
     * Serialization writes a SerializedEnumEntries proxy instead of this list.
     */
    private fun writeReplace(): Any = SerializedEnumEntries(entries)

    override val size: Int
        get() = entries.size

    /**
     * A constant can only sit at its own ordinal. One identity check there replaces a linear scan
     * and rejects anything placed elsewhere.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    // Each constant occurs at most once, so the last index equals the first.
    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }
}
