package com.raldavik.serialtv.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.List;

public class ServerData {

    @c_2(a = "server")
    @a_2
    private List<Server> server;
    @c_2(a = "captions")
    @a_2
    private List<Caption> captions;
    @c_2(a = "backup")
    @a_2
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
