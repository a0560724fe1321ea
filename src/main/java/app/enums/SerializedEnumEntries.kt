package app.enums

import java.io.Serializable

/** Serializable wrapper in case if [EnumEntries] implementation need to be serialized */
internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * Only the element class is kept. The array itself is not written.
     */
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    /**
     * On deserialization, the entries are rebuilt from the enum's current constants rather than
     * the serialized ones.
     */
    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
