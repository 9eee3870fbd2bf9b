/*
 * Base class for dialog fragments that sit at the bottom of the screen. A subclass supplies a
 * layout id and a setupView hook; the base inflates the layout in onCreateView and passes the view
 * to setupView in onViewCreated. Callers fill a pending bundle with putArg, copy it into the
 * fragment's arguments with applyArguments before the fragment is added, and then call showSafely.
 * The int stored under "requestCode" is read when the view is created. It is sent back with a
 * result code to the callback set through setResultCallback whenever notifyResult or
 * dismissWithResult runs.
 */
package io.selnorio.iopay.fragment.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.selnorio.iopay.R
import callback.ResultCallback
import java.io.Serializable
import java.util.ArrayList

/**
 * Implements ResultCallback with an empty onFragmentResult, so a subclass can override it and pass
 * itself to another dialog's setResultCallback to receive that dialog's results.
 */
abstract class BaseDialogFragment : DialogFragment(), ResultCallback {
    /**
     * Taken from the runtime class, so it holds the concrete subclass's simple name, not
     * BaseDialogFragment.
     */
    protected val className: String = this.javaClass.simpleName
    /**
     * Pending bundle built by putArg; it stays null until the first putArg call and reaches the
     * fragment only through applyArguments.
     */
    var args: Bundle? = null
    /**
     * Stays 0 until onCreateView reads "requestCode" from the arguments; for example,
     * putArg("requestCode", 7) plus applyArguments makes notifyResult report 7.
     */
    protected var requestCode: Int = 0 // default value to init
    /**
     * While this is null, notifyResult does nothing.
     */
    private var resultCallback: ResultCallback? = null

    /**
     * Inflated in onCreateView without attaching to the container.
     */
    protected abstract val layoutRes: Int
    /**
     * Called from onViewCreated right after inflation, with savedInstanceState passed through
     * unchanged.
     */
    protected abstract fun setupView(view: View, savedInstanceState: Bundle?)



    // Collects a value into the pending arguments bundle; applied by applyArguments()
    fun putArg(key: String, value: Any) {
        // The bundle is created lazily, so repeated calls add up keys, and putting an existing key
        // again replaces its value.
        if (args == null) {
            args = Bundle()
        }
        // The first matching branch wins. String is tested before CharSequence, so strings go to
        // putString, and Serializable is tested before the list and array branches.
        when (value) {
            is Boolean -> args!!.putBoolean(key, value)
            is Byte -> args!!.putByte(key, value)
            is Char -> args!!.putChar(key, value)
            is Short -> args!!.putShort(key, value)
            is Int -> args!!.putInt(key, value)
            is Int -> args!!.putInt(key, value)
            is Long -> args!!.putLong(key, value)
            is Float -> args!!.putFloat(key, value)
            is Double -> args!!.putDouble(key, value)
            is String -> args!!.putString(key, value)
            is CharSequence -> args!!.putCharSequence(key, value)
            is Serializable -> if (value is ArrayList<*> && value.firstOrNull() is Parcelable)
                // ArrayList is Serializable, so lists are handled here. The first element alone
                // picks the storage: a Parcelable first element selects the parcelable list, while
                // an empty list (firstOrNull is null) or any other list goes to putSerializable.
                args!!.putParcelableArrayList(key, value as ArrayList<Parcelable>)
            else if (value is Array<*> && value.isArrayOf<Parcelable>())
                // isArrayOf checks the array's element type, not its contents, so an Array<Bundle>
                // qualifies because Bundle is Parcelable.
                args!!.putParcelableArray(key, value as Array<Parcelable?>)
            else
                args!!.putSerializable(key, value)
            is Parcelable -> args!!.putParcelable(key, value)
            is ArrayList<*> -> if (value.get(0) is Parcelable)
                args!!.putParcelableArrayList(
                    key,
                    value as ArrayList<Parcelable>
                )
            else if (value.get(0) is CharSequence)
                args!!.putCharSequenceArrayList(
                    key,
                    value as ArrayList<CharSequence>
                )
            else if (value.get(0) is Int)
                args!!.putIntegerArrayList(key, value as ArrayList<Int>)
            else if (value.get(0) is String)
                args!!.putStringArrayList(key, value as ArrayList<String>)
            else
                Exception("params error")

            is SparseArray<*> -> if (value.get(0) is Parcelable)
                // SparseArray.get(0) looks up key 0, not the first entry, so a sparse array with
                // no key 0 falls to the else branch even if its values are Parcelable.
                args!!.putSparseParcelableArray(
                    key,
                    value as SparseArray<Parcelable>
                )
            else
                Exception("params error")


            is Array<*> -> args!!.putParcelableArray(key, value as Array<Parcelable?>)
            is BooleanArray -> args!!.putBooleanArray(key, value as BooleanArray)
            is ByteArray -> args!!.putByteArray(key, value as ByteArray)
            is CharArray -> args!!.putCharArray(key, value as CharArray)
            is Array<*> -> args!!.putCharSequenceArray(key, value as Array<CharSequence?>)
            is DoubleArray -> args!!.putDoubleArray(key, value as DoubleArray)
            is FloatArray -> args!!.putFloatArray(key, value as FloatArray)
            is IntArray -> args!!.putIntArray(key, value as IntArray)
            is LongArray -> args!!.putLongArray(key, value as LongArray)
            is ShortArray -> args!!.putShortArray(key, value as ShortArray)
            is Array<*> -> args!!.putStringArray(key, value as Array<String?>)
            else -> Exception("params error")
        }
    }

    /**
     * Call this after the last putArg and before showSafely; once the fragment is added, the call
     * is ignored.
     */
    fun applyArguments() {
        if (args != null && !isAdded) {
            arguments = args
        }
    }

    protected fun dismissWithResult(resultCode: Int) {
        // Dismisses first and then reports with null data, so the callback runs after the dismiss
        // has been requested.
        super.dismissAllowingStateLoss()
        notifyResult(resultCode, null)
    }

    protected fun notifyResult(resultCode: Int, data: Intent?) {
        // Sends this dialog's requestCode, so one callback can tell apart the dialogs that share
        // it.
        resultCallback?.onFragmentResult(requestCode, resultCode, data)
    }

    fun setResultCallback(callback: ResultCallback) {
        // Only one callback slot exists, so a later call replaces the earlier callback.
        resultCallback = callback
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {}



    // Adds the dialog only when there were no pending transactions to execute
    fun showSafely(activity: FragmentActivity?) {
        // Nothing happens for a null or finishing activity, or when the dialog is already added.
        if (activity != null && !activity!!.isFinishing && !isAdded) {
            try {
                val fm = activity!!.supportFragmentManager
                val ft = fm.beginTransaction()
                if (!fm.executePendingTransactions()) {
                    // The tag is the fully qualified class name, so
                    // findFragmentByTag(javaClass.name) can locate the dialog later.
                    ft.add(this, javaClass.name)
                    // Committing with state loss allowed avoids an exception when the activity has
                    // already saved its state.
                    ft.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                // Any exception from the fragment manager is printed and swallowed; the dialog is
                // not shown and the caller gets no signal.
                e.printStackTrace()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cancelable dialog can be closed by back press, which then goes through onDismiss
        // below.
        isCancelable = true
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (arguments != null) {
            // A missing key yields 0, the same as the field's initial value.
            requestCode = arguments!!.getInt("requestCode", 0)
        }
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val lp = window?.attributes
        // BOTTOM (0x50) or CENTER (0x11) gives 0x51. CENTER's vertical bit is already part of
        // BOTTOM, so the result is BOTTOM plus CENTER_HORIZONTAL. These settings run in onStart
        // because the dialog window exists by then; if there is no dialog or window, every step is
        // skipped.
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER)
        // The window spans the full screen width, and its height fits the content.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    override fun onResume() {
        super.onResume()
        // requireView would throw when no view exists, so the check comes first.
        if (view != null) {
            requireView().isClickable = true
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also removes the fragment when the dialog closes by cancel, allowing state loss so
        // nothing throws after the state is saved.
        dismissAllowingStateLoss()
    }
}
