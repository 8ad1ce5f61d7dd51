/*
 * Holds the list of QA client flavors that can be picked, each built from a display name, an API
 * base URL and a logo drawable, and remembers which API base URL is selected. The selected URL
 * lives in the "AppConfig" preferences under one key: getSelectedApiUrl reads it, falling back to
 * the app's api_endpoint string, and setSelectedApiUrl writes it. A flavor's list position is the
 * index shared by flavorNames, getFlavor and getCurrentFlavorPosition, so a screen can show the
 * names and map a pick back to a flavor. The single instance is created lazily through a holder
 * object.
 */
package com.renlenor.mybuilder.utils

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.BuildConfig
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.features.qa_clients.models.CustomFlavor
import com.renlenor.mybuilder.features.qa_clients.models.Flavor

import kotlin.jvm.JvmStatic

class QAFlavorUtils private constructor() {

    companion object {

        /**
         * Fetched once, when the companion is first used, and shared by the static reads and the
         * instance write, so both go to the same preferences store.
         */
        private val manager = SharedPreferencesManager.getInstance()

        /**
         * Used for both reading and writing. Renaming it hides earlier stored selections, so the
         * default would be returned.
         */
        private const val KEY_QA_CLIENT_SELECTED_API_URL = "qa_client_selected_api_base_url"

        private const val FLAVOR_SEND_BRIGHTOOLS = "sendbrightools"

        @JvmStatic
        fun isEndpointSelected(url: String): Boolean {
            return url == getSelectedApiUrl()
        }

        @JvmStatic
        fun allowEnableQaClients(): Boolean {
            // True only when the build was made with the flavor equal to the constant above.
            // BuildConfig.FLAVOR is fixed at build time.
            return BuildConfig.FLAVOR == FLAVOR_SEND_BRIGHTOOLS
        }

        @JvmStatic
        fun getSelectedApiUrl(): String {
            // When nothing has been stored, the R.string.api_endpoint text is returned, so
            // App.instance has to be available whenever this runs.
            return manager.getString("AppConfig", KEY_QA_CLIENT_SELECTED_API_URL, App.instance.getString(R.string.api_endpoint))
        }

        /**
         * The JVM initializes this holder once, on first access, so only one QAFlavorUtils is
         * built. The instance property below also wraps it in Kotlin's default synchronized lazy.
         */
        private object HOLDER {
            val INSTANCE = QAFlavorUtils()
        }
        val instance: QAFlavorUtils by lazy { HOLDER.INSTANCE }
    }


    //default item will always be last
    private val customFlavor = CustomFlavor()


    /**
     * The 90 fixed entries come first and customFlavor last, giving positions 0 to 90.
     * customFlavor must stay declared above this list: properties initialize in declaration order,
     * so a later declaration would still be null here.
     */
    private val flavors: ArrayList<Flavor> = arrayListOf(
            Flavor("Client App 01", "https://api.client01.example", R.drawable.logo_amare),
            Flavor("Client App 02", "https://api.client02.example", R.drawable.logo_amp),
            Flavor("Client App 03", "https://api.client03.example", R.drawable.logo_anovite),
            Flavor("Client App 04", "https://api.client04.example", R.drawable.logo_apimyi9lifeglobal),
            Flavor("Client App 05", "https://api.client05.example", R.drawable.logo_avisae),
            Flavor("Client App 06", "https://api.client06.example", R.drawable.logo_banyan),
            Flavor("Client App 07", "https://api.client07.example", R.drawable.logo_bmormobile),
            Flavor("Client App 08", "https://api.client08.example", R.drawable.logo_bodepro),
            Flavor("Client App 09", "https://api.client09.example", R.drawable.logo_brightools),
            Flavor("Client App 10", "https://api.client10.example", R.drawable.logo_bucked),
            Flavor("Client App 11", "https://api.client11.example", R.drawable.logo_cloud9),
            Flavor("Client App 12", "https://api.client12.example", R.drawable.logo_crushglobal),
            Flavor("Client App 13", "https://api.client13.example", R.drawable.logo_ctfo),
            Flavor("Client App 14", "https://api.client14.example", R.drawable.logo_direct),
            Flavor("Client App 15", "https://api.client15.example", R.drawable.logo_elepreneurs),
            Flavor("Client App 16", "https://api.client16.example", R.drawable.logo_empirebuilders),
            Flavor("Client App 17", "https://api.client17.example", R.drawable.logo_engage),
            Flavor("Client App 18", "https://api.client18.example", R.drawable.logo_evolv),
            Flavor("Client App 19", "https://api.client19.example", R.drawable.logo_gps),
            Flavor("Client App 20", "https://api.client20.example", R.drawable.logo_halelife),
            Flavor("Client App 21", "https://api.client21.example", R.drawable.logo_healthfix),
            Flavor("Client App 22", "https://api.client22.example", R.drawable.logo_hello),
            Flavor("Client App 23", "https://api.client23.example", R.drawable.logo_idlife),
            Flavor("Client App 24", "https://api.client24.example", R.drawable.logo_ieocertified),
            Flavor("Client App 25", "https://api.client25.example", R.drawable.logo_interduce),
            Flavor("Client App 26", "https://api.client26.example", R.drawable.logo_iownmylife),
            Flavor("Client App 27", "https://api.client27.example", R.drawable.logo_iris),
            Flavor("Client App 28", "https://api.client28.example", R.drawable.logo_isatoolstogo),
            Flavor("Client App 29", "https://api.client29.example", R.drawable.logo_javita),
            Flavor("Client App 30", "https://api.client30.example", R.drawable.logo_juuva),
            Flavor("Client App 31", "https://api.client31.example", R.drawable.logo_kyani),
            Flavor("Client App 32", "https://api.client32.example", R.drawable.logo_lifeconnect),
            Flavor("Client App 33", "https://api.client33.example", R.drawable.logo_lifevantage),
            Flavor("Client App 34", "https://api.client34.example", R.drawable.logo_mannatech),
            Flavor("Client App 35", "https://api.client35.example", R.drawable.logo_moderelife),
            Flavor("Client App 36", "https://api.client36.example", R.drawable.logo_monat),
            Flavor("Client App 37", "https://api.client37.example", R.drawable.logo_morinda),
            Flavor("Client App 38", "https://api.client38.example", R.drawable.logo_myasili),
            Flavor("Client App 39", "https://api.client39.example", R.drawable.logo_mydailychoice),
            Flavor("Client App 40", "https://api.client40.example", R.drawable.logo_myvasayo),
            Flavor("Client App 41", "https://api.client41.example", R.drawable.logo_navan),
            Flavor("Client App 42", "https://api.client42.example", R.drawable.logo_nerium),
            Flavor("Client App 43", "https://api.client43.example", R.drawable.logo_newyounow),
            Flavor("Client App 44", "https://api.client44.example", R.drawable.logo_nsptools),
            Flavor("Client App 45", "https://api.client45.example", R.drawable.logo_nuskin),
            Flavor("Client App 46", "https://api.client46.example", R.drawable.logo_o2connection),
            Flavor("Client App 47", "https://api.client47.example", R.drawable.logo_ondoc),
            Flavor("Client App 48", "https://api.client48.example", R.drawable.logo_prime),
            Flavor("Client App 49", "https://api.client49.example", R.drawable.logo_purebiz),
            Flavor("Client App 50", "https://api.client50.example", R.drawable.logo_purium),
            Flavor("Client App 51", "https://api.client51.example", R.drawable.logo_qconnectpro),
            Flavor("Client App 52", "https://api.client52.example", R.drawable.logo_revitalu),
            Flavor("Client App 53", "https://api.client53.example", R.drawable.logo_ruvishare),
            Flavor("Client App 54", "https://api.client54.example", R.drawable.logo_rxhacker),
            Flavor("Client App 55", "https://api.client55.example", R.drawable.logo_seacret),
            Flavor("Client App 56", "https://api.client56.example", R.drawable.logo_selfmadewoman),
            Flavor("Client App 57", "https://api.client57.example", R.drawable.logo_sendbrigtools),
            Flavor("Client App 58", "https://api.client58.example", R.drawable.logo_senebiz),
            Flavor("Client App 59", "https://api.client59.example", R.drawable.logo_sharevalentus),
            Flavor("Client App 60", "https://api.client60.example", R.drawable.logo_sisel),
            Flavor("Client App 61", "https://api.client61.example", R.drawable.logo_soc),
            Flavor("Client App 62", "https://api.client62.example", R.drawable.logo_stream),
            Flavor("Client App 63", "https://api.client63.example", R.drawable.logo_taggcrm),
            Flavor("Client App 64", "https://api.client64.example", R.drawable.logo_tavala),
            Flavor("Client App 65", "https://api.client65.example", R.drawable.logo_teamneolife),
            Flavor("Client App 66", "https://api.client66.example", R.drawable.logo_traverus),
            Flavor("Client App 67", "https://api.client67.example", R.drawable.logo_ultirus),
            Flavor("Client App 68", "https://api.client68.example", R.drawable.logo_upshoot),
            Flavor("Client App 69", "https://api.client69.example", R.drawable.logo_vasayo),
            Flavor("Client App 70", "https://api.client70.example", R.drawable.logo_verbcrm),
            Flavor("Client App 71", "https://api.client71.example", R.drawable.logo_verbqastaging),
            Flavor("Client App 72", "https://api.client72.example", R.drawable.logo_viiva),
            Flavor("Client App 73", "https://api.client73.example", R.drawable.logo_viridian),
            Flavor("Client App 74", "https://api.client74.example", R.drawable.logo_vni),
            Flavor("Client App 75", "https://api.client75.example", R.drawable.logo_wakaya),
            Flavor("Client App 76", "https://api.client76.example", R.drawable.logo_wanae),
            Flavor("Client App 77", "https://api.client77.example", R.drawable.logo_wellbeyond),
            Flavor("Client App 78", "https://api.client78.example", R.drawable.logo_xyngularshare),
            Flavor("Client App 79", "https://api.client79.example", R.drawable.logo_youngevity),
            Flavor("Client App 80", "https://api.client80.example", R.drawable.logo_youngliving),
            Flavor("Client App 81", "https://api.client81.example", R.drawable.logo_zennoa),
            Flavor("Client App 82", "https://api.client82.example", R.drawable.logo_zija),
            Flavor("Client App 83", "https://api.client83.example", R.drawable.logo_zilis),
            Flavor("Client App 84", "https://api.client84.example", R.drawable.logo_zyia),
            Flavor("Client App 85", "https://api.client85.example", R.drawable.logo_simplyfun),
            Flavor("Client App 86", "https://api.client86.example", R.drawable.logo_asea),
            Flavor("Client App 87", "https://api.client87.example", R.drawable.logo_jifu),
            Flavor("Client App 88", "https://api.client88.example", R.drawable.logo_nuvita),
            Flavor("Client App 89", "https://api.client89.example", R.drawable.logo_liveultimate),
            Flavor("Client App 90", "https://api.client90.example", R.drawable.logo_triprides),

            customFlavor
    )

    /**
     * Filled by the init block below, so it must stay declared above it. Names keep the order of
     * flavors, so index i names getFlavor(i).
     */
    val flavorNames: ArrayList<String> = ArrayList()

    init {
        for(flavor in flavors) {
            // Only the names are copied. Entries added to flavors later would not appear here.
            flavorNames.add(flavor.name)
        }
    }

    /**
     * Positions come from flavorNames or getCurrentFlavorPosition. A value outside 0 to 90 throws
     * IndexOutOfBoundsException.
     */
    fun getFlavor(position: Int): Flavor {
        return flavors[position]
    }

    /**
     * Linear scan in list order, so when two entries share an API URL the earlier one wins.
     * customFlavor itself is part of the scan.
     */
    fun getCurrentFlavorPosition(): Int {
        for(i in flavors.indices) {
            if(isEndpointSelected(flavors[i].apiUrl)) {
                return i
            }
        }

        // Reached when the stored URL equals none of the entries, and returns the custom entry's
        // position, 90.
        return flavors.indexOf(customFlavor)
    }

    /**
     * Nothing is cached in this class, so the new URL shows up in the next getSelectedApiUrl or
     * getCurrentFlavorPosition call.
     */
    fun setSelectedApiUrl(apiUrl: String) {
        // Input rejected by Utils.isValidUrl is dropped with no return value or exception, leaving
        // the previous selection in place.
        if(Utils.isValidUrl(apiUrl)) {
            manager.change("AppConfig", KEY_QA_CLIENT_SELECTED_API_URL, apiUrl)
        }
    }

}
