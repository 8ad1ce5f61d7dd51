package com.renlenor.mybuilder.features.pdf_viewer;

/**
 * The PDF viewer the app opens: a tool's PDF ("extra_asset_generic", downloaded first when there
 * is no local copy) or a lesson's ("extra_lesson_section" with "extra:lesson:title", which can
 * also be saved to Documents). BasePdfActivity does all of it.
 */
public class PdfActivity extends BasePdfActivity {
}
