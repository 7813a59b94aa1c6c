package com.raldavik.serialtv.connection;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.List;

public class MoviesList {

    @c_2(a = "result")
    @a_2
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}
