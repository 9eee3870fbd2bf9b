/*
 * Pairs a shown label with the integer value the picker hands back.
 */
package app.widget

data class PickerItemData(val label: String, val value: Int)
