/*
 * openMedia moves the picker's URI to the io scheduler for copying and resizing, then back to the
 * main thread, so subscribers get the File on the main thread.
 */
package com.galbetix.driver.module.app

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galbetix.driver.common.service.MediaService
import com.galbetix.toolkit.utility.ExifUtil
import com.mlsdev.rximagepicker.RxImagePicker
import com.mlsdev.rximagepicker.Sources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

/**
 * Picks an image with RxImagePicker, copies it into the cache and hands back an upright JPEG of at
 * most 1024 px a side.
 */
class AppMediaService(private val activity: AppCompatActivity) : MediaService {

    /**
     * An IOException thrown in toFile becomes an onError that ends the stream.
     */
    override fun openMedia(source: Sources): Observable<File> =
        RxImagePicker.with(activity.supportFragmentManager).requestImage(source)
            .observeOn(Schedulers.io())
            .map { toFile(it) }
            .observeOn(AndroidSchedulers.mainThread())

    private fun toFile(uri: Uri): File {
        // ExifUtil works on files, so the content URI's bytes are first copied to a temporary file
        // in the cache.
        val picked = File.createTempFile("picked", ".jpg", activity.cacheDir)
        // openInputStream can return null, for example when the provider has crashed. That case
        // becomes an IOException so the stream fails instead of copying nothing.
        val input = activity.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { stream -> picked.outputStream().use { stream.copyTo(it) } }
        val file = ExifUtil.correctOrientationAndReduceSizeOfFile(File.createTempFile("media", ".jpg", activity.cacheDir), picked)
        // Only the intermediate copy is removed. The returned media file stays in the cache for
        // the caller.
        picked.delete()
        return file
    }
}
