package io.selnorio.base.loading

import io.selnorio.base.LoadingView

/** Shows the loading view with its default: a touch outside cancels it. */
fun LoadingView.showLoadingWithDefaults() = showLoading()
