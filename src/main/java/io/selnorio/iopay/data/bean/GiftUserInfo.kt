/*
 * Plain class rather than a data class, so equals, hashCode and toString keep the identity-based
 * defaults; it holds userId and point.
 */
package io.selnorio.iopay.data.bean

class GiftUserInfo   (val userId: String, val point: String)
