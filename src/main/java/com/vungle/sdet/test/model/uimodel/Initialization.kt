/*
 * Holds consent values, a space-for-ads amount and up to three optional custom headers, which
 * getExtraHeaderList gathers into a list.
 */
package com.vungle.sdet.test.model.uimodel

data class Initialization(
    var gdpr: Int = 0,
    var ccpa: Int = 0,
    var coppa: Int = 0,
    var spaceForAds: Long = 0,
    var header1: Pair<String,String>? = null,
    var header2: Pair<String,String>? = null,
    var header3: Pair<String,String>? = null
){
    /**
     * Null headers are skipped, so the list has zero to three entries in header1, header2, header3
     * order.
     */
    fun getExtraHeaderList() : List<Pair<String, String>>{
        val customHeader = mutableListOf<Pair<String,String>>()
        header1?.let { customHeader.add(it) }
        header2?.let { customHeader.add(it) }
        header3?.let { customHeader.add(it) }
        return customHeader
    }
}
