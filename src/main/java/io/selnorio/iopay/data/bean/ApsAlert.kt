/*
 * Holds the title and body of an alert, both required and non-null.
 */
package io.selnorio.iopay.data.bean

data class ApsAlert(
    val title: String,
    val body: String
)
