/*
 * Gives each thread its own lazily created java.util.Random instance.
 */
package Till

import java.util.Random

class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
