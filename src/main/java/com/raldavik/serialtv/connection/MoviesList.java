/*
 * Gson model of the search reply. It holds the list under the JSON key result, which stays null
 * when the key is absent.
 */
package com.raldavik.serialtv.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoviesList {

    @SerializedName("result")
    @Expose
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}
