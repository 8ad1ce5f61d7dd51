package com.renlenor.mybuilder.utils

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.ui.ConfirmationDialog

/**
 * Guards downloads against using mobile data without the user's consent.
 */
object CellularChecker {

    /**
     * Runs onAllowed at once unless the device is on mobile data with "use cellular data" off in
     * the settings. Then the first time the user is asked; agreeing turns the setting on and goes
     * ahead. After that the user is told downloads over mobile data are off, and closing that
     * notice runs onOpenSettings so the setting can be changed.
     */
    fun checkCellular(context: Context, onAllowed: () -> Unit, onOpenSettings: () -> Unit) {
        // Off mobile data, or with the setting already on, nothing is asked.
        if (!isOnCellular(context) || UserManager.isCellularDataEnabled()) {
            onAllowed()
            return
        }
        val config = AppConfigManager.getInstance()
        // showCellularDialog picks between the first-time question and the notice that downloads
        // over mobile data are off.
        if (config.showCellularDialog()) {
            ConfirmationDialog.confirmCellularData(context, DialogInterface.OnClickListener { _, which ->
                // Either answer counts as having seen the question.
                config.setCellularDialogViewed(true)
                // Declining runs neither callback: nothing is downloaded and settings are not
                // opened.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The setting is turned on before onAllowed runs.
                    config.forceCellularData()
                    UserManager.enableUseCellularData(true)
                    onAllowed()
                }
            }).show()
        } else {
            // Any button that closes the notice opens the settings.
            ConfirmationDialog.useCellularDataDisabled(context, DialogInterface.OnClickListener { _, _ ->
                onOpenSettings()
            }).show()
        }
    }

    /**
     * True when the active connection goes over the mobile network rather than Wi-Fi, Ethernet or
     * another unmetered link.
     */
    @Suppress("DEPRECATION")
    private fun isOnCellular(context: Context): Boolean {
        // Without a ConnectivityManager the device counts as not on mobile data, so onAllowed
        // runs.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        // API 23 and up use NetworkCapabilities; older devices use the deprecated NetworkInfo,
        // hence the Suppress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network counts as not on mobile data.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            // A network with both cellular and Wi-Fi transports counts as Wi-Fi.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        val info = manager.activeNetworkInfo ?: return false
        // A mobile network that is still connecting counts as not on mobile data.
        return info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
    }
}
