/*
 * Mutable holder for one native ad: an AdMob NativeAd plus the ad id, AdsCacheData classification,
 * lifecycle flags, a request timestamp, currency and value fields and request-context counters. It
 * matches MyInterstitialAd field for field, except that it has no InterstitialLoader and no
 * frequency-cap flag and adds adButtonStatus. All methods are plain getters and setters, so
 * nothing enforces an order between them.
 */
package com.elsavan.network.android.admob.bean;

import com.google.android.gms.ads.nativead.NativeAd;

public class MyNativeAd {
    private NativeAd adMobNativeAd;
    private String adId;
    /**
     * adPosition starts at Position.NULL, not null; adSource, adType and adCachePosition start
     * null until set.
     */
    private AdsCacheData.Position adPosition = AdsCacheData.Position.NULL;
    private AdsCacheData.AdSource adSource;
    private AdsCacheData.AdType adType;
    private AdsCacheData.AdCachePosition adCachePosition;


    private boolean isLoading = false;
    private boolean isShowed = false;
    /**
     * Starts at 2, the same initial value as AdsInfo.adButtonStatus and
     * PositionAdsInfo.adButtonStatus; nothing in this class links them.
     */
    private int adButtonStatus = 2;

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    /**
     * Declared below methods that do not use it; Java still runs all field initializers, in
     * textual order, before any constructor body, so finish and requestTime start false and 0.
     */
    private boolean finish = false;
    private long requestTime = 0;

    private String currency = "";
    /**
     * precisionType starts at -1 while valueMicros, requestTime, noConfigTime and netErrorTimes
     * start at 0.
     */
    private int precisionType = -1;
    private long valueMicros = 0;
    private String country = "";
    private String ip = "";

    private boolean isConnectedAd = false;
    private long noConfigTime = 0;
    private int netErrorTimes = 0;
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

    public NativeAd getAdMobNativeAd() {
        return adMobNativeAd;
    }

    public void setAdMobNativeAd(NativeAd adMobNativeAd) {
        this.adMobNativeAd = adMobNativeAd;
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
     * Overwrites the stored count; counting failures means reading it, adding one and writing it
     * back.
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

    public void setConnectedAd(boolean connectedAd) {
        isConnectedAd = connectedAd;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * The flag setters take the bare name (setLoading, setShowed, setConnectedAd) while the fields
     * keep the is prefix.
     */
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
