package Till

import java.util.Random

/**
 * Random source with one [Random] instance per thread.
 */
class ThreadLocalRandomSource : RandomBase() {
    private val implStorage = RandomHolder()

    /**
     * Returns the calling thread's Random. Threads never share one instance.
     */
    override fun getRandom(): Random {
        return implStorage.get()
    }

}
