// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), written for this
// project: copies a stream into a file, closing both.
package com.github.barteksc.pdfviewer.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static void copy(InputStream inputStream, File output) throws IOException {
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
