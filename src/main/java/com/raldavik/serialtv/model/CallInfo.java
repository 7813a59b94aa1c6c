package com.raldavik.serialtv.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * The server's settings. Each eps_* entry is a pair {start marker, end marker} for the episode page.
 */
public class CallInfo {

    @c_2(a = "status")
    @a_2
    private String status;
    @c_2(a = "eps_list")
    @a_2
    private String[] epsList;
    @c_2(a = "eps_dataeps")
    @a_2
    private String[] epsDataeps;
    @c_2(a = "eps_epslistname")
    @a_2
    private String[] epsEpslistname;
    @c_2(a = "eps_svr")
    @a_2
    private String[] epsSvr;
    @c_2(a = "eps_token")
    @a_2
    private String[] epsToken;

    public String getStatus() {
        return status;
    }

    public String[] getEpsList() {
        return epsList;
    }

    public String[] getEpsDataeps() {
        return epsDataeps;
    }

    public String[] getEpsEpslistname() {
        return epsEpslistname;
    }

    public String[] getEpsSvr() {
        return epsSvr;
    }

    public String[] getEpsToken() {
        return epsToken;
    }
}
