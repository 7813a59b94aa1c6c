/*
 * Gson model of one source: file and label strings read from JSON keys of the same names. Each
 * stays null when its key is absent.
 */
package com.raldavik.serialtv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("label")
    @Expose
    private String label;

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }
}
