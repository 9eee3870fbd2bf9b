/*
 * Generates QR code bitmaps with ZXing, saves bitmaps as JPEG into the shared pictures area, and
 * decodes barcodes from bitmaps. Decoding shares one lazily built hint map that the init block
 * fills on first use of the object, while encoding builds its own hints per call. saveImage uses
 * MediaStore on Android 10 and later, and on older releases a direct file path plus a
 * media-scanner broadcast.
 */
package app.util

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap

object QrCodeUtil {

    /**
     * Decode hints shared by every decode call; they are filled only in init and not changed
     * afterwards.
     */
    private val hints by lazy { EnumMap<DecodeHintType, Any>(DecodeHintType::class.java) }

    init {
        // Seventeen formats are allowed, so decode may return text from a 1D barcode as well as
        // from a QR code.
        val allFormats = ArrayList<BarcodeFormat>()
        allFormats.add(BarcodeFormat.AZTEC)
        allFormats.add(BarcodeFormat.CODABAR)
        allFormats.add(BarcodeFormat.CODE_39)
        allFormats.add(BarcodeFormat.CODE_93)
        allFormats.add(BarcodeFormat.CODE_128)
        allFormats.add(BarcodeFormat.DATA_MATRIX)
        allFormats.add(BarcodeFormat.EAN_8)
        allFormats.add(BarcodeFormat.EAN_13)
        allFormats.add(BarcodeFormat.ITF)
        allFormats.add(BarcodeFormat.MAXICODE)
        allFormats.add(BarcodeFormat.PDF_417)
        allFormats.add(BarcodeFormat.QR_CODE)
        allFormats.add(BarcodeFormat.RSS_14)
        allFormats.add(BarcodeFormat.RSS_EXPANDED)
        allFormats.add(BarcodeFormat.UPC_A)
        allFormats.add(BarcodeFormat.UPC_E)
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION)
        hints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE)
        hints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats)
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8")
    }

    /**
     * 生成二维码
     *
     * @param content           字符串内容
     * @param width             二维码宽度
     * @param height            二维码高度
     * @param characterSet      字符集/字符转码格式 （支持格式:[CharacterSetECI]）
     * @param errorCorrection   容错率 L：7% M：15% Q：25% H：35%
     * @param margin            空白边距 (可修改，要求:整型 且大于等于0)
     * @param colorBlack        黑色色块的自定义颜色值
     * @param colorWhite        白色色块的自定义颜色值
     * @return BitMap
     */
    fun encode(
        content: String, width: Int, height: Int, characterSet: String = "UTF-8",
        errorCorrection: String = "H", margin: String = "2",
        @ColorInt colorBlack: Int = Color.BLACK, @ColorInt colorWhite: Int = Color.WHITE
    ): Bitmap? {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            // Zero width or height is not rejected here and is passed on to the writer.
            return null
        }
        try {
            // This local map shadows the object's decode hints, and encoding never touches those.
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            // An empty string for any of the three options leaves that hint out, so ZXing's own
            // default applies.
            if (!TextUtils.isEmpty(characterSet)) {
                hints[EncodeHintType.CHARACTER_SET] = characterSet
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection
            }
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }
            // The writer returns a matrix at least width by height with the code centred; the
            // loops read its top-left width by height cells.
            var bitMatrix: BitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // Pixels are row-major ARGB: cell (x, y) lands at y * width + x, so with width 200
            // cell (3, 2) is index 403.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = colorBlack
                    } else {
                        pixels[y * width + x] = colorWhite
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 保存二维码图片
     */
    fun saveImage(bitmap: Bitmap, name: String): Uri? {
        val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        // On Android 10 and later the image goes through MediaStore into Pictures/iopay/ under the
        // given display name, and no extension is appended here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val path = Environment.DIRECTORY_PICTURES + File.separator + "iopay/"
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, path)
            var uri: Uri? = null
            val insertUri = Utils.getApp().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (insertUri != null) {
                uri = insertUri
                try {
                    // When openOutputStream returns null nothing is written, but the uri from
                    // insert is still returned below.
                    val os = Utils.getApp().contentResolver.openOutputStream(insertUri)
                    if (os != null) {
                        // Quality 100 is the highest JPEG setting.
                        bitmap.compress(compressFormat, 100, os)
                    }
                    os?.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return null
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                } finally {
                    // The bitmap is recycled whenever the insert succeeded, so callers must not
                    // draw or reuse it afterwards; if insert returned null it is left intact.
                    bitmap.recycle()
                }
            }
            return uri
        } else {
            val path = File.separator
            // Older releases write straight to <external storage>/iopay/image/<name>.
            val file = File(
                Environment.getExternalStorageDirectory().absolutePath +
                        "${path}iopay${path}image$path$name"
            )
            // This scan request is sent before the file is written, and a second scan broadcast
            // follows a successful save.
            FileUtils.notifySystemToScan(file)
            var uri: Uri? = null
            if (ImageUtils.save(bitmap, file, compressFormat)) {
                uri = Uri.fromFile(file)
                Utils.getApp().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri
                    )
                )
            }
            // The result is null when ImageUtils.save reports failure.
            return uri
        }
    }

    /**
     * 识别二维码
     *
     * @param bitmap 二维码图
     * @return 内容
     */
    fun decode(bitmap: Bitmap): String? {
        var str: String? = null
        var source: RGBLuminanceSource? = null
        // Decoding first uses HybridBinarizer; on any exception it retries once with
        // GlobalHistogramBinarizer.
        try {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            source = RGBLuminanceSource(width, height, pixels)
            val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
            str = result.text
        } catch (e: Exception) {
            e.printStackTrace()
            // The source is null only if the failure came before the luminance source was built,
            // for example from getPixels, and then no retry is made.
            if (source != null) {
                try {
                    val result = MultiFormatReader().decode(BinaryBitmap(GlobalHistogramBinarizer(source)), hints)
                    str = result.text
                } catch (e1: Throwable) {
                    // A failed retry is only logged, so the method returns null for unreadable
                    // images.
                    e1.printStackTrace()
                }

            }
        }
        return str
    }
}
