/*
 * Gson model holding the Result list under the JSON key result, the same shape as MoviesList.
 */
package com.raldavik.serialtv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raldavik.serialtv.connection.Result;

import java.util.List;

public class VideoList {

    @SerializedName("result")
    @Expose
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}
