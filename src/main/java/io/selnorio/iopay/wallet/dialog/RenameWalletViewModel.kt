/*
 * Renames mnemonic and wallet records and checks proposed names before a rename. Each public
 * method wraps its work in addLaunch. The rename methods look a record up by its current name,
 * overwrite the name, save it through the matching DAO and post a holder event on the default
 * EventBus. Both validators share the single validationMessage LiveData and post either an error
 * string or an empty string to it, so an observer sees the result of whichever validation finished
 * last.
 */
package io.selnorio.iopay.wallet.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.MnemonicHolder
import app.model.WalletHolder
import com.blankj.utilcode.util.Utils
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase

class RenameWalletViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Written with postValue by both validators; an empty string is posted once a name passes
     * every check.
     */
    val validationMessage = MutableLiveData<String>()

    fun renameMnemonic(oldName: String, newName: String) {
        addLaunch {
            val mnemonic =
                AppDatabase.getInstance(Utils.getApp()).mnemonicDao()
                    .queryByMnemonicName(oldName)?: return@addLaunch
            mnemonic.name = newName
            AppDatabase.getInstance(Utils.getApp()).mnemonicDao().update(mnemonic)
            // The event is posted only after the update call returns, and it carries the same
            // object, now holding the new name.
            EventBus.getDefault().post(MnemonicHolder(mnemonic))
        }
    }

    fun renameWallet(oldName: String, newName: String) {
        addLaunch {
            val wallet =
                AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAlias(oldName)?: return@addLaunch
            wallet.alias = newName
            AppDatabase.getInstance(Utils.getApp()).walletDao().updateWallet(wallet)
            EventBus.getDefault().post(WalletHolder(wallet))
        }
    }

    fun validateMnemonicName(name: String) {
        addLaunch {
            if (name.isBlank()) {
                validationMessage.postValue(Utils.getApp().getString(R.string.name_can_not_be_empty))
                return@addLaunch
            }
            // Length counts chars: a 20-character name passes, while a 21-character one gets
            // name_too_long.
            if (name.length > 20) {
                validationMessage.postValue(Utils.getApp().getString(R.string.name_too_long))
                return@addLaunch
            }
            if (AppDatabase.getInstance(Utils.getApp()).mnemonicDao()
                    .queryByMnemonicName(name) != null
            ) {
                validationMessage.postValue(Utils.getApp().getString(R.string.this_name_is_occupied))
                return@addLaunch
            }
            validationMessage.postValue("")
        }
    }

    fun validateWalletName(name: String) {
        addLaunch {
            if (name.isBlank()) {
                validationMessage.postValue(Utils.getApp().getString(R.string.name_can_not_be_empty))
                return@addLaunch
            }
            if (name.length > 20) {
                validationMessage.postValue(Utils.getApp().getString(R.string.name_too_long))
                return@addLaunch
            }
            if (AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAlias(name) != null
            ) {
                validationMessage.postValue(Utils.getApp().getString(R.string.this_name_is_occupied))
                return@addLaunch
            }
            validationMessage.postValue("")
        }
    }
}
