/*
 * Per-position ad state: an ad id and type, show and click counters with their limits, a canShow
 * switch, a time flag and two button-status values. No member compares a count with its limit or
 * updates canShow, so each value changes only through its own setter.
 */
package com.elsavan.network.android.admob.bean;

public class PositionAdsInfo {
    private int adsPosition;
    private String adsId;
    private int adsType;
    /**
     * Both limits default to 100 and both counters to 0, so a fresh object is under every limit,
     * and canShow starts true.
     */
    private int adsShowTimesLimit = 100;
    private int adsClickTimesLimit = 100;
    private int adsShowTimes = 0;
    private int adsClickTimes = 0;
    private boolean canShow = true;
    /**
     * adsShowTimeFlag is a long starting at 0; nothing here sets it from a clock.
     */
    private long adsShowTimeFlag = 0;

    /**
     * adButtonStatus starts at 2 and closeButtonStatus at 0; neither setter checks the range.
     */
    private int adButtonStatus = 2;
    private int closeButtonStatus = 0;

    public int getCloseButtonStatus() {
        return closeButtonStatus;
    }

    public void setCloseButtonStatus(int closeButtonStatus) {
        this.closeButtonStatus = closeButtonStatus;
    }

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public int getAdsClickTimes() {
        return adsClickTimes;
    }

    public int getAdsClickTimesLimit() {
        return adsClickTimesLimit;
    }

    public String getAdsId() {
        return adsId;
    }

    public int getAdsPosition() {
        return adsPosition;
    }

    public long getAdsShowTimeFlag() {
        return adsShowTimeFlag;
    }

    public int getAdsShowTimes() {
        return adsShowTimes;
    }

    public int getAdsShowTimesLimit() {
        return adsShowTimesLimit;
    }

    public int getAdsType() {
        return adsType;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setAdsClickTimes(int adsClickTimes) {
        this.adsClickTimes = adsClickTimes;
    }

    public void setAdsClickTimesLimit(int adsClickTimesLimit) {
        this.adsClickTimesLimit = adsClickTimesLimit;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsPosition(int adsPosition) {
        this.adsPosition = adsPosition;
    }

    public void setAdsShowTimeFlag(long adsShowTimeFlag) {
        this.adsShowTimeFlag = adsShowTimeFlag;
    }

    /**
     * Counters are set, not incremented: raising the show count from 4 to 5 takes
     * setAdsShowTimes(getAdsShowTimes() + 1).
     */
    public void setAdsShowTimes(int adsShowTimes) {
        this.adsShowTimes = adsShowTimes;
    }

    public void setAdsShowTimesLimit(int adsShowTimesLimit) {
        this.adsShowTimesLimit = adsShowTimesLimit;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

}
