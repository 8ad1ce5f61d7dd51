// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), written for this
// project: told the current (zero-based) page and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
