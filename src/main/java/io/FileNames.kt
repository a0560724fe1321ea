/*
 * Static helpers that pass a File's name, not its path, to StringUtils split at a dot, to get the
 * part before or after it.
 */
package io

import java.io.File

import text.StringUtils

class FileNames : FilePathComponents() {
    companion object {
        @JvmStatic
        fun nameWithoutExtension(file: File): String {
            val name = file.name
            return StringUtils.substringBeforeLast(name, '.', "")
        }

        @JvmStatic
        fun extension(file: File): String {
            val name = file.name
            return StringUtils.substringAfterLast(name, ".")
        }
    }
}
