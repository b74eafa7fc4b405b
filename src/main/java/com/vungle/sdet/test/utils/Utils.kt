package com.vungle.sdet.test.utils

import android.content.Context
import android.os.Environment
import android.os.StatFs

object Utils {

    const val BYTES_IN_MB = 1024L * 1024L

    /**
     * Bytes as whole megabytes with an " MB" suffix, rounded down: 5 * 1024 * 1024 gives "5 MB"
     * and anything under 1 MB gives "0 MB".
     */
    fun formatSize(size: Long): String = "${size / BYTES_IN_MB} MB"

    fun externalMemoryAvailable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Free bytes on the volume holding the app's external files, or on the shared external
     * storage when the app has no external files directory.
     */
    @Suppress("DEPRECATION")
    fun getAvailableExternalMemorySize(context: Context): Long {
        val path = context.getExternalFilesDir(null) ?: Environment.getExternalStorageDirectory()
        return availableBytes(path.path)
    }

    /**
     * Free bytes on the data partition.
     */
    fun getAvailableInternalMemorySize(): Long =
        availableBytes(Environment.getDataDirectory().path)

    private fun availableBytes(path: String): Long {
        val stat = StatFs(path)
        return stat.availableBlocksLong * stat.blockSizeLong
    }
}
