package random

import java.util.Random

/**
 * A thread-local random number generator source.
 *
 * [ThreadLocalRandomSource] is a [BaseRandom] backed by one [Random] instance per thread.
 */
internal class ThreadLocalRandomSource : BaseRandom() {

    private val randomHolder = RandomHolder()

    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
