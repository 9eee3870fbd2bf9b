package guide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the first-start guide. */
data class GuidePage(@DrawableRes val image: Int, @StringRes val title: Int, @StringRes val subTitle: Int)
