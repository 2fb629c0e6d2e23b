package Till

import app.random.ThreadLocalRandomProvider
import java.io.Serializable

/**
 * Base class of the random number sources.
 */
abstract class RandomSource {
    /** Returns a random int. */
    abstract fun nextInt(): Int

    /**
     * Shared source that delegates to the platform's default source.
     */
    companion object Default : RandomSource(), Serializable {
        /**
         * Created once, when the companion is initialised. Every Default.nextInt call goes
         * through it.
         */
        @JvmField
        val defaultRandom: RandomSource = ThreadLocalRandomProvider()

        // Serialized as a placeholder that resolves back to this companion
        private fun writeReplace(): Any = SerializedDefault

        override fun nextInt(): Int = defaultRandom.nextInt()

        object SerializedDefault : Serializable {
            private const val serialVersionUID = 0L
            // Deserialising yields the single Default companion, never a second copy.
            private fun readResolve(): Any = RandomSource.Default
        }
    }
}
