/*
 * Mutable holder for one interstitial ad: it keeps an AdMob InterstitialAd reference and an
 * InterstitialLoader reference alongside the ad id, its AdsCacheData classification, lifecycle
 * flags, a request timestamp, currency and value fields and request-context counters. Every method
 * is a plain getter or setter, so no call order is enforced and keeping the flags consistent is up
 * to the code that owns the object.
 */
package com.elsavan.network.android.admob.bean;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialLoader;

public class MyInterstitialAd {
    /**
     * Both ad references start null; nothing here stops both, or neither, from being set.
     */
    private InterstitialAd adMobInterstitialAd;
    private InterstitialLoader interstitialAdLoader;

    private String adId;
    /**
     * adPosition starts at Position.NULL rather than null, so getAdPosition is non-null unless
     * null is set explicitly; adType, adSource and adCachePosition do start null.
     */
    private AdsCacheData.Position adPosition = AdsCacheData.Position.NULL;
    private AdsCacheData.AdType adType;
    private AdsCacheData.AdSource adSource;
    private AdsCacheData.AdCachePosition adCachePosition;
    /**
     * finish, isLoading and isShowed all start false and are independent: setting one does not
     * clear the others.
     */
    private boolean finish = false;
    private boolean isLoading = false;
    private boolean isShowed = false;
    private long requestTime = 0;

    private String currency = "";
    /**
     * precisionType starts at -1, unlike the other numeric fields here, which start at 0.
     */
    private int precisionType = -1;
    private long valueMicros = 0;
    private String country = "";
    private String ip = "";

    private boolean isConnectedAd = false;
    private long noConfigTime = 0;
    private int netErrorTimes = 0;
    /**
     * isFrequencyCap exists only on this interstitial holder; MyNativeAd has no such field.
     */
    private boolean isFrequencyCap = false;
    private String requestCountry = "";

    public AdsCacheData.AdCachePosition getAdCachePosition() {
        return adCachePosition;
    }

    public void setAdCachePosition(AdsCacheData.AdCachePosition adCachePosition) {
        this.adCachePosition = adCachePosition;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public InterstitialAd getAdMobInterstitialAd() {
        return adMobInterstitialAd;
    }

    public void setAdMobInterstitialAd(InterstitialAd adMobInterstitialAd) {
        this.adMobInterstitialAd = adMobInterstitialAd;
    }

    public AdsCacheData.Position getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(AdsCacheData.Position adPosition) {
        this.adPosition = adPosition;
    }

    public AdsCacheData.AdSource getAdSource() {
        return adSource;
    }

    public void setAdSource(AdsCacheData.AdSource adSource) {
        this.adSource = adSource;
    }

    public AdsCacheData.AdType getAdType() {
        return adType;
    }

    public void setAdType(AdsCacheData.AdType adType) {
        this.adType = adType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public InterstitialLoader getInterstitialAdLoader() {
        return interstitialAdLoader;
    }

    public void setInterstitialAdLoader(InterstitialLoader interstitialAdLoader) {
        this.interstitialAdLoader = interstitialAdLoader;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getNetErrorTimes() {
        return netErrorTimes;
    }

    /**
     * Replaces the count rather than adding to it; incrementing means calling
     * setNetErrorTimes(getNetErrorTimes() + 1).
     */
    public void setNetErrorTimes(int netErrorTimes) {
        this.netErrorTimes = netErrorTimes;
    }

    public long getNoConfigTime() {
        return noConfigTime;
    }

    public void setNoConfigTime(long noConfigTime) {
        this.noConfigTime = noConfigTime;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public void setPrecisionType(int precisionType) {
        this.precisionType = precisionType;
    }

    public String getRequestCountry() {
        return requestCountry;
    }

    public void setRequestCountry(String requestCountry) {
        this.requestCountry = requestCountry;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public void setValueMicros(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public boolean isConnectedAd() {
        return isConnectedAd;
    }

    /**
     * Boolean setters drop the "is" prefix: setConnectedAd, setFrequencyCap, setLoading and
     * setShowed write isConnectedAd, isFrequencyCap, isLoading and isShowed.
     */
    public void setConnectedAd(boolean connectedAd) {
        isConnectedAd = connectedAd;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isFrequencyCap() {
        return isFrequencyCap;
    }

    public void setFrequencyCap(boolean frequencyCap) {
        isFrequencyCap = frequencyCap;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }
}
