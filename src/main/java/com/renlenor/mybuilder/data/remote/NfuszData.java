package com.renlenor.mybuilder.data.remote;

/**
 * The nfusz object of the app config, kept by AppConfigManager as it came; nothing reads its
 * fields.
 */
public class NfuszData {
}
