package app.asian.agentmodule.utils

import android.content.Context

import java.io.InputStream
import java.util.Scanner

object ReadText {
    fun rawstring(id: Int, context: Context): String {
        val inputStream: InputStream = context.resources.openRawResource(id)
        // "\\A" matches only the start of input, so next() returns the whole stream
        val s = Scanner(inputStream).useDelimiter("\\A")
        // An empty resource has no token, so this returns an empty string. Closing the scanner
        // closes the resource.
        return s.use { if (s.hasNext()) s.next() else "" }
    }
}
