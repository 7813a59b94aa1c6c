package com.raldavik.serialtv.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;
import com.raldavik.serialtv.connection.Result;

import java.util.List;

public class VideoList {

    @c_2(a = "result")
    @a_2
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}
