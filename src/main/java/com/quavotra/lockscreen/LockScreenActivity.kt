/*
 * Shows a numeric PIN pad that checks the stored PIN, checks it and then sets a new one, or sets a
 * first one, depending on the "type" extra that launch puts in the intent. Digit buttons feed
 * codeView. Its onCodeChange callback toggles the clear and fingerprint icons, and onCodeCompleted
 * sends the finished PIN by mode to matchesStoredPin, onWrongPin or handleSetupPin. The caller's
 * cancel and success lambdas live in companion fields shared by every instance, so launch must set
 * them just before the activity starts, and finish clears them. Success paths set verified and
 * invoke the success lambda before finish, which then skips the cancel lambda; wrong PINs raise
 * the persisted error count shown by lockScreenView.
 */
package com.quavotra.lockscreen

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavotra.lockscreen.databinding.ActivityLockScreenBinding

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity

import security.BiometricHelper
import security.KeyStoreCrypto

class LockScreenActivity : BaseBindActivity<BaseViewModel, ActivityLockScreenBinding>(R.layout.activity_lock_screen) {

    // 类型 2 时：旧密码是否已校验通过，进入创建新密码阶段
    private var passwordCreated: Boolean = false
    // 标记是否已经完成校验
    private var verified = false
    /**
     * Holds the one fingerprint dialog currently shown; showFingerDialog creates a dialog only
     * while this is null, and the dialog's dismiss action sets it back to null.
     */
    var fingerDialog: LockFingerDialog? = null

    /**
     * 锁定页面模式
     * 1: 校验
     * 2: 校验旧密码后创建新密码
     * 3: 创建密码
     */
    private val lockType by lazy {
        // A missing extra gives 0, which matches no mode branch in initView or onCodeCompleted, so
        // a completed PIN then does nothing.
        intent.getIntExtra("type", 0)
    }

    /**
     * 是否可以直接关闭页面
     */
    private val canFinish by lazy {
        // Defaults to true when the extra is absent; false hides the top back control and turns
        // the back key into the double-press app exit of handleBackExit.
        intent.getBooleanExtra("canFinish", true)
    }

    /**
     * 创建密码时，暂存第一次输入的密码
     */
    private var firstPin: String = ""

    companion object {

        /**
         * Being a companion field, it is shared by every instance; finish clears it, so each
         * launch has to set it again.
         */
        private var cancelCallback: (() -> Unit)? = null

        fun setOnCancel(onCancel: (() -> Unit)?) {
            cancelCallback = onCancel
        }

        private var successCallback: (() -> Unit)? = null

        fun setOnSuccess(onSuccess: (() -> Unit)?) {
            successCallback = onSuccess
        }

        /**
         * Stores both lambdas before starting the activity, replacing any left from an earlier
         * launch; passing null clears them.
         */
        fun launch(context: Context, type: Int, canFinish: Boolean, onCancel: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
            setOnCancel(onCancel)
            setOnSuccess(onSuccess)
            val intent = Intent(context, LockScreenActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("canFinish", canFinish)
            context.startActivity(intent)
        }

        /**
         * Reads the encrypted PIN that savePin wrote under "code" in the "settings_pref" store,
         * decrypts it with the same key alias and compares it as text with the entered PIN.
         */
        fun matchesStoredPin(pin: String): Boolean {
            val storedEncrypted = SPUtils.getInstance("settings_pref").getString("code", "")
            val decrypted = KeyStoreCrypto.decrypt("fp_pin_lock_screen_key_store", storedEncrypted)
            return pin == decrypted
        }
    }

    override fun initView() {
        mBinding.statusBarView.visibility = View.VISIBLE
        // A missing theme setting counts as night mode, so the dark key backgrounds are used
        // unless another mode was stored.
        if (SPUtils.getInstance().getInt("sp_day_night_mode_theme", AppCompatDelegate.MODE_NIGHT_YES) == AppCompatDelegate.MODE_NIGHT_YES) {
            mBinding.num0.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num1.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num2.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num3.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num4.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num5.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num6.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num7.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num8.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
            mBinding.num9.setBackgroundResource(R.drawable.shape_lock_num_back_dark)
        } else {
            mBinding.num0.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num1.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num2.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num3.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num4.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num5.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num6.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num7.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num8.setBackgroundResource(R.drawable.shape_lock_num_back)
            mBinding.num9.setBackgroundResource(R.drawable.shape_lock_num_back)
        }
        if (canFinish) {
            mBinding.llTopBack.visibility = View.VISIBLE
        } else {
            mBinding.llTopBack.visibility = View.GONE
        }
        // Modes 1 and 2 begin by checking the existing PIN, so they offer fingerprint and may open
        // its dialog at once; mode 3 has no PIN to check yet.
        when (lockType) {
            1 -> { // 校验
                updateFingerprintEntry()
                mBinding.tvHint.text = getString(R.string.fingerprint_or_pass_unlock)
            }
            2 -> { // 校验旧密码后创建新密码
                updateFingerprintEntry()
                mBinding.tvHint.text = getString(R.string.fingerprint_or_pass_unlock)
            }
            3 -> { // 仅创建密码（第三种模式）
                mBinding.tvHint.text = getString(R.string.password_create)
            }
        }


        mBinding.ivClearNumber.setOnClickListener { mBinding.codeView.deletePreCode() }
        mBinding.ivFinger.setOnClickListener {
            // With no enrolled fingerprint the icon opens system settings and records
            // sp_first_finger, which keeps updateFingerprintEntry from opening settings again on
            // its own.
            if ((!BiometricHelper.hasEnrolledFingerprints(this) && !isFinishing && !isDestroyed)) {
                BiometricHelper.openFingerprintSettings(this)
                SPUtils.getInstance().put("sp_first_finger", true)
            } else {
                showFingerDialog()
            }
        }
        mBinding.llTopBack.setOnClickListener { finish() }
        // When the field is cleared back to empty, the fingerprint icon returns without opening
        // the dialog, but only while an existing PIN is still being checked: not in mode 3 and not
        // in mode 2 once the old PIN has passed.
        mBinding.codeView.onCodeChange = { code ->
            if (code.isEmpty()) {
                mBinding.ivClearNumber.visibility = View.GONE
                if (lockType != 3 && (lockType != 2 || !passwordCreated)) {
                    updateFingerprintEntry(false)
                } else {
                    mBinding.ivFinger.visibility = View.GONE
                }
            } else {
                mBinding.ivClearNumber.visibility = View.VISIBLE
                mBinding.ivFinger.visibility = View.GONE
            }
        }
        // Receives the full PIN; each branch either finishes, clears the field for the next phase,
        // or calls onWrongPin, which also clears it.
        mBinding.codeView.onCodeCompleted = { pin ->
            when (lockType) {
                1 -> {
                    // 解锁应用，输入的 pin 和之前存储的一致，即为解锁成功
                    if (matchesStoredPin(pin)) {
                        // A correct PIN resets the persisted error counter that drives the lockout
                        // in LockScreenView.
                        SPUtils.getInstance().put("SP_ERROR_COUNT", 0)
                        verified = true
                        // The success lambda must run before finish, because finish nulls it;
                        // verified is set first so that finish does not fire the cancel lambda.
                        successCallback?.invoke()
                        finish()
                    } else {
                        onWrongPin()
                    }
                }
                2 -> {
                    if (!passwordCreated) {
                        // 旧密码尚未校验：输入与已存储的密码一致后，转为创建新密码
                        if (matchesStoredPin(pin)) {
                            // Switches mode 2 into its create phase; emptying firstPin makes
                            // handleSetupPin treat the next PIN as the first of two entries.
                            mBinding.codeView.clear()
                            mBinding.tvHint.text = getString(R.string.password_create)
                            firstPin = ""
                            passwordCreated = true
                        } else {
                            onWrongPin()
                        }
                    } else {
                        // 旧密码已校验：两次输入的新密码一致后，即为创建成功
                        handleSetupPin(pin)
                    }
                }
                3 -> {
                    // 创建密码，首次输入密码，并提示需要再验证密码，再次输入密码，两次一致即为创建成功
                    handleSetupPin(pin)
                }

            }
        }
        mBinding.num0.setOnClickListener { mBinding.codeView.addNewCode("0") }
        mBinding.num1.setOnClickListener { mBinding.codeView.addNewCode("1") }
        mBinding.num2.setOnClickListener { mBinding.codeView.addNewCode("2") }
        mBinding.num3.setOnClickListener { mBinding.codeView.addNewCode("3") }
        mBinding.num4.setOnClickListener { mBinding.codeView.addNewCode("4") }
        mBinding.num5.setOnClickListener { mBinding.codeView.addNewCode("5") }
        mBinding.num6.setOnClickListener { mBinding.codeView.addNewCode("6") }
        mBinding.num7.setOnClickListener { mBinding.codeView.addNewCode("7") }
        mBinding.num8.setOnClickListener { mBinding.codeView.addNewCode("8") }
        mBinding.num9.setOnClickListener { mBinding.codeView.addNewCode("9") }
    }

    override fun onBackPressed() {
        if (canFinish) {
            finish()
        } else {
            handleBackExit()
        }
    }

    /**
     * Copies the cancel lambda into a local before clearing both fields, so it still runs once
     * when the screen closes unverified (back key, top back control or handleBackExit), and
     * neither lambda outlives this screen.
     */
    override fun finish() {
        // 未完成校验即关闭时，回调取消
        val onCancel = cancelCallback
        cancelCallback = null
        successCallback = null
        if (!verified) {
            onCancel?.invoke()
        }
        super.finish()
        // The fade pair is applied after super.finish so that it governs the closing transition.
        overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
    }

    /**
     * 保存密码，pin 进行加密后，进行存储
     * @param pin 用户输入的密码
     */
    private fun savePin(pin: String) {
        val encryptPin = KeyStoreCrypto.encrypt("fp_pin_lock_screen_key_store", pin)
        SPUtils.getInstance("settings_pref").put("code", encryptPin)
    }

    private var lastBackPressTime: Long = 0

    /**
     * Exits only on a second back press within 2000 ms. Since lastBackPressTime starts at 0, the
     * first press always shows the toast. A second press 1500 ms later finishes this screen
     * (firing cancel), finishes all activities and kills the process, while a press after 2500 ms
     * just shows the toast again.
     */
    private fun handleBackExit() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 2000) {
            // 提示再按一次退出
            ToastUtils.showShort(resources.getString(R.string.exit_app_tip))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // 退出应用
            finish()
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * 统一处理密码输入错误的逻辑
     */
    private fun onWrongPin() {
        // 1. 错误震动
        val vibrator = getSystemService(VIBRATOR_SERVICE) as? Vibrator
        // Vibrates for 400 ms; the as? cast leaves vibrator null, and skips this, when the service
        // is not a Vibrator.
        vibrator?.vibrate(400)

        // 2. 抖动动画
        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.shake_pf)
        mBinding.codeView.startAnimation(shake)

        // 3. 清空当前输入
        mBinding.codeView.clear()

        // 4. 连续输错5次后，显示锁定视图
        mBinding.lockScreenView.recordFailedAttempt()
    }

    /**
     * 统一处理密码创建流程
     * @param pin 用户输入的密码
     */
    private fun handleSetupPin(pin: String) {
        // An empty firstPin marks the first of the two entries; mode 2 empties it when its create
        // phase starts, and a mismatch empties it again.
        if (firstPin.isEmpty()) {
            // 第一次输入密码，保存并提示确认
            firstPin = pin
            mBinding.codeView.clear()
            mBinding.tvHint.text = getString(R.string.confirm_password)
        } else {
            // 第二次输入，比对是否一致
            if (firstPin == pin) {
                // 密码一致：保存密码并关闭页面
                savePin(pin)
                // Same order as a PIN unlock: verified is set before the success lambda, and both
                // come before finish, so only success is reported.
                verified = true
                successCallback?.invoke()
                finish()
            } else {
                // 不一致：提示错误并重置状态
                onWrongPin()
                // onWrongPin also records a failed attempt, so a mismatched confirmation counts
                // toward the lockout like a wrong PIN; the user then enters both PINs again.
                firstPin = ""
                mBinding.tvHint.text = getString(R.string.password_create)
            }
        }
    }

    /**
     * 更新指纹解锁入口显示，必要时弹出指纹验证
     */
    private fun updateFingerprintEntry(isShowDialog: Boolean = true) {
        // 是否开启指纹/面容解锁
        val disable = SPUtils.getInstance().getBoolean("sp_auth_biometrics", true)
        // The sp_auth_biometrics flag defaults to true; the icon shows only when the flag is true
        // and the hardware is available, and is hidden otherwise.
        if (BiometricHelper.isHardwareAvailable(this) && disable) {
            mBinding.ivFinger.visibility = View.VISIBLE
            // With more than four recorded errors the lockout view is up, so the dialog is not
            // opened automatically, though the icon stays visible.
            if (SPUtils.getInstance().getInt("SP_ERROR_COUNT", 0) > 4) return
            // isShowDialog is false on the onCodeChange path, which only restores the icon.
            if (!isShowDialog) return
            if (!BiometricHelper.hasEnrolledFingerprints(this)) {
                // 首次引导录入指纹
                val isFirstFinger = SPUtils.getInstance().getBoolean("sp_first_finger")
                // sp_first_finger starts false, so settings open on their own at most once; after
                // that the icon click is the only way there.
                if (!isFirstFinger) {
                    if (!isFinishing && !isDestroyed) {
                        BiometricHelper.openFingerprintSettings(this)
                        SPUtils.getInstance().put("sp_first_finger", true)
                    }
                }
            } else {
                showFingerDialog()
            }
        } else {
            mBinding.ivFinger.visibility = View.GONE
        }
    }

    private fun showFingerDialog() {
        // Prevents a second dialog from being stacked while one is shown.
        if (fingerDialog == null) {
            fingerDialog = LockFingerDialog()
            fingerDialog?.run {
                onDismissAction = {
                    fingerDialog = null
                }
                // Fingerprint success mirrors the PIN paths: mode 1 unlocks as in onCodeCompleted,
                // mode 2 moves to creating a new PIN, and any other mode does nothing.
                onSuccessAction = {
                    when (lockType) {
                        1 -> {
                            SPUtils.getInstance().put("SP_ERROR_COUNT", 0)
                            verified = true
                            // The isFinishing checks keep the lambda and finish from running again
                            // if the screen is already closing.
                            if (!isFinishing) successCallback?.invoke()
                            if (!isFinishing) finish()
                        }
                        2 -> {
                            this@LockScreenActivity.mBinding.codeView.clear()
                            this@LockScreenActivity.mBinding.tvHint.text = getString(R.string.password_create)
                            firstPin = ""
                            passwordCreated = true
                        }
                    }
                }
                showIfNeeded(this@LockScreenActivity)
            }
        }
    }
}
