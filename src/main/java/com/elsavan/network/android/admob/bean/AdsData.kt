/*
 * Fastjson bean that maps the ads JSON array to a list of AdsInfo.
 */
package com.elsavan.network.android.admob.bean

import com.alibaba.fastjson.annotation.JSONField

data class AdsData(
    @JSONField(name = "ads")
    var adsInfoList: ArrayList<AdsInfo>
)
