/*
 * fastjson bean holding a token string from the JSON key "cipher" and a long expiry value from
 * "noAvailTime"; they stay null and 0 when a key is absent.
 */
package com.elsavan.base.lib4main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TokenInfo {
    @JSONField(name = "cipher")
    private String token;
    @JSONField(name = "noAvailTime")
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
