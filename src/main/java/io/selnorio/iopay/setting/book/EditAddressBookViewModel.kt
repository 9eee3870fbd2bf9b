/*
 * Checks and stores address-book entries for an edit screen, reporting every outcome through
 * LiveData instead of return values. Each method runs inside addLaunch and posts its result; on
 * addressError and nameError an empty string means the check passed and a message means it failed.
 */
package io.selnorio.iopay.setting.book

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AddressBookEntry
import io.selnorio.iopay.data.db.AppDatabase
import app.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.WalletHelper

class EditAddressBookViewModel(application: Application) : BaseLaunchVM(application) {

    val addressBook = MutableLiveData<AddressBookEntry?>()
    val addressError = MutableLiveData<String?>()
    val nameError = MutableLiveData<String?>()
    val saveResult = MutableLiveData<Boolean>()

    fun checkAddress(address: String) {
        addLaunch {
            val isValid = ToastUtils2.isValidAddress(address)
            if (!isValid) {
                addressError.postValue(Utils.getApp().getString(R.string.address_invalid))
                return@addLaunch
            }
            // Only this query is wrapped in withContext(Dispatchers.IO); the other DAO calls here
            // run in whatever context addLaunch provides.
            val exists = withContext(Dispatchers.IO) {
                // Entries are looked up by the address in its converted form
                val hex = if (WalletHelper.isValidEvmAddress(address)) {
                    address
                } else {
                    ToastUtils2.normalizeAddress(address)
                }
                val db = AppDatabase.getInstance(Utils.getApp())
                db.addressBookDao().queryByAddress(hex)
            }
            if (exists != null) {
                addressError.postValue(Utils.getApp().getString(R.string.address_already_exists))
                return@addLaunch
            }
            // An empty string rather than null marks success, so it differs from the unset initial
            // value.
            addressError.postValue("")
        }
    }

    fun checkAddressName(address: String?, name: String) {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val item = db.addressBookDao().queryByName(name)
            // A clash counts only when the entry found belongs to another address; renaming entry
            // A to its own current name finds A and passes. With a null address, any match fails.
            if (item?.address != null && item.address != address) {
                nameError.postValue(Utils.getApp().getString(R.string.validate_alias_exist))
                return@addLaunch
            }
            nameError.postValue("")
        }
    }

    fun getAddressBook(address: String) {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val item = db.addressBookDao()
                .queryByAddress(WalletHelper.toHexAddress(address))
            // With no match, addressBook keeps its previous value rather than receiving null.
            if (item != null) {
                addressBook.postValue(item)
            }
        }
    }

    fun saveAddressBook(addressBook: AddressBookEntry) {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            db.addressBookDao().insertOrReplace(addressBook)
            saveResult.postValue(true)
        }
    }
}
