/*
 * Contract for showing and hiding a loading indicator; cancelOutside defaults to true.
 */
package io.selnorio.base

interface LoadingView {
    fun showLoading(cancelOutside: Boolean = true)

    fun hideLoading()
}
