/*
 * Gson model of one named server and the Source entries it offers. ServerData holds a list of
 * these.
 */
package com.raldavik.serialtv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Server {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sources")
    @Expose
    private List<Source> sources;

    public String getName() {
        return name;
    }

    public List<Source> getSources() {
        return sources;
    }
}
