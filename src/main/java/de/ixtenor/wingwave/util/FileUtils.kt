package de.ixtenor.wingwave.util

import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class FileUtils {

    companion object {

        /**
         * Returns the creation date in the following format:
         *
         *                  25.03.19
         *
         * @param date The creation date
         * @return The formatted date string
         */
        fun formatFileDate(date: Long): String {
            // A new formatter on each call, since SimpleDateFormat is not thread-safe and must not
            // be shared between threads.
            val formatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            // DateFormat.format takes the Long as milliseconds since the epoch and uses the
            // default time zone.
            return formatter.format(date)
        }

        /**
         * Returns the file play time with the following format:
         *
         *                  12:46
         *
         * @param file The file
         * @return The formatted play time string
         */
        fun getPlayTimeFromFile(file: File): String {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(file.absolutePath)
                val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?: return "-"
                return formatMilliSeccond(java.lang.Long.parseLong(durationStr))
            } finally {
                mediaMetadataRetriever.release()
            }
        }

        /**
         * Checks if the parsed file name already exsits. If so, adds the first free "(n)" to the file name.
         *
         * @param fileName The file name
         * @return The unique file name
         */
        fun getUniqueFileName(path: String?, fileName: String): String {
            val file = File("$path/$fileName.m4a")
            var n = 1
            while (File("$path/$fileName ($n).m4a").exists()) n++
            // Only the ".m4a" file is checked, and the name comes back without the extension.
            return if (file.exists()) "$fileName ($n)" else fileName
        }

        /**
         * Returns the file play time as long.
         *
         * @param file The file
         * @return The file play time
         */
        fun getPlaytimeAsLongFromFile(file: File): Long {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(file.absolutePath)
                val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                return java.lang.Long.parseLong(durationStr)
            } finally {
                mediaMetadataRetriever.release()
            }
        }

        fun getPlaytimeAsLongFromFile(file: AssetFileDescriptor): Long {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                // Offset and length limit reading to this asset's byte range within the larger file
                // behind the descriptor.
                mediaMetadataRetriever.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                return java.lang.Long.parseLong(durationStr)
            } finally {
                mediaMetadataRetriever.release()
            }
        }

        /**
         * Format the given milli seconds as:
         *
         *                  12:46
         *
         * Full hours are dropped.
         *
         * @param milliseconds The milli seconds
         * @return The formatted milli seconds string
         */
        fun formatMilliSeccond(milliseconds: Long): String {
            // Time within the current hour
            val remainder = milliseconds % (1000 * 60 * 60).toLong()

            // Minutes
            val minutes = remainder.toInt() / (1000 * 60)

            // Seconds
            val seconds = (remainder % (1000 * 60).toLong() / 1000).toInt()

            val minuteStr: String?
            val secondStr: String?

            if (minutes < 10) {
                minuteStr = "0$minutes"
            } else {
                minuteStr = minutes.toString()
            }

            if (seconds < 10) {
                secondStr = "0$seconds"
            } else {
                secondStr = seconds.toString()
            }

            // Example: 4_006_000 ms leaves 406_000 ms within the hour, which gives 6 minutes and
            // 46 seconds, so "06:46".
            return "$minuteStr:$secondStr"
        }
    }
}
