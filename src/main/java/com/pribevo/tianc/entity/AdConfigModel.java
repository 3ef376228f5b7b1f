package com.pribevo.tianc.entity;

import java.util.Map;

/**
 * Config answer of api/queryConfigByKey. obj holds the ad ids and switches as strings.
 */
public class AdConfigModel {
    private int code;
    private int closeAd;
    private int vacation;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
