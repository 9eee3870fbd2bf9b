/*
 * Collects feedback text, an email and up to nine images, then hands them to
 * UserFeedBackViewModel.submit as one UserFeedBack. The images list backs the grid adapter and
 * keeps the add placeholder bitmap as its last entry while fewer than nine pictures are held, so
 * images.size - 1 is the picture count shown in imageSizeText. Picking runs pickImage (permission
 * check), then pickImageLauncher, onImagePicked and loadImage. On submit, each picture is
 * re-encoded by compressToBytes, and the view model's errorMessage drives onSubmitResult, where an
 * empty value means success.
 */
package io.selnorio.iopay.setting

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.adapter.AddImageAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.UserFeedBack
import io.selnorio.iopay.databinding.ActivityUserFeedBackBinding
import io.selnorio.iopay.xapp.XAppsActivity
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import rc.Analytics

class UserFeedBackActivity : BaseBindToolbarActivity<UserFeedBackViewModel, ActivityUserFeedBackBinding>(
    R.layout.activity_user_feed_back
) {
    /**
     * Registered at the end of initView; pickImage launches it only after the storage or media
     * permission is granted.
     */
    lateinit var pickImageLauncher: ActivityResultLauncher<String>
    private val adapter = MultiTypeAdapter()
    private val images = ArrayList<Bitmap>()
    /**
     * The same object decoded in initView is what the click handlers, the submit loop and the list
     * operations compare against to recognise the add tile.
     */
    var addImageBitmap: Bitmap? = null

    override fun initView() {
        val title = getString(R.string.user_feedback)
        this.setToolbarTitle(title)

        mBinding.telegramImage.setOnClickListener {
            val intent = Intent(this, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", "https://t.me/ExampleGroup")
            startActivity(intent)
        }

        mBinding.discordImage.setOnClickListener {
            val intent = Intent(this, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", "https://discord.com/invite/example")
            startActivity(intent)
        }

        mBinding.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter only displays the length, e.g. 12 characters give "12/300"; a null
                // Editable would show "null/300".
                mBinding.textSizeText.text = "${s?.length}/300"

                // Submit is clickable only while the text is non-empty; alpha 0.5 dims it when
                // disabled.
                if (s.isNullOrEmpty()) {
                    mBinding.confirmText.isEnabled = false
                    mBinding.confirmText.alpha = 0.5f
                } else {
                    mBinding.confirmText.isEnabled = true
                    mBinding.confirmText.alpha = 1f
                }
            }
        })

        addImageBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_feed_add_image)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter.register(Bitmap::class.java, AddImageAdapter(addImageBitmap).apply {
            imageClickListener = {
                // The "add" placeholder tile opens the image picker
                if (it == addBitmap) {
                    pickImage()
                }
            }

            // Deleting while nine pictures are held brings the placeholder back at the end, e.g. 9
            // pictures become 8 plus placeholder and the label reads "8/9".
            deleteClickListener = {
                this@UserFeedBackActivity.images.remove(it)
                this@UserFeedBackActivity.addImageBitmap?.let { add ->
                    if (!this@UserFeedBackActivity.images.contains(add)) {
                        this@UserFeedBackActivity.images.add(add)
                    }
                }
                this@UserFeedBackActivity.mBinding.imageSizeText.text =
                    "${this@UserFeedBackActivity.images.size - 1}/9"
                this@UserFeedBackActivity.adapter.items = this@UserFeedBackActivity.images
                this@UserFeedBackActivity.adapter.notifyDataSetChanged()
            }
        })

        // The placeholder starts as the only item, so the picture count begins at 0.
        addImageBitmap?.also { images.add(it) }
        adapter.items = images
        mBinding.recyclerView.adapter = adapter

        mBinding.confirmText.setOnClickListener {
            val content = mBinding.etContent.text.toString()
            val email = mBinding.emailEdit.text.toString()
            val images = ArrayList<String>()
            // The only email check is the presence of '@'; without it a toast is shown and nothing
            // is sent.
            if (!email.contains("@")) {
                ToastUtils.showShort(R.string.invalid_email)
                return@setOnClickListener
            }
            // The placeholder is skipped; each real picture becomes a JPEG data URI string.
            this.images.forEach {
                if (it != addImageBitmap) {
                    val base64 = compressToBytes(it)
                    val str = Base64.encodeToString(base64, Base64.NO_WRAP)
                    images.add("data:image/jpeg;base64,$str")
                }
            }
            // images.toString() sends the list in Kotlin's bracketed, comma-separated form, e.g.
            // "[data:image/jpeg;base64,..., ...]", and "[]" when no pictures were added.
            mViewModel.submit(UserFeedBack(
                content,
                email,
                UserStore.getWalletAddress(),
                images.toString(),
                AppUtils.getAppVersionCode().toString(),
                "android"))
            Analytics.logEvent("action_setting_user_feed_back_confirm")
        }

        pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }
    }

    override fun initData() {
        mViewModel.errorMessage.observe(this) {
            onSubmitResult(it)
        }
    }

    private fun compressToBytes(bitmap: Bitmap): ByteArray {
        // Re-encode as JPEG, lowering the quality until the result is at most 100 KB
        val byteStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
        var quality = 100

        // Integer division makes the loop run while the output is at least 101 KB. Quality steps
        // 90, 80, … down to 0, so there are at most ten re-encodes, and at 0 the bytes are
        // returned even if still larger; e.g. 300 KB at 100, 180 KB at 90 and 95 KB at 80 stops at
        // 80.
        while (byteStream.toByteArray().size / 1024 > 100 && quality > 0) {
            // Without reset, the next compress would append to the previous attempt's bytes.
            byteStream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteStream)
        }
        return byteStream.toByteArray()
    }

    private fun loadImage(uri: Uri?) {
        uri?.let {
            try {
                contentResolver.openInputStream(it)?.use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream) ?: return@use
                    val bytes = compressToBytes(bitmap)
                    // Inserting before the last element keeps the placeholder at the end of the
                    // grid.
                    images.add(images.size - 1, bitmap)
                    mBinding.imageSizeText.text = "${images.size - 1}/9"

                    // Nine images picked: drop the "add" placeholder tile
                    if (images.size == 10) {
                        images.remove(addImageBitmap)
                    }

                    adapter.items = images
                    adapter.notifyDataSetChanged()

                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun onImagePicked(uri: Uri?) {
        // The picker returns null when the user cancels.
        if (uri != null) {
            loadImage(uri)
        }
    }

    private fun pickImage() {
        // From API 33 image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val s = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        PermissionUtils.permission(s)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    pickImageLauncher.launch("image/*")
                }

                override fun onDenied() {
                    ToastUtils.showShort(R.string.need_permission)
                }
            })
            .request()
    }

    private fun onSubmitResult(result: String?) {
        // A null or empty error counts as success and closes the screen; any other text, from the
        // server or the network-error fallback, is shown and the screen stays open.
        if(result.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
            finish()
        }else {
            ToastUtils.showShort(result)
        }
    }
}
