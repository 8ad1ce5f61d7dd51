package com.renlenor.mybuilder.features.downline_reporting.interfaces;

/**
 * A business tile that can carry an error from the reporting back end; an empty message means
 * none.
 */
public interface ErrorBaseItem {
    /**
     * Implementations give "" rather than null when there is no error, as Error.getMessage does.
     */
    String getMessage();
}
