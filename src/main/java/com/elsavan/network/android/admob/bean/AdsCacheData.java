/*
 * Process-wide static state and enums for the ad code: a shared mutable list of AdsInfo, two flags
 * that start true, and enums that pair names with integer codes.
 */
package com.elsavan.network.android.admob.bean;

import java.util.ArrayList;
import java.util.List;

public class AdsCacheData {
    public static List<AdsInfo> adsInfoList = new ArrayList<>();
    public static final String POSITION_ADMOB_ADS_SETTINGS = "position_admob_ads_settings";
    public static boolean coldStart = true;
    public static boolean showBackAd = true;




    /**
     * Constants get no value at construction; value is null until setValue, and since each
     * constant is one shared instance, a setValue call is seen by every user of that constant.
     */
    public enum AdCachePosition{
        INTERSTITIAL4DC,
        INTERSTITIAL4C,
        NATIVE4DC,
        NATIVE4C,
        BANNER_NORMAL;
        private String value;
        AdCachePosition() {

        }
        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }
    }
    public enum Position{
        NULL(-1),
        INNER_HOME_SPLASH(0),
        INNER_HOME_SPLASH_HOT(6),
        INNER_BACK(8),
        INNER_CONNECTED(1),
        INNER_DISCONNECT(2),

        NATIVE_HOME(4),
        NATIVE_CONNECTED_REPORT(5),

        MAPSAD(128),
        ENTERRESULTAD(166);

        private final Integer value;
        Position(int value) {
            this.value = value;
        }
        /**
         * Linear scan over values() comparing codes: getNameByValue(8) returns "INNER_BACK", while
         * an unmatched code such as 3 falls through to "NULL".
         */
        public static String getNameByValue(int value){
            Position[] list = values();
            for (Position position:list){
                if (value == position.getValue()){
                    return position.name();
                }
            }
            return NULL.name();
        }
        public  Integer getValue() {
            return value;
        }
    }
    /**
     * AdType and AdSource only map names to fixed integer codes; unlike Position they offer no
     * reverse lookup.
     */
    public enum AdType{
        INTERSTITIAL(3),
        NATIVE(0);
        private final Integer value;
        AdType(int value) {
            this.value = value;
        }

        public  Integer getValue() {
            return value;
        }
    }


    public enum AdSource{
        ADMOB(0),
        FB(1);
        private final Integer value;
        AdSource(int value) {
            this.value = value;
        }

        public  Integer getValue() {
            return value;
        }
    }

}
