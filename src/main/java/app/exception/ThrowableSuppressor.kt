/*
 * Attaches one throwable to another as suppressed, through a reflectively looked-up
 * Throwable.addSuppressed, and supplies a default random generator. The nested object resolves
 * both method references once, when it is first initialized. addSuppressedSafely only reads the
 * cached reference.
 */
package app.exception

import app.collections.ArrayUtils
import java.lang.reflect.Method
import random.RandomGenerator
import random.ThreadLocalRandomSource

open class ThrowableSuppressor {

    /**
     * When the lookup found no method, the safe call skips the invoke, so the exception is not
     * attached and nothing is thrown.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {

        // 使用了反射技术调用addSuppressed()
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultRandom(): RandomGenerator {
        return ThreadLocalRandomSource()
    }

    // 通过反射查找Throwable的addSuppressed和getSuppressed方法，找不到时为null
    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwClazz: Class<*> = Throwable::class.java
            val methods = throwClazz.getMethods()

            // 通过反射获取这两个方法的引用，以便能够调用它们
            addSuppressedMethod =
                methods.firstOrNull{ it.name == "addSuppressed" && ArrayUtils.singleOrNull(it.parameterTypes) == Throwable::class.java }
            getSuppressedMethod =
                methods.firstOrNull{ it.name == "getSuppressed"}
        }
    }
}
