/*
 * Screen for adding or editing an address book entry, where a non-blank key_address extra selects
 * edit mode and fills the fields from the stored entry. The address and name fields are checked
 * 800 ms after typing stops. The view model posts its errors to the input layouts. Saving checks
 * both fields again, builds an entry for the current chain and hands it to the view model. When
 * saveResult emits, the screen runs the callback that open stored in the companion and then
 * closes.
 */
package io.selnorio.iopay.setting.book

import android.content.Context
import android.content.Intent
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AddressBookEntry
import io.selnorio.iopay.databinding.ActivityEditAddressBookBinding
import java.util.concurrent.TimeUnit
import app.utils.ToastUtils2.formatAddress
import app.util.WalletHelper.isValidAddress
import app.util.RxUtil
import app.util.WalletHelper

class EditAddressBookActivity :
    BaseBindToolbarActivity<EditAddressBookViewModel, ActivityEditAddressBookBinding>(R.layout.activity_edit_address_book) {

    private val address by lazy { intent?.getStringExtra("key_address") }

    fun getInitialAddress() = address

    /**
     * Holds the callback that was current when this instance was created, so onDestroy clears the
     * shared callback only if a later open() has not replaced it.
     */
    private val openedCallback = onEditCallback

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed only to be recreated, so the
        // callback stays set for the new instance.
        if (isFinishing && onEditCallback === openedCallback) {
            onEditCallback = null
        }
    }

    override fun initData() {
        getInitialAddress()?.let {
            mViewModel.getAddressBook(it).also {
                mViewModel.addressBook.observe(this) { item ->
                    mBinding.firstEditText.setText(item?.address)
                    mBinding.secondEditText.setText(item?.name)
                    mBinding.thirdEditText.setText(item?.describe)
                }
            }
        }
        mViewModel.addressError.observe(this) {
            mBinding.firstInputLayout.error = it
        }
        mViewModel.nameError.observe(this) {
            mBinding.thirdInputLayout.error = it
        }
        mViewModel.saveResult.observe(this) {
            onEditCallback?.invoke()
            finish()
        }
    }

    override fun initView() {
        // isNullOrBlank covers both a missing extra and the empty string that open passes by
        // default.
        val title = if (getInitialAddress().isNullOrBlank()) {
            getString(R.string.new_address)
        } else {
            getString(R.string.edit_address)
        }
        setToolbarTitle(title)
        setToolbarSubmitText(getString(R.string.save))
        setToolbarSubmitClick {
            saveEntry()
        }
        RxUtil.textObservable(mBinding.firstEditText)
            .debounce(800, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe { address ->
                if (address.isNotEmpty() && address != getInitialAddress()) {
                    mViewModel.checkAddress(address)
                } else {
                    mBinding.firstInputLayout.error = null
                }
            }
        RxUtil.textObservable(mBinding.secondEditText)
            .debounce(800, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe { name ->
                if (name.isNotEmpty()) {
                    // The original address is passed with the new name.
                    mViewModel.checkAddressName(getInitialAddress(), name)
                } else {
                    // The empty-name message is set on thirdInputLayout, the same layout that
                    // shows nameError, so the save guard sees it.
                    mBinding.thirdInputLayout.error = getString(R.string.please_enter)
                }
            }
    }

    fun saveEntry() {
        // A save goes ahead only when neither layout shows an error. The explicit checks below
        // catch input that the debounced checks have not yet handled.
        if (mBinding.firstInputLayout.error.isNullOrEmpty() && mBinding.thirdInputLayout.error.isNullOrEmpty()) {
            val address = mBinding.firstEditText.text.toString().trim()
            if (!isValidAddress(address)) {
                mViewModel.checkAddress(address)
                return
            }
            val name = mBinding.secondEditText.text.toString().trim()
            if (name.isEmpty()) {
                mViewModel.checkAddressName(getInitialAddress(), name)
                return
            }
            val describe = mBinding.thirdEditText.text.toString().trim()
            // The address is normalized with formatAddress and tied to the current chain id.
            val newEntry =
                AddressBookEntry(WalletHelper.getCurrentChainId(), formatAddress(address), name, describe)
            mViewModel.saveAddressBook(newEntry)
        }
    }

    companion object {
        /**
         * Static, so there is only one pending callback at a time, and each call to open replaces
         * it.
         */
        private var onEditCallback: (() -> Unit)? = null

        fun open(context: Context, address: String = "", onEdit: (() -> Unit)? = null) {
            onEditCallback = onEdit
            val intent = Intent(context, EditAddressBookActivity::class.java)
            intent.putExtra("key_address", address)
            context.startActivity(intent)
        }
    }
}
