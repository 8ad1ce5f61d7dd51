/*
 * Holds per-site build constants and looks up site-specific resources. There are certificate pin
 * strings next to three wildcard host patterns, string site ids, flavor names, and small helpers
 * that read values from the App singleton's resources. getLauncherIcon reads the current site id
 * from UserManager and turns it into a small index in a first switch. A second switch turns that
 * index into a launcher or notification drawable id, and anything unmatched falls through to the
 * generic pair. showConfigKeyToast steps through six configuration values, one per call, using a
 * counter the caller keeps. All fields are static final constants, so there is no shared mutable
 * state here.
 */
package com.renlenor.mybuilder.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;

/**
 * Has only static members and declares no constructor, so Java supplies a public no-argument one;
 * nothing in the class needs an instance.
 */
public class FlavorUtils {

    /**
     * Each pin is the text "sha256/" followed by a 44-character padded base64 value, the length
     * that encodes a 32-byte digest; when replacing one, keep the prefix and the whole value
     * including the trailing "=" exactly.
     */
    public static final String CERT_PINNED_1 = "sha256/5+NsxV5/I5dCRaKYY4S2G+xOOLFJacqGNn1tGagHROc=";
    public static final String CERT_PINNED_2 = "sha256/1FcHneIyv+Z5BzuuHNrw7eltEkxJ4pTAlRX3cIDVyg8=";
    public static final String CERT_PINNED_3 = "sha256/hUwo97eUdKMBkF0dBNL53i3t/f5NRg7fxTlD73F9muo=";
    public static final String CERT_PINNED_4 = "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=";
    public static final String CERT_PINNED_5 = "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=";
    public static final String CERT_PINNED_6 = "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=";
    public static final String CERT_PINNED_7 = "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=";
    public static final String CERT_PINNED_8 = "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=";

    /**
     * Host pattern with a leading wildcard label. The CERT_PINNED_ constants above and the _COMPL_
     * group below sit next to it, but nothing in this class links a pattern to its pins, so any
     * pairing is made by the code that reads these constants.
     */
    public static final String API_URL_PINNED_SECURE = "*.alpha-host.example";

    /**
     * Three more pins, declared between the first and second host patterns; like the others they
     * are plain constants, and their grouping rests only on their names and place in the file.
     */
    public static final String CERT_PINNED_COMPL_1 = "sha256/v3juZqdC0e4NpQmxBXG4F9DClzihP+R4YCY4LFT+vT4=";
    public static final String CERT_PINNED_COMPL_2 = "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=";
    public static final String CERT_PINNED_COMPL_3 = "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=";

    /**
     * Second wildcard host pattern; the three _SOUND pins below follow it in the file.
     */
    public static final String API_URL_PINNED_SOUND = "*.beta-host.example";

    /**
     * CERT_PINNED_1_SOUND holds the same text as CERT_PINNED_3_MYEOBUILDER. They are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String CERT_PINNED_1_SOUND = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=";
    public static final String CERT_PINNED_2_SOUND = "sha256/aFAUCwvPhDQdr7+lVSv8KnqYg/p286oBRq2jmqhVS7o=";
    public static final String CERT_PINNED_3_SOUND = "sha256/PbNCVpVasMJxps3IqFfLTRKkVnRCLrTlZVc5kspqlkw=";

    /**
     * Third wildcard host pattern, followed by four pins with the _MYEOBUILDER suffix.
     */
    public static final String API_URL_PINNED_MYEOBUILDER = "*.gamma-host.example";

    public static final String CERT_PINNED_1_MYEOBUILDER = "sha256/j7FE2gXWleiUGCthSD7ciWBF0uSqoJA8IDCTv9x2qSk=";
    public static final String CERT_PINNED_2_MYEOBUILDER = "sha256/Slt48iBVTjuRQJTjbzopminRrHSGtndY0/sj0lFf9Qk=";
    /**
     * Same value as CERT_PINNED_1_SOUND, so the same digest appears under two host patterns.
     */
    public static final String CERT_PINNED_3_MYEOBUILDER = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=";
    public static final String CERT_PINNED_4_MYEOBUILDER = "sha256/xwMYHLyMjYXf0nsHW4+0meXO+4A/4KPtn6uURhPs9g4=";

    /**
     * Site ids are Strings because getLauncherIcon switches on the String from
     * UserManager.getSiteId(). Matching is exact text, so "024" or " 24" would not hit the "24"
     * case. Any constant used as a case label must differ in value from every other label, or the
     * switch fails to compile.
     */
    public static final String SITE_ID_WELLBEYOND = "1";
    public static final String SITE_ID_NUSKIN = "24";
    public static final String SITE_ID_TRAVERUS = "63";
    public static final String SITE_ID_VASAYO = "61";
    public static final String SITE_ID_IOWNMYLIFE = "5";
    /**
     * "0" is a real site id string, not a missing value. A null site id becomes "" in
     * getLauncherIcon instead, but both fall through to the default icons.
     */
    public static final String SITE_ID_MYBUILDER = "0";
    public static final String SITE_ID_MYEOBUILDER = "29";
    public static final String SITE_ID_MYTOOLS = "41";
	public static final String SITE_ID_MANNATECH = "51";
	public static final String SITE_ID_AVISAE = "52";
	public static final String SITE_ID_IRIS = "53";
    public static final String SITE_ID_INTERDUCE = "54";
	public static final String SITE_ID_IEOCERTIFIED = "16";
	public static final String SITE_ID_BRIGHTOOLS = "17";
	public static final String SITE_ID_ISATOOLSTOGO = "2";
	public static final String SITE_ID_JUUVA = "47";
	public static final String SITE_ID_CLOUD9 = "134";
    public static final String SITE_ID_DIRECT = "142";
    public static final String SITE_ID_PURIUM = "55";
	public static final String SITE_ID_ZIJA = "56";
	public static final String SITE_ID_SEACRET = "58";
	public static final String SITE_ID_ZENNOA = "60";
	public static final String SITE_ID_VIRIDIAN = "59";
	public static final String SITE_ID_BODEPRO = "62";
    public static final String SITE_ID_NSPTOOLS = "14";
    public static final String SITE_ID_SENEBIZ = "65";
    public static final String SITE_ID_NERIUM = "67";
    public static final String SITE_ID_REVITALU = "68";
    public static final String SITE_ID_TAVALA = "70";
    public static final String SITE_ID_AMARE = "72";
    public static final String SITE_ID_HALELIFE = "73";
    public static final String SITE_ID_APIMYI9LIFEGLOBAL = "74";
    public static final String SITE_ID_QCONNECTPRO = "75";
    public static final String SITE_ID_SHAREVALENTUS = "77";
    public static final String SITE_ID_BANYAN = "78";
    public static final String SITE_ID_MYDAILYCHOICE = "79";
    public static final String SITE_ID_EMPIRE = "81";
    public static final String SITE_ID_MYASILI = "82";
    public static final String SITE_ID_PUREBIZ = "83";
    public static final String SITE_ID_MODERE = "84";
    public static final String SITE_ID_LIFECONNECT = "85";
    public static final String SITE_ID_CRUSHGLOBAL = "86";
    public static final String SITE_ID_YOUNGLIVING = "88";
    public static final String SITE_ID_YOUNGEVITY = "87";
    public static final String SITE_ID_TEAMNEOLIFE = "80";
    public static final String SITE_ID_ENGAGE = "89";
    public static final String SITE_ID_NEWYOU = "90";
    public static final String SITE_ID_CRYPTOIQ = "91";
    public static final String SITE_ID_MONAT = "92";
    public static final String SITE_ID_XYNGULAR = "93";
    public static final String SITE_ID_HEALTHFIX = "94";
    public static final String SITE_ID_LIFEVANTAGE = "95";
    public static final String SITE_ID_BMORMOBILE = "96";
    public static final String SITE_ID_WANAE = "98";
    public static final String SITE_ID_ONDOC = "99";
    public static final String SITE_ID_TAGGCRM = "100";
    public static final String SITE_ID_ULTIRUS = "101";
    public static final String SITE_ID_NAVAN = "102";
    public static final String SITE_ID_JAVITA = "103";
    public static final String SITE_ID_HELLOBRIGHTOOLS = "104";
    public static final String SITE_ID_STREAM = "105";
    public static final String SITE_ID_GPS = "106";
    public static final String SITE_ID_PRIME = "107";
    public static final String SITE_ID_VIIVA = "109";
    public static final String SITE_ID_MORINDA = "110";
	public static final String SITE_ID_UPSHOOT = "111";
	public static final String SITE_ID_VNI = "112";
	public static final String SITE_ID_IDLIFE = "114";
	public static final String SITE_ID_AMP = "115";
	public static final String SITE_ID_SISEL = "116";
	public static final String SITE_ID_VERBBCRM = "117";
	public static final String SITE_ID_ANOVITE = "118";
	public static final String SITE_ID_ZYIA = "119";
	public static final String SITE_ID_SELFMADEWOMAN = "121";
	public static final String SITE_ID_ELEPRENEURS = "122";
	public static final String SITE_ID_CTFO = "125";
	public static final String SITE_ID_RXHACKER = "124";
	public static final String SITE_ID_EVOLV = "126";
    public static final String SITE_ID_WAKAYA = "132";
    public static final String SITE_ID_KYANI = "133";
    public static final String SITE_ID_MYVASAYO = "136";
    public static final String SITE_ID_RUVISHARE = "138";
    public static final String SITE_ID_ZILIS = "144";
    public static final String SITE_ID_BUCKED = "146";
    public static final String SITE_ID_SOC = "151";
    public static final String SITE_ID_ASEA = "154";
    public static final String SITE_ID_SIMPLYFUN = "156";
    public static final String SITE_ID_TRIPRIDES = "158";
    public static final String SITE_ID_JIFU = "159";
    public static final String SITE_ID_NUVITA = "160";
    public static final String SITE_ID_LIVEULTIMATE = "163";

    /**
     * Flavor names are lowercase strings, and some differ from their constant's name.
     * FLAVOR_QSCIENCES holds "qconnectpro" and FLAVOR_XYNGULAR holds "xyngularshare", so compare
     * against the value, not the name.
     */
    public static final String FLAVOR_WELLBEYOND = "wellbeyond";
    public static final String FLAVOR_ULTIRUS = "ultirus";
    public static final String FLAVOR_XYNGULAR = "xyngularshare";
    public static final String FLAVOR_NERIUM = "nerium";
    public static final String FLAVOR_QSCIENCES = "qconnectpro";
    public static final String FLAVOR_LIFE_VANTAGE = "lifevantage";

    /**
     * Returns a drawable resource id for the current site: the notification icon when
     * isNotification is true, otherwise the launcher icon. The lookup has two stages: each site id
     * first becomes an index from 0 to 89, and each index then yields its pair of resources.
     * Example: site id "62" gives index 0 and returns the case-0 pair, site id "1" gives index 3,
     * and an unknown id such as "999" gives -1 and gets the generic pair.
     */
    public static int getLauncherIcon(boolean isNotification) {

        // Switching on a null String throws NullPointerException, so a null site id is replaced by
        // "", which matches no case and ends in the generic icons. getSiteId() is called twice, so
        // the null test and the value used come from two separate reads.
        String siteId = UserManager.getSiteId() != null ? UserManager.getSiteId() : "";
        // Index that links the two switches, with -1 meaning no match. The numbers follow no order
        // of the site ids, so adding a site needs a new index here and a matching case in the
        // second switch; missing either one silently gives that site the generic icons.
        int llauncherIndex;

        // A switch on a String compares hash codes and then uses equals, so matching is exact and
        // case-sensitive.
        switch (siteId) {
            // Index 0 goes to site id "62", not to "0" or "1": indexes are assigned case by case,
            // not computed from the id's number.
            case SITE_ID_BODEPRO: {
                llauncherIndex = 0;
                break;
            }
            case SITE_ID_WELLBEYOND: {
                llauncherIndex = 3;
                break;
            }
            case SITE_ID_NUSKIN: {
                llauncherIndex = 1;
                break;
            }
            case SITE_ID_IOWNMYLIFE: {
                llauncherIndex = 2;
                break;
            }
            // Matches "29". The similarly named SITE_ID_MYBUILDER ("0") has no case here, so it
            // gets the generic pair from the default branch.
            case SITE_ID_MYEOBUILDER: {
                llauncherIndex = 4;
                break;
            }
            case SITE_ID_IEOCERTIFIED: {
                llauncherIndex = 5;
                break;
            }
            case SITE_ID_ISATOOLSTOGO: {
                llauncherIndex = 6;
                break;
            }
            case SITE_ID_JUUVA: {
                llauncherIndex = 7;
                break;
            }
            case SITE_ID_MANNATECH: {
                llauncherIndex = 8;
                break;
            }
            case SITE_ID_AVISAE: {
                llauncherIndex = 9;
                break;
            }
            case SITE_ID_IRIS: {
                llauncherIndex = 10;
                break;
            }
            case SITE_ID_PURIUM: {
                llauncherIndex = 11;
                break;
            }
            case SITE_ID_NSPTOOLS: {
                llauncherIndex = 12;
                break;
            }
            case SITE_ID_VASAYO: {
                llauncherIndex = 13;
                break;
            }
            case SITE_ID_VIRIDIAN: {
                llauncherIndex = 14;
                break;
            }
            case SITE_ID_ZENNOA: {
                llauncherIndex = 15;
                break;
            }
            case SITE_ID_ZIJA: {
                llauncherIndex = 16;
                break;
            }
            case SITE_ID_SEACRET: {
                llauncherIndex = 17;
                break;
            }
            case SITE_ID_INTERDUCE: {
                llauncherIndex = 18;
                break;
            }
            case SITE_ID_TRAVERUS: {
                llauncherIndex = 19;
                break;
            }
            case SITE_ID_SENEBIZ: {
                llauncherIndex = 20;
                break;
            }
            case SITE_ID_REVITALU: {
                llauncherIndex = 21;
                break;
            }
            case SITE_ID_NERIUM: {
                llauncherIndex = 22;
                break;
            }
            case SITE_ID_BRIGHTOOLS: {
                llauncherIndex = 23;
                break;
            }
            case SITE_ID_TAVALA: {
                llauncherIndex = 24;
                break;
            }
            case SITE_ID_AMARE: {
                llauncherIndex = 25;
                break;
            }
            case SITE_ID_QCONNECTPRO: {
                llauncherIndex = 26;
                break;
            }
            case SITE_ID_HALELIFE: {
                llauncherIndex = 27;
                break;
            }
            case SITE_ID_APIMYI9LIFEGLOBAL: {
                llauncherIndex = 28;
                break;
            }
            case SITE_ID_SHAREVALENTUS: {
                llauncherIndex = 29;
                break;
            }
            case SITE_ID_BANYAN: {
                llauncherIndex = 30;
                break;
            }
            case SITE_ID_MYDAILYCHOICE: {
                llauncherIndex = 31;
                break;
            }
            case SITE_ID_EMPIRE: {
                llauncherIndex = 32;
                break;
            }
            case SITE_ID_MYASILI: {
                llauncherIndex = 33;
                break;
            }
            case SITE_ID_MYTOOLS: {
                llauncherIndex = 34;
                break;
            }
            case SITE_ID_PUREBIZ: {
                llauncherIndex = 35;
                break;
            }
            case SITE_ID_MODERE: {
                llauncherIndex = 36;
                break;
            }
            case SITE_ID_LIFECONNECT: {
                llauncherIndex = 37;
                break;
            }
            case SITE_ID_CRUSHGLOBAL: {
                llauncherIndex = 38;
                break;
            }
            case SITE_ID_YOUNGLIVING: {
                llauncherIndex = 39;
                break;
            }
            case SITE_ID_YOUNGEVITY: {
                llauncherIndex = 40;
                break;
            }
            case SITE_ID_TEAMNEOLIFE: {
                llauncherIndex = 41;
                break;
            }
            case SITE_ID_ENGAGE: {
                llauncherIndex = 42;
                break;
            }
            case SITE_ID_NEWYOU: {
                llauncherIndex = 43;
                break;
            }
            case SITE_ID_CRYPTOIQ: {
                llauncherIndex = 44;
                break;
            }
            case SITE_ID_MONAT: {
                llauncherIndex = 45;
                break;
            }
            case SITE_ID_XYNGULAR: {
                llauncherIndex = 46;
                break;
            }
            case SITE_ID_HEALTHFIX: {
                llauncherIndex = 47;
                break;
            }
            case SITE_ID_LIFEVANTAGE: {
                llauncherIndex = 48;
                break;
            }
            case SITE_ID_BMORMOBILE: {
                llauncherIndex = 49;
                break;
            }
            case SITE_ID_WANAE: {
                llauncherIndex = 50;
                break;
            }
			case SITE_ID_JAVITA: {
				llauncherIndex = 51;
				break;
			}
            case SITE_ID_TAGGCRM: {
                llauncherIndex = 52;
                break;
            }
			case SITE_ID_ULTIRUS: {
				llauncherIndex = 53;
				break;
			}
			case SITE_ID_HELLOBRIGHTOOLS: {
				llauncherIndex = 54;
				break;
			}
            case SITE_ID_NAVAN: {
                llauncherIndex = 55;
                break;
            }
            case SITE_ID_STREAM: {
				llauncherIndex = 56;
				break;
			}
            case SITE_ID_ONDOC: {
				llauncherIndex = 57;
				break;
			}
            case SITE_ID_PRIME: {
				llauncherIndex = 58;
				break;
			}
            case SITE_ID_GPS: {
				llauncherIndex = 59;
				break;
			}
			case SITE_ID_VIIVA: {
                llauncherIndex = 60;
				break;
			}
            case SITE_ID_MORINDA: {
                llauncherIndex = 61;
                break;
            }
			case SITE_ID_UPSHOOT: {
                llauncherIndex = 62;
                break;
            }
			case SITE_ID_VNI: {
                llauncherIndex = 63;
                break;
            }
            case SITE_ID_AMP: {
                llauncherIndex = 64;
                break;
            }
            case SITE_ID_SISEL: {
                llauncherIndex = 65;
                break;
            }
            case SITE_ID_VERBBCRM: {
                llauncherIndex = 66;
                break;
            }
			case SITE_ID_ZYIA: {
				llauncherIndex = 67;
				break;
			}
            case SITE_ID_SELFMADEWOMAN: {
                llauncherIndex = 68;
                break;
            }
            case SITE_ID_ELEPRENEURS: {
                llauncherIndex = 69;
                break;
            }
            case SITE_ID_CTFO: {
                llauncherIndex = 70;
                break;
            }
			case SITE_ID_RXHACKER: {
                llauncherIndex = 71;
                break;
            }
			case SITE_ID_IDLIFE: {
                llauncherIndex = 72;
                break;
            }
            case SITE_ID_EVOLV: {
                llauncherIndex = 73;
                break;
            }
            case SITE_ID_WAKAYA: {
                llauncherIndex = 74;
                break;
            }
            case SITE_ID_ANOVITE: {
                llauncherIndex = 75;
                break;
            }
			case SITE_ID_KYANI: {
                llauncherIndex = 76;
                break;
            }
			case SITE_ID_CLOUD9: {
                llauncherIndex = 77;
                break;
            }
            case SITE_ID_MYVASAYO: {
                llauncherIndex = 78;
                break;
            }
            case SITE_ID_RUVISHARE: {
                llauncherIndex = 79;
                break;
            }
            case SITE_ID_DIRECT: {
				llauncherIndex = 80;
				break;
            }
			case SITE_ID_ZILIS: {
                llauncherIndex = 81;
                break;
            }
            case SITE_ID_BUCKED: {
                llauncherIndex = 82;
                break;
            }
            case SITE_ID_SOC: {
                llauncherIndex = 83;
                break;
            }
            case SITE_ID_ASEA: {
                llauncherIndex = 84;
                break;
            }
            case SITE_ID_SIMPLYFUN: {
                llauncherIndex = 85;
                break;
            }
            case SITE_ID_JIFU: {
                llauncherIndex = 86;
                break;
            }
            case SITE_ID_NUVITA: {
                llauncherIndex = 87;
                break;
            }
            case SITE_ID_TRIPRIDES: {
                llauncherIndex = 88;
                break;
            }
            case SITE_ID_LIVEULTIMATE: {
                llauncherIndex = 89;
                break;
            }
            // -1 lies outside 0 to 89, so the second switch can never mistake an unmatched id for
            // a site.
            default: {
                // Unknown or default site ids use the generic icons
                llauncherIndex = -1;
                break;
            }
        }

        // Every index from 0 to 89 has a case. -1, and any index that has no case, lands in the
        // default branch.
        switch (llauncherIndex) {
            // Each case returns at once, so no break is needed. A site's notification and launcher
            // drawables always come from the same case, which keeps the pair consistent.
            case 0: {
                return isNotification ? R.drawable.pw_notification_bodepro : R.drawable.ic_launcher_bodepro;
            }
            case 1: {
                return isNotification ? R.drawable.pw_notification_nuskin : R.drawable.ic_launcher_nuskin;
            }
            case 2: {
                return isNotification ? R.drawable.pw_notification_iownmylife : R.drawable.ic_launcher_iownmylife;
            }
            case 3: {
                return isNotification ? R.drawable.pw_notification_wellbeyond : R.drawable.ic_launcher_wellbeyond;
            }
            case 4: {
                return isNotification ? R.drawable.pw_notification_myeobuilder : R.drawable.ic_launcher_myeobuilder;
            }
            case 5: {
                return isNotification ? R.drawable.pw_notification_ieocertified : R.drawable.ic_launcher_ieocertified;
            }
            case 6: {
                return isNotification ? R.drawable.pw_notification_isatoolstogo : R.drawable.ic_launcher_isatoolstogo;
            }
            case 7: {
                return isNotification ? R.drawable.pw_notification_juuva : R.drawable.ic_launcher_juuva;
            }
			case 8: {
                return isNotification ? R.drawable.pw_notification_mannatech : R.drawable.ic_launcher_mannatech;
            }
			case 9: {
                return isNotification ? R.drawable.pw_notification_avisae : R.drawable.ic_launcher_avisae;
            }
			case 10: {
                return isNotification ? R.drawable.pw_notification_iris : R.drawable.ic_launcher_iris;
            }
			case 11: {
                return isNotification ? R.drawable.pw_notification_purium : R.drawable.ic_launcher_purium;
            }
			case 12: {
                return isNotification ? R.drawable.pw_notification_nsptools : R.drawable.ic_launcher_nsptools;
            }
			case 13: {
                return isNotification ? R.drawable.pw_notification_vasayo : R.drawable.ic_launcher_vasayo;
            }
			case 14: {
                return isNotification ? R.drawable.pw_notification_viridian : R.drawable.ic_launcher_viridian;
            }
			case 15: {
                return isNotification ? R.drawable.pw_notification_zennoa : R.drawable.ic_launcher_zennoa;
            }
			case 16: {
                return isNotification ? R.drawable.pw_notification_zija : R.drawable.ic_launcher_zija;
            }
			case 17: {
                return isNotification ? R.drawable.pw_notification_seacret : R.drawable.ic_launcher_seacret;
            }
			case 18: {
                return isNotification ? R.drawable.pw_notification_interduce : R.drawable.ic_launcher_interduce;
            }
			case 19: {
                return isNotification ? R.drawable.pw_notification_traverus : R.drawable.ic_launcher_traverus;
            }
			case 20: {
                return isNotification ? R.drawable.pw_notification_senebiz : R.drawable.ic_launcher_senebiz;
            }
			case 21: {
                return isNotification ? R.drawable.pw_notification_revitalu : R.drawable.ic_launcher_revitalu;
            }
			case 22: {
                return isNotification ? R.drawable.pw_notification_nerium : R.drawable.ic_launcher_nerium;
            }
            case 23: {
                return isNotification ? R.drawable.pw_notification_brightools : R.drawable.ic_launcher_brightools;
            }
            case 24: {
                return isNotification ? R.drawable.pw_notification_tavala : R.drawable.ic_launcher_tavala;
            }
            case 25: {
                return isNotification ? R.drawable.pw_notification_amare : R.drawable.ic_launcher_amare;
            }
            case 26: {
                return isNotification ? R.drawable.pw_notification_qconnectpro : R.drawable.ic_launcher_qconnectpro;
            }
            case 27: {
                return isNotification ? R.drawable.pw_notification_halelife : R.drawable.ic_launcher_halelife;
            }
            case 28: {
                return isNotification ? R.drawable.pw_notification_apimyi9lifeglobal : R.drawable.ic_launcher_apimyi9lifeglobal;
            }
            case 29: {
                return isNotification ? R.drawable.pw_notification_sharevalentus : R.drawable.ic_launcher_sharevalentus;
            }
            case 30: {
                return isNotification ? R.drawable.pw_notification_banyan : R.drawable.ic_launcher_banyan;
            }
            case 31: {
                return isNotification ? R.drawable.pw_notification_mydailychoice : R.drawable.ic_launcher_mydailychoice;
            }
            case 32: {
                return isNotification ? R.drawable.pw_notification_empirebuilders : R.drawable.ic_launcher_empirebuilders;
            }
            case 33: {
                return isNotification ? R.drawable.pw_notification_myasili : R.drawable.ic_launcher_myasili;
            }
            case 34: {
                return isNotification ? R.drawable.pw_notification_mytools : R.drawable.ic_launcher_mytools;
            }
            case 35: {
                return isNotification ? R.drawable.pw_notification_purebiz : R.drawable.ic_launcher_purebiz;
            }
            case 36: {
                return isNotification ? R.drawable.pw_notification_modere : R.drawable.ic_launcher_modere;
            }
            case 37: {
                return isNotification ? R.drawable.pw_notification_lifeconnect : R.drawable.ic_launcher_lifeconnect;
            }
            case 38: {
                return isNotification ? R.drawable.pw_notification_crushglobal : R.drawable.ic_launcher_crushglobal;
            }
            case 39: {
                return isNotification ? R.drawable.pw_notification_youngliving : R.drawable.ic_launcher_youngliving;
            }
            case 40: {
                return isNotification ? R.drawable.pw_notification_youngevity : R.drawable.ic_launcher_youngevity;
            }
            case 41: {
                return isNotification ? R.drawable.pw_notification_teamneolife : R.drawable.ic_launcher_teamneolife;
            }
            case 42: {
                return isNotification ? R.drawable.pw_notification_engage : R.drawable.ic_launcher_engage;
            }
            case 43: {
                return isNotification ? R.drawable.pw_notification_newyou : R.drawable.ic_launcher_newyou;
            }
            case 44: {
                return isNotification ? R.drawable.pw_notification_cryptoiq : R.drawable.ic_launcher_cryptoiq;
            }
            case 45: {
                return isNotification ? R.drawable.pw_notification_monat : R.drawable.ic_launcher_monat;
            }
            case 46: {
                return isNotification ? R.drawable.pw_notification_xyngularshare : R.drawable.ic_launcher_xyngularshare;
            }
            case 47: {
                return isNotification ? R.drawable.pw_notification_healthfix : R.drawable.ic_launcher_healthfix;
            }
            case 48: {
                return isNotification ? R.drawable.pw_notification_lifevantage : R.drawable.ic_launcher_lifevantage;
            }
            case 49: {
                return isNotification ? R.drawable.pw_notification_bmormobile : R.drawable.ic_launcher_bmormobile;
            }
            case 50: {
                return isNotification ? R.drawable.pw_notification_wanae : R.drawable.ic_launcher_wanae;
			}
			case 51: {
				return isNotification ? R.drawable.pw_notification_javita : R.drawable.ic_launcher_javita;
			}
			case 52: {
                return isNotification ? R.drawable.pw_notification_taggcrm : R.drawable.ic_launcher_taggcrm;
			}
			case 53: {
				return isNotification ? R.drawable.pw_notification_ultirus : R.drawable.ic_launcher_ultirus;
			}
			case 54: {
				return isNotification ? R.drawable.pw_notification_hellobrightools : R.drawable.ic_launcher_hellobrightools;
			}
			case 55: {
				return isNotification ? R.drawable.pw_notification_navan : R.drawable.ic_launcher_navan;
			}
			case 56: {
				return isNotification ? R.drawable.pw_notification_stream : R.drawable.ic_launcher_stream;
			}
			case 57: {
				return isNotification ? R.drawable.pw_notification_ondoc : R.drawable.ic_launcher_ondoc;
			}
			case 58: {
				return isNotification ? R.drawable.pw_notification_prime : R.drawable.ic_launcher_prime;
			}
			case 59: {
				return isNotification ? R.drawable.pw_notification_gps : R.drawable.ic_launcher_gps;
			}
			case 60: {
				return isNotification ? R.drawable.pw_notification_viiva : R.drawable.ic_launcher_viiva;
			}
			case 61: {
				return isNotification ? R.drawable.pw_notification_morinda : R.drawable.ic_launcher_morinda;
			}
			case 62: {
				return isNotification ? R.drawable.pw_notification_upshoot : R.drawable.ic_launcher_upshoot;
			}
			case 63: {
				return isNotification ? R.drawable.pw_notification_vni : R.drawable.ic_launcher_vni;
			}
            case 64: {
                return isNotification ? R.drawable.pw_notification_amp: R.drawable.ic_launcher_amp;
            }
            case 65: {
                return isNotification ? R.drawable.pw_notification_sisel: R.drawable.ic_launcher_sisel;
            }
            case 66: {
                return isNotification ? R.drawable.pw_notification_verbcrm: R.drawable.ic_launcher_verbcrm;
            }
			case 67: {
				return isNotification ? R.drawable.pw_notification_zyia : R.drawable.ic_launcher_zyia;
			}
            case 68: {
                return isNotification ? R.drawable.pw_notification_selfmadewoman : R.drawable.ic_launcher_selfmadewoman;
            }
            case 69: {
                return isNotification ? R.drawable.pw_notification_elepreneurs : R.drawable.ic_launcher_elepreneurs;
            }
            case 70: {
                return isNotification ? R.drawable.pw_notification_ctfo : R.drawable.ic_launcher_ctfo;
            }
			case 71: {
                return isNotification ? R.drawable.pw_notification_rxhacker : R.drawable.ic_launcher_rxhacker;
            }
			case 72: {
                return isNotification ? R.drawable.pw_notification_idlife : R.drawable.ic_launcher_idlife;
            }
            case 73: {
                return isNotification ? R.drawable.pw_notification_evolv : R.drawable.ic_launcher_evolv;
            }
            case 74: {
                return isNotification ? R.drawable.pw_notification_wakaya : R.drawable.ic_launcher_wakaya;
            }
            case 75: {
                return isNotification ? R.drawable.pw_notification_anovite : R.drawable.ic_launcher_anovite;
            }
			case 76: {
                return isNotification ? R.drawable.pw_notification_kyani : R.drawable.ic_launcher_kyani;
            }
			case 77: {
                return isNotification ? R.drawable.pw_notification_cloud9 : R.drawable.ic_launcher_cloud9;
            }
            case 78: {
                return isNotification ? R.drawable.pw_notification_myvasayo : R.drawable.ic_launcher_myvasayo;
            }
            case 79: {
                return isNotification ? R.drawable.pw_notification_ruvishare : R.drawable.ic_launcher_ruvishare;
            }
			case 80: {
				return isNotification ? R.drawable.pw_notification_direct : R.drawable.ic_launcher_direct;
			}
            case 81: {
                return isNotification ? R.drawable.pw_notification_zilis : R.drawable.ic_launcher_zilis;
            }
            case 82: {
                return isNotification ? R.drawable.pw_notification_bucked : R.drawable.ic_launcher_bucked;
            }
            case 83: {
                return isNotification ? R.drawable.pw_notification_soc : R.drawable.ic_launcher_soc;
            }
            case 84: {
                return isNotification ? R.drawable.pw_notification_asea : R.drawable.ic_launcher_asea;
            }
            case 85: {
                return isNotification ? R.drawable.pw_notification_simplyfun : R.drawable.ic_launcher_simplyfun;
            }
            case 86: {
                return isNotification ? R.drawable.pw_notification_jifu : R.drawable.ic_launcher_jifu;
            }
            case 87: {
                return isNotification ? R.drawable.pw_notification_nuvita : R.drawable.ic_launcher_nuvita;
            }
            case 88: {
                return isNotification ? R.drawable.pw_notification_triprides : R.drawable.ic_launcher_triprides;
            }
            case 89: {
                return isNotification ? R.drawable.pw_notification_liveultimate : R.drawable.ic_launcher_liveultimate;
            }
            // Reached for index -1, which covers null, empty, unknown and unlisted site ids such
            // as "0".
            default: {
                return isNotification ? R.drawable.pw_notification : R.drawable.ic_launcher;
            }
        }
    }

	public static final String DISTR_PREFIX = "SCU";

	/**
	 * Reads the is_in_app_purchases boolean resource on every call without caching it, so the
	 * result comes from whichever resource set the build and device configuration select. A
	 * missing resource makes Resources.getBoolean throw Resources.NotFoundException.
	 */
	public static boolean isIapApp() {
        boolean result = App.getInstance().getResources().getBoolean(R.bool.is_in_app_purchases);
        return result;
    }

    /**
     * Shows one of six configuration values from AppConfigManager and App as a short toast, chosen
     * by counter % 6, and returns counter + 1. A caller that stores the result and passes it back
     * steps through them in turn. Example: counters 0 to 5 show the six values in case order, and
     * 6 wraps back to case 0.
     */
    public static int showConfigKeyToast(Context context, int counter) {
        // Java's % keeps the sign of the dividend. A negative counter that is not a multiple of 6
        // gives -1 to -5, which matches no case, so nothing is shown but counter + 1 is still
        // returned. Integer.MAX_VALUE shows case 1 and returns Integer.MIN_VALUE, and MIN_VALUE %
        // 6 is -2, so that next call shows nothing.
        switch (counter % 6) {
            case 0: {
                // Toast.makeText needs a thread with a Looper, in practice the main thread;
                // context is used only to build the toast.
                Toast.makeText(context, AppConfigManager._MASTER_USERNAME, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                Toast.makeText(context, AppConfigManager._MASTER_PASSWORD, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                Toast.makeText(context, App.FACEBOOK_SECRET, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                Toast.makeText(context, App.FACEBOOK_KEY, Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                Toast.makeText(context, App.TWITTER_SECRET, Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                Toast.makeText(context, App.TWITTER_KEY, Toast.LENGTH_SHORT).show();
                break;
            }
        }

        // Pre-increment returns the new value. Because ints are passed by value, the caller's
        // variable is not changed here, and the caller must store the result to advance.
        return ++counter;
    }

    /**
     * Parses the oauth_redirect_url string resource into a Uri on every call. Uri.parse does not
     * validate its input, so a malformed value only shows up where the Uri is used.
     */
    public static Uri getOauthRedirect() {
        // Uses App.getInstance() rather than a Context parameter, so these getters can be called
        // from code that holds no Context.
        return Uri.parse(App.getInstance().getString(R.string.oauth_redirect_url));
    }

    /**
     * Like the other OAuth getters, reads a string resource on every call with no caching, so each
     * build's resources decide the value. If the id is missing, getString throws
     * Resources.NotFoundException rather than returning null.
     */
    public static String getOauthResponseType() {
        return App.getInstance().getString(R.string.oauth_response_type);
    }

    /**
     * Client id is returned as the raw resource text, with no trimming or checks.
     */
    public static String getOauthClientId() {
        return App.getInstance().getString(R.string.oauth_client_id);
    }

    /**
     * Token endpoint URL, returned as a plain String rather than a Uri, unlike getOauthRedirect.
     */
    public static String getOauthTokenUrl() {
        return App.getInstance().getString(R.string.oauth_url_token);
    }

    /**
     * Authorization endpoint URL, also returned as raw resource text.
     */
    public static String getOauthAuthorizeUrl() {
        return App.getInstance().getString(R.string.oauth_url_authorize);
    }

    /**
     * Scope text exactly as stored in the resource; any separator between several scopes comes
     * from that text itself.
     */
    public static String getOauthScope() {
        return App.getInstance().getString(R.string.oauth_scope);
    }

    /**
     * Includes the leading "@", so it goes directly after a bare local part; adding another "@"
     * would give two.
     */
    public static final String EMAIL_POSTFIX = "@mailinator.com";

}
