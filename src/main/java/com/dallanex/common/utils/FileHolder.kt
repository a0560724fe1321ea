/*
 * Mutable holder for an optional file, empty by default.
 */
package com.dallanex.common.utils

import java.io.File

class FileHolder(var file: File? = null)
