/*
 * Gson model of a stream lookup reply: servers with their sources, caption entries, and backup
 * entries as plain strings. A list whose key is absent stays null.
 */
package com.raldavik.serialtv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerData {

    @SerializedName("server")
    @Expose
    private List<Server> server;
    @SerializedName("captions")
    @Expose
    private List<Caption> captions;
    @SerializedName("backup")
    @Expose
    private List<String> backup;

    public List<Server> getServer() {
        return server;
    }

    public List<Caption> getCaptions() {
        return captions;
    }

    public List<String> getBackup() {
        return backup;
    }
}
