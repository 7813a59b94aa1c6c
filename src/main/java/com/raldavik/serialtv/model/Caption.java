package com.raldavik.serialtv.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

public class Caption implements Serializable {

    @c_2(a = "file")
    @a_2
    private String file;
    @c_2(a = "label")
    @a_2
    private String label;

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }
}
