/*
 * Adapts the java.util.Random returned by getRandom to the generator methods. Each call fetches
 * the Random again, which lets subclasses return a per-thread instance.
 */
package random

import java.util.Random

internal abstract class BaseRandom : RandomGenerator() {

    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().takeUpperBits(bitCount)

    override fun nextRawInt(): Int = getRandom().nextInt()

    override fun nextIntBelow(bound: Int): Int = getRandom().nextInt(bound)

    abstract fun getRandom(): Random
}
