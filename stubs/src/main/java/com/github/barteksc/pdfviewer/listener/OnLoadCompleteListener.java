// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), written for this
// project: told the page count once a document has been loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
