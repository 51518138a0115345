/*
 * Supplies an HTTPS host with empty path for BaseUrl.buildUrl.
 */
package com.fenrarix.saas.url;

public class ProdUrl extends BaseUrl {

    public ProdUrl() {
        host = "https://api.policydata.example";
        path = "";
    }
}
