/*
 * One market tab: a display name and a tag_slug, both nullable.
 */
package io.selnorio.iopay.data.bean

data class PolyMarketTab(val name: String?, val tag_slug: String?)
