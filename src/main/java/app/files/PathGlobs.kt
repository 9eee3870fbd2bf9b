/*
 * Lists a directory's entries that match a glob pattern, closing the directory stream before
 * returning.
 */
package app.files

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path

object PathGlobs {
    @JvmStatic
    @Throws(IOException::class)
    fun Path.listGlob(glob: String = "*"): List<Path> {
        return Files.newDirectoryStream(this, glob).use { it.toList() }
    }
}
