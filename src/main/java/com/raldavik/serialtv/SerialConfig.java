/*
 * Holds app-wide settings as mutable static fields: the server address and endpoint paths, message
 * state, ad unit IDs and per-episode arrays. Any code that reads or assigns these fields shares
 * them.
 */
package com.raldavik.serialtv;

import java.io.Serializable;

public class SerialConfig implements Serializable {
    /**
     * Serialization covers instance state only, and every field here is static.
     */
    private static final long serialVersionUID = 1L;

    public static String BASE_URL = "https://backend.example/";
    public static String POST_DATA_URL = "nontonserial/parseJson.php";
    public static String PACK_NAME = "com.raldavik.serialtv";
    public static String PLAYER_DATA = "nontonserial.dat";
    public static String DEVICE_NAME_ = "Samsung";

    public static String CHECK_URL = "nontonserial/nonton.php?type=info";
    public static String SEARCH_URL = "nontonserial/nonton.php?type=";


    public static String INFO_MESSAGE = "Selamat Menikmati";
    public static String MESSAGE_STATUS = "block";
    public static boolean SHOW_POP_MSG = false;
    /**
     * Unlike the other message fields, this starts null until something assigns it.
     */
    public static String INFO_LINK;


    //ads unit id
    public static String ADS_TYPE = "0";
    public static String FB_BANNER = "";
    public static String FB_INTER = "";
    public static String FB_NATIVE_ID = "";
    public static String ADMOB_ID_BANNER = "";
    public static String ADMOB_ID_INTER = "";
    public static String ADMOB_ID_REWARDED = "";
    public static String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    public static String REWARDED_TYPE = "0";

    public static String MOV_ORIGIN = "indoxx1.com";
    public static String MOV_COOK_TRIGGER = "cast.php";


    /**
     * These arrays start null and must be assigned before they are indexed.
     */
    public static String[] EPS_LIST;
    public static String[] EPS_DATAEPS;
    public static String[] EPS_EPSLISTNAME;
    public static String[] EPS_SVR;
    public static String[] EPS_TOKEN;
}
