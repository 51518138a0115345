package com.fenrarix.saas.url;

public class BaseUrl {
    protected String host;
    protected String path;
    protected String version = "v1.0.0";

    /**
     * Returns host, then version, with a trailing slash; path is never used here.
     */
    public String buildUrl() {
        return String.format("%s/%s/", host, version);
    }
}
