/*
 * Plain data holder pairing an integer id with three string fields.
 */
package com.example.module.setting2.model.entity

data class SampleEntity(

    var id: Int,         //样例ID
    var a: String,
    var b: String = "",
    var c: String

) {

    /**
     * No-argument constructor sets id to 0 and every string empty.
     */
    constructor() : this(0, "", "", "")

}
