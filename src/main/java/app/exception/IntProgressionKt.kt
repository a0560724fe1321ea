/*
 * Computes where an integer progression from x toward y with step z really ends, using a floor
 * modulus that stays non-negative for positive divisors.
 */
package app.exception

fun progressionDistance(x: Int, y: Int, z: Int): Int {
    return floorMod(floorMod(x, z) - floorMod(y, z), z)
}

fun getProgressionLastElement(x: Int, y: Int, z: Int): Int {
    if (z > 0) {
        if (x < y) {
            // Example: x=1, y=11, z=3 gives a distance of 1, so the last element is 10.
            return y - progressionDistance(y, x, z)
        }
    } else if (z < 0) {
        return if (x > y) {
            y + progressionDistance(x, y, -z)
        } else {
            y
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }

    return y
}

fun floorMod(x: Int, y: Int): Int {
    val z = x % y

    return if (z >= 0) z else z + y
}
