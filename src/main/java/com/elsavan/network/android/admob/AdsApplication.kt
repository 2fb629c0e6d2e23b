/*
 * Application base that holds one process-wide ad cache keyed by ad position, which Java code can
 * reach as a static field.
 */
package com.elsavan.network.android.admob

import app.adcache.AdCache
import app.adcache.AdPositionCache
import com.elsavan.base.lib4main.BaseApplication
import com.elsavan.network.android.admob.bean.AdsCacheData

open class AdsApplication : BaseApplication() {
    companion object {
        @JvmField
        var adCache = AdPositionCache<AdsCacheData.AdCachePosition, AdCache.AdCacheEntry>()
    }
}
