package com.elsavan.base.lib4main.bean;

/**
 * The public address of this device as the local-info lookup sees it.
 */
public class LocalInfo {
    public LocalInfoFromMain localInfoFromMain;

    public static class LocalInfoFromMain {
        public String ip;
        public String country_code;
        public String city;
        public String country;
        public String region;
        public String latitude;
        public String longitude;
    }
}
