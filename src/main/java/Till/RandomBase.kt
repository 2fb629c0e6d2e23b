package Till

import java.util.Random

/**
 * Source that draws its numbers from a [Random] instance.
 */
abstract class RandomBase : RandomSource() {

    /**
     * getRandom is called on every draw, so subclasses can hand out a per-thread instance.
     */
    override fun nextInt(): Int = getRandom().nextInt()

    abstract fun getRandom(): Random
}
