/*
 * fastjson bean for one ad entry: each field is bound to a differently named JSON key, and the
 * getters and setters only read and write their fields.
 */
package com.elsavan.network.android.admob.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdsInfo {
    @JSONField(name = "handsetId")
    private String appId;
    @JSONField(name = "adsPlace")
    private int adsPosition;
    @JSONField(name = "adStyle")
    private String adsName;
    @JSONField(name = "advertiseId")
    private String adsId;
    /**
     * isShow, adButtonStatus, maxClickNum and maxShowNum start at 0, 2, 5 and 1000; fastjson
     * leaves a field at that value when its key is absent, so an entry without "showAmount" still
     * yields maxShowNum 1000.
     */
    @JSONField(name = "status")
    private  int isShow=0;
    @JSONField(name = "advButtionCondition")
    private int adButtonStatus = 2;
    /**
     * adsType and adsPosition have no initializer and read 0 when their keys are missing; they are
     * plain ints, not the enums of AdsCacheData.
     */
    @JSONField(name = "adsMold")
    private  int adsType;
    @JSONField(name = "totalClickAmount")
    private  int maxClickNum=5;
    @JSONField(name = "showAmount")
    private int maxShowNum = 1000;

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAdsName() {
        return adsName;
    }

    public int getAdsPosition() {
        return adsPosition;
    }

    public int getAdsType() {
        return adsType;
    }

    public String getAppId() {
        return appId;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getMaxClickNum() {
        return maxClickNum;
    }

    public int getMaxShowNum() {
        return maxShowNum;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsName(String adsName) {
        this.adsName = adsName;
    }

    public void setAdsPosition(int adsPosition) {
        this.adsPosition = adsPosition;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setMaxClickNum(int maxClickNum) {
        this.maxClickNum = maxClickNum;
    }

    public void setMaxShowNum(int maxShowNum) {
        this.maxShowNum = maxShowNum;
    }

    /**
     * Prints every field under its Java name, not its JSON key, so logged output does not match
     * the payload's key names.
     */
    @Override
    public String toString() {
        return "AdsInfo{" +
                "appId='" + appId + '\'' +
                ", adsPosition=" + adsPosition +
                ", adsName='" + adsName + '\'' +
                ", adsId='" + adsId + '\'' +
                ", isShow=" + isShow +
                ", adButtonStatus=" + adButtonStatus +
                ", adsType=" + adsType +
                ", maxClickNum=" + maxClickNum +
                ", maxShowNum=" + maxShowNum +
                '}';
    }
}
