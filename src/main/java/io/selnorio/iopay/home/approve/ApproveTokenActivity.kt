/*
 * Shows one spender contract's name, address and approved tokens, and sends a revoke when a token
 * row is clicked. start stores the contract in a companion field before launching, and initView
 * reads it back. If that field is null, for instance in a recreated process, initView returns and
 * the screen stays empty. revoke encodes approve(spender, 0) as call data and, on a non-empty
 * hash, drops that token from the contract's list.
 */
package io.selnorio.iopay.home.approve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.approvetoken.ApproveTokenAdapter
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.dapp.bean.ApproveContract
import io.selnorio.iopay.dapp.bean.ApproveToken
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityApproveTokenBinding
import java.math.BigInteger
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

/**
 * The tokens one spender contract may spend; a token's action revokes its approval (approve of
 * zero), and the row goes once the revoke is sent.
 */
class ApproveTokenActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityApproveTokenBinding>(R.layout.activity_approve_token) {

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        // Returns before any setup when no contract was stored, so even the toolbar title is not
        // set.
        val contract = pendingContract ?: return
        setToolbarTitle(getString(R.string.approvals))
        mBinding.tvName.text = contract.name
        mBinding.tvAddress.text = contract.spender
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.register(ApproveToken::class.java, ApproveTokenAdapter().also { binder ->
            binder.onItemClick = { revoke(contract, it) }
        })
        adapter.items = contract.approveTokens
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun revoke(contract: ApproveContract, token: ApproveToken) {
        // The transaction goes to the token's own address; the spender and the zero allowance
        // travel inside the encoded call data.
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.walletAddress,
            token.address,
            StakingCallEncoder.encodeApprove(contract.spender, BigInteger.ZERO),
            null,
            "",
            "",
            "",
            null,
            confirm = {},
            response = { _, hash, _ ->
                if (!hash.isNullOrEmpty()) runOnUiThread {
                    // The list is changed and redrawn on the UI thread, where RecyclerView
                    // adapters must be updated.
                    contract.approveTokens.remove(token)
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    companion object {
        // Held here rather than in the intent, as the other list-to-detail screens do.
        private var pendingContract: ApproveContract? = null

        fun start(context: Context, contract: ApproveContract) {
            // Each call replaces the stored contract; an activity shows whichever contract is
            // stored when its initView runs.
            pendingContract = contract
            context.startActivity(Intent(context, ApproveTokenActivity::class.java))
        }
    }
}
