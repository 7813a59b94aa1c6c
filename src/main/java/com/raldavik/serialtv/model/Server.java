package com.raldavik.serialtv.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.List;

public class Server {

    @c_2(a = "name")
    @a_2
    private String name;
    @c_2(a = "sources")
    @a_2
    private List<Source> sources;

    public String getName() {
        return name;
    }

    public List<Source> getSources() {
        return sources;
    }
}
