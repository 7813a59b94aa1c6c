/*
 * Gson model of the settings reply, which SplashActivity copies field by field into SerialConfig:
 * status into MESSAGE_STATUS and each eps_* array into the matching EPS_* field. A key missing
 * from the JSON leaves its field null, and that null is copied on as well.
 */
package com.raldavik.serialtv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's settings. Each eps_* entry is a pair {start marker, end marker} for the episode page.
 */
public class CallInfo {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("eps_list")
    @Expose
    private String[] epsList;
    @SerializedName("eps_dataeps")
    @Expose
    private String[] epsDataeps;
    @SerializedName("eps_epslistname")
    @Expose
    private String[] epsEpslistname;
    @SerializedName("eps_svr")
    @Expose
    private String[] epsSvr;
    @SerializedName("eps_token")
    @Expose
    private String[] epsToken;

    public String getStatus() {
        return status;
    }

    public String[] getEpsList() {
        return epsList;
    }

    public String[] getEpsDataeps() {
        return epsDataeps;
    }

    public String[] getEpsEpslistname() {
        return epsEpslistname;
    }

    public String[] getEpsSvr() {
        return epsSvr;
    }

    public String[] getEpsToken() {
        return epsToken;
    }
}
