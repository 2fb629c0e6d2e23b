package app.adcache

import java.util.concurrent.ConcurrentHashMap

/**
 * The store behind AdCache: ad callbacks and the UI thread both write it.
 */
class AdPositionCache<K : Any, V : Any> {
    private val entries = ConcurrentHashMap<K, V>()

    fun put(key: K, value: V) {
        entries[key] = value
    }

    fun get(key: K): V? = entries[key]

    fun remove(key: K) {
        entries.remove(key)
    }
}
