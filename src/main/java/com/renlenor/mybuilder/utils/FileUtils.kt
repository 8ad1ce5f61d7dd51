/*
 * Reads a text asset line by line as UTF-8 and returns the lines joined with no separator, so line
 * breaks are dropped. On an IOException the stack trace is printed and whatever was read so far is
 * returned, which is an empty string if opening the asset failed.
 */
package com.renlenor.mybuilder.utils

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class FileUtils {

    companion object {
        fun getStringFromAssetFile(context: Context, textFileName: String?) : String {
            val builder = StringBuilder()
            try {
                val inputStream: InputStream = context.assets.open(textFileName)
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                var line = bufferedReader.readLine()
                while (line != null) {
                    builder.append(line)
                    line = bufferedReader.readLine()
                }
                bufferedReader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return builder.toString()
        }
    }

}
