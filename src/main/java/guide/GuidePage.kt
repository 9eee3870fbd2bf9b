package guide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the first-start guide: picture, tip and sub-tip. */
data class GuidePage(@DrawableRes val imageRes: Int, @StringRes val tipRes: Int, @StringRes val subTipRes: Int)
