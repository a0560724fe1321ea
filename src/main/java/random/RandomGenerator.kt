package random

import app.exception.RandomProvider
import java.io.Serializable

/**
 * A generalized interface to provide random values.
 *
 * A subclass has to override [nextBits], [nextRawInt] and [nextIntBelow] function definitions to generate random values.
 */
public abstract class RandomGenerator {

    /** The default [RandomGenerator]; it delegates to the generator supplied by [RandomProvider]. */

    public companion object Default : RandomGenerator(), Serializable {
        private val defaultGenerator: RandomGenerator = RandomProvider.instance.getRandomGenerator()

        /** Serialized form of [Default]; resolves back to the companion when deserialized. */
        object SerializedForm : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = RandomGenerator
        }

        private fun writeReplace(): Any = SerializedForm

        override fun nextRawInt(): Int = defaultGenerator.nextRawInt()
        override fun nextBits(bitCount: Int): Int {
            return defaultGenerator.nextBits(bitCount)
        }

        override fun nextIntBelow(until: Int): Int = defaultGenerator.nextIntBelow(until)

        override fun nextIntInRange(from: Int, until: Int): Int = defaultGenerator.nextIntInRange(from, until)
    }

    /**
     * Returns an `Int` random number between from and until - 1, i.e. between [from], inclusive, and [until], exclusive.
     * User specified [from] and [until] are used to reduce number of bits to capture uniform randomness.
     */
    public open fun nextIntInRange(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val n = until - from

        if (n > 0 || n == Int.MIN_VALUE) {
            // Since n is a power-of-two, exactly log2(n) random bits give a uniform result
            // and no further iteration is required.
            if ((n and -n) == n) {
                val bitCount = fastLog2(n)
                return from + nextBits(bitCount)
            }

            // Reject values from the incomplete last block so the remainder stays uniform
            while (true) {
                val upper31BitsRandom = nextRawInt().ushr(1)
                val result = upper31BitsRandom % n
                if (upper31BitsRandom - result + (n - 1) >= 0) {
                    return from + result
                }
            }
        }

        // range overflows Int, use simple loop-and-retry
        while (true) {
            val random = nextRawInt()
            if (from <= random && random < until) return random
        }
    }

    /**
     * Returns an `Int` random number between 0 (inclusive) and [until] (exclusive)
     *
     * This method is similar to [nextIntInRange], but only allows user to specify to end range [until] for random-number generation.
     */
    internal abstract fun nextIntBelow(until: Int): Int

    internal abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns an `Int` random number between [Int.MIN_VALUE] (inclusive) and [Int.MAX_VALUE] (inclusive)
     */
    internal abstract fun nextRawInt(): Int
}
