/*
 * Builds the data for the stake-bucket screen: the action menu for one bucket, the existing
 * buckets a new stake can join, and the wallet's displayed balance. Each public method runs its
 * work inside addLaunch and reports through postValue on one of three LiveData fields, so callers
 * observe those fields instead of reading return values. Bucket and balance lookups are keyed by
 * the chain id and wallet address that UserStore holds at the time of the call.
 */
package io.selnorio.iopay.stake

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.StakeBucketEntry
import app.staking.ContractAddresses
import app.staking.StakeAction
import app.util.DateUtils
import app.util.TokenBalanceUtils

class CreateStakeViewModel(application: Application) : BaseLaunchVM(application) {
    val balance = MutableLiveData<String>()
    /**
     * Nullable, but getExistStakingBucket posts only non-null lists.
     */
    val stakeBuckets = MutableLiveData<List<StakeBucketEntry>?>()
    /**
     * Replaced by a newly built list on each getBucketAction call.
     */
    val bucketActions=MutableLiveData<List<StakeAction>>()

    /**
     * Builds action rows in a fixed order. Each StakeAction carries an icon, a title, a timing
     * text and an enabled flag, and the flag also chooses between the normal icon and its _disable
     * icon. Contract type 0 gets eight rows, type 2 gets five (migration added), and any other
     * type gets four.
     */
    fun getBucketAction(bucketEntry: StakeBucketEntry){
        addLaunch{
            val list=ArrayList<StakeAction>()
            val stakeState=bucketEntry.stakeState()
            // stake state 0: the bucket is currently staked
            val showChangeCandidate=stakeState==0
            val changeCandidateIconRes=if(showChangeCandidate) R.drawable.icon_change_candidate else R.drawable.icon_change_candidate_disable
            val changeCandidateDurationText=Utils.getApp().getString(if(showChangeCandidate) R.string.any_time else R.string.not_capable)
            val title=Utils.getApp().getString(R.string.stake_change_candidate)
            list.add(StakeAction(changeCandidateIconRes, title,changeCandidateDurationText,showChangeCandidate))

            // contract type 0: native staking
            if(bucketEntry.stakeContractType()==0){
                // Adding a deposit needs both the staked state and autoStake. The timing text is
                // the same auto-stake-only note whether the row is enabled or not.
                val showAutoStakeAction=bucketEntry.stakeState()==0 && bucketEntry.autoStake
                val autoStakeIconRes=if(showAutoStakeAction) R.drawable.icon_add_deposit else R.drawable.icon_add_deposit_disable
                val autoStakeDurationText=Utils.getApp().getString(R.string.stake_auto_stake_only)
                val autoStakeTitle=Utils.getApp().getString(R.string.stake_add_deposit)
                list.add(StakeAction(autoStakeIconRes, autoStakeTitle,autoStakeDurationText,showAutoStakeAction))

                // Burn-drop eligibility ignores the stake state. For example, stakedDuration 91
                // with autoStake true shows "yes", while 90, or autoStake false, shows "no".
                val showBurdrop=bucketEntry.stakedDuration>=91 && bucketEntry.autoStake
                val burnBorDropIconRes=if(showBurdrop) R.drawable.icon_burndrop else R.drawable.icon_burndrop_disable
                val burnBorDropDurationText=Utils.getApp().getString(if(showBurdrop)R.string.yes else R.string.no)
                val burnBorDropTitle=Utils.getApp().getString(R.string.burn_drop_eligible)
                list.add(StakeAction(burnBorDropIconRes, burnBorDropTitle,burnBorDropDurationText,showBurdrop))
            }

            val showRestake=bucketEntry.stakeState()==0
            val restakeIconRes=if(showRestake) R.drawable.icon_restake else R.drawable.icon_restake_disable
            val restakeDurationText=Utils.getApp().getString(if(showRestake)R.string.any_time else R.string.not_capable)
            val restakeTitle=Utils.getApp().getString(R.string.edit)
            list.add(StakeAction(restakeIconRes, restakeTitle,restakeDurationText,showRestake))

            // Unstake is enabled by comparing the bucket's state text with the localized
            // ready_to_unstake string, not by checking a state number.
            val showUnstake=bucketEntry.stakeStateText()== Utils.getApp().getString(R.string.ready_to_unstake)
            val unstakeIconRes=if(showUnstake) R.drawable.icon_unstake else R.drawable.icon_unstake_disable
            // When unstake is disabled, states 1 and 2 show not_capable, and any other state shows
            // the bucket's own state text as the timing.
            val unstakeDurationText=if(showUnstake) Utils.getApp().getString(R.string.any_time) else if(bucketEntry.stakeState()==2 || bucketEntry.stakeState()==1) Utils.getApp().getString(R.string.not_capable) else bucketEntry.stakeStateText()
            val unstakeTitle=Utils.getApp().getString(R.string.unstake)
            list.add(StakeAction(unstakeIconRes, unstakeTitle,unstakeDurationText,showUnstake))

            val showWithdrawAction=bucketEntry.stakeState()==2
            val withdrawIconRes=if(showWithdrawAction) R.drawable.icon_withdraw else R.drawable.icon_withdraw_disable
            // unStakeStartTime is in seconds; offset by 10800 s, then converted to milliseconds
            val durationText=if(showWithdrawAction) Utils.getApp().getString(R.string.any_time) else if(bucketEntry.stakeState()==1) Utils.getApp().getString(R.string.after_string,DateUtils.formatDate((bucketEntry.unStakeStartTime.toLong()+10800)*1000)) else Utils.getApp().getString(R.string.not_capable)
            val withdrawTitle=Utils.getApp().getString(R.string.withdraw)
            list.add(StakeAction(withdrawIconRes, withdrawTitle,durationText,showWithdrawAction))

            // Transfer is listed only for native buckets and is enabled only while they are
            // staked.
            if(bucketEntry.stakeContractType()==0){
                val showTransfer=bucketEntry.stakeState()==0
                val transferIconRes=if(showTransfer) R.drawable.icon_transfer_stake else R.drawable.icon_transfer_stake_disable
                val duration=Utils.getApp().getString(if(showTransfer)R.string.any_time else R.string.not_capable)
                val transferStakeTitle=Utils.getApp().getString(R.string.transfer_bucket)
                list.add(StakeAction(transferIconRes, transferStakeTitle,duration,showTransfer))
            }

            // Migration depends only on autoStake, not on the stake state.
            if(bucketEntry.stakeContractType()==0 || bucketEntry.stakeContractType()==2){
                val showNftMigrate=bucketEntry.autoStake
                val migrateIconRes=if(showNftMigrate) R.drawable.icon_migrate_stake else R.drawable.icon_migrate_stake_disable
                val migrateDurationText=Utils.getApp().getString(if(showNftMigrate)R.string.any_time else R.string.not_capable)
                val migrateTitle=Utils.getApp().getString(R.string.migrate_to_nft_bucket)
                list.add(StakeAction(migrateIconRes, migrateTitle,migrateDurationText,showNftMigrate))
            }
            bucketActions.postValue(list)
        }
    }

    /**
     * Only the exact string "native" selects native buckets, and any other value selects buckets
     * at the proxy contract address. Both branches keep only state 0 buckets. If queryAll returns
     * null, nothing is posted and observers keep the previous value, but an empty filtered list is
     * still posted.
     */
    fun getExistStakingBucket(stakeType: String) {
        addLaunch{
            val stakeDao=AppDatabase.getInstance(Utils.getApp()).stakeBucketDao()
            val buckets= stakeDao.queryAll(UserStore.chainId,UserStore.walletAddress)
            val isNative=stakeType=="native"
            val filterList=if(isNative) buckets?.filter { it.stakeContractType()==0}?.filter { it.stakeState()==0} else{
                buckets?.filter { it.contractAddress== ContractAddresses.getProxyAddress()}?.filter { it.stakeState()==0 }
            }
            filterList?.let {
                stakeBuckets.postValue(filterList)
            }
        }
    }

    /**
     * Reads the cached balance for the current wallet and chain, scales it by networkDecimals, and
     * then formats it for display. A missing cache row makes an empty string the input to
     * formatBalance.
     */
    fun loadWalletBalance() {
        addLaunch{
            val walletCache=AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(UserStore.walletAddress,UserStore.chainId)
            balance.postValue(TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.formatBalance(walletCache?.balance?:"",UserStore.networkDecimals)))
        }
    }
}
