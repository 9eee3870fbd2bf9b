/*
 * Binds each EarnDAppEntry to an earn-list row showing icon, name, a stake or earn label, an APY
 * range, a term and the main token, and opens the entry when the row is tapped. onBindViewHolder
 * does all the formatting; openDApp chooses between a native link and the in-app browser.
 */
package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.ToastUtils2
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.db.EarnDAppEntry
import io.selnorio.iopay.databinding.ItemEarnListBinding
import io.selnorio.iopay.xapp.XAppsActivity

class EarnAdapter : ItemViewBinder<EarnDAppEntry, BaseBindVH<ItemEarnListBinding>>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemEarnListBinding> {
        return BaseBindVH(ItemEarnListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemEarnListBinding>, item: EarnDAppEntry) {
        item.let { dapp ->
            holder.bind.apply {
                ViewUtils.loadImage(ivLogo,dapp.projectIcon, R.drawable.ic_dapp_placeholder)
                tvName.text = dapp.projectName
                // A type of 1 labels both the top and bottom badges as stake; every other type
                // labels them as earn.
                if (dapp.type == 1) {
                    tvStakeTop.text = Utils.getApp().getString(R.string.stake)
                    tvStakeBottom.text = Utils.getApp().getString(R.string.stake)
                } else {
                    tvStakeTop.text = Utils.getApp().getString(R.string.earn)
                    tvStakeBottom.text = Utils.getApp().getString(R.string.earn)
                }
                // Both APY ends go through ToastUtils2.toBigDecimal, then stripTrailingZeros and
                // toPlainString, so a start of 5.50 and an end of 10 print as 5.5%-10% rather than
                // 5.50% or 1E+1%.
                tvApy.text = "${
                    ToastUtils2.toBigDecimal(dapp.apyStart.toString()).stripTrailingZeros()
                        .toPlainString()
                }%-${
                    ToastUtils2.toBigDecimal(dapp.apyEnd.toString()).stripTrailingZeros()
                        .toPlainString()
                }%"
                // When termStart is 0 the term is flexible, whatever termEnd holds. With termStart
                // 7 and termEnd 0 it reads from-day 7 days. With termStart 7 and termEnd 30 it
                // reads from-day 7 to-day 30 days.
                var term = Utils.getApp().getString(R.string.flexible)
                if (dapp.termStart != 0) {
                    term = Utils.getApp().getString(R.string.from_day) + " ${dapp.termStart} " +
                            Utils.getApp().getString(R.string.stake_duration_days)
                    if (dapp.termEnd != 0) {
                        term = Utils.getApp().getString(R.string.from_day) + " ${dapp.termStart} " +
                                Utils.getApp().getString(R.string.to_day) + " ${dapp.termEnd} " +
                                Utils.getApp().getString(R.string.stake_duration_days)
                    }
                }
                tvTerm.text = term
                tvToken.text = dapp.mainToken


                root.setOnClickListener {
                    openDApp(dapp, holder, it)
                }
            }
        }
    }

    companion object {

        fun openDApp(
            item: EarnDAppEntry,
            vh: BaseBindVH<ItemEarnListBinding>, view: View
        ) {
            // A non-empty nativeLink is handed to SchemeUtil.openScheme. Otherwise projectLink is
            // opened in XAppsActivity under the BROWSER_URL extra. Both paths start from the row's
            // own context.
            item.let { dapp ->
                if (dapp.nativeLink.isNotEmpty()) {
                    SchemeUtil.openScheme(vh.bind.root.context, dapp.nativeLink)
                } else {
                    val intent = Intent(vh.bind.root.context, XAppsActivity::class.java)
                    intent.putExtra("BROWSER_URL", dapp.projectLink)
                    vh.bind.root.context.startActivity(intent)
                }
            }

        }

    }


}
