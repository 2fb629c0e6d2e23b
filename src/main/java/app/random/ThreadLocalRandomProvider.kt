/*
 * Supplies RandomBase with the calling thread's ThreadLocalRandom instance on each call.
 */
package app.random

import Till.RandomBase
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomBase() {
    override fun getRandom(): java.util.Random = ThreadLocalRandom.current()
}
