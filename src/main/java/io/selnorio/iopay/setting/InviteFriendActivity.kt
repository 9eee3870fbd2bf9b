/*
 * Shows the signed-in user's invite screen. The user can copy the user id or the invite code to
 * the clipboard, and can open a share dialog. initData starts the user info load and observes the
 * result to fill the id text. showShareDialog reads the same LiveData's current value, so sharing
 * needs that load to have finished first.
 */
package io.selnorio.iopay.setting

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityInviteFriendBinding
import io.selnorio.iopay.setting.dialog.InvitedShareDialog

class InviteFriendActivity : BaseBindToolbarActivity<InviteFriendViewModel, ActivityInviteFriendBinding>(
    R.layout.activity_invite_friend
) {
    override fun initView() {
        setToolbarTitle(getString(R.string.invite_your_friends_to_iopay))
        // Each copy button copies whatever text its view holds when clicked, so a copy made before
        // userInfo arrives takes the view's earlier text.
        mBinding.ivCopyUserId.setOnClickListener {
            copyAddress()
        }
        mBinding.ivCopyInviteCode.setOnClickListener {
            copyInviteCode()
        }
        mBinding.tvShare.setOnClickListener {
            showShareDialog()
        }
    }

    private fun copyAddress() {
        ClipboardUtils.copyText(mBinding.tvUserId.text)
        ToastUtils.showShort(R.string.copy_success)
    }
    private fun copyInviteCode() {
        ClipboardUtils.copyText(mBinding.tvInviteCode.text)
        ToastUtils.showShort(R.string.copy_success)
    }

    /**
     * The load starts before observe is registered, but nothing is lost: LiveData gives a newly
     * active observer its latest value, whenever that value was posted.
     */
    override fun initData() {
        mViewModel.loadUserInfo()
        mViewModel.userInfo.observe(this){
            mBinding.tvUserId.text = it.userId
        }
    }

    private fun showShareDialog() {
        // The dialog gets the id from the loaded userInfo, so it is not shown before userInfo
        // arrives. A timestamp tag gives each shown dialog its own tag.
        val userId = mViewModel.userInfo.value?.userId?.toString() ?: return
        InvitedShareDialog(userId).show(supportFragmentManager,System.currentTimeMillis().toString())
    }
}
