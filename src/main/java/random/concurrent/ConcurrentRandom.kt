package random.concurrent

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.BaseRandom

/**
 * A multi-threading [RandomGenerator] implementation. The implementation is backed by stdlib provided [ThreadLocalRandom]
 */
internal class ConcurrentRandom : BaseRandom() {
    override fun nextIntInRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
