/*
 * Sets the same HTTPS host and empty path as ProdUrl.
 */
package com.fenrarix.saas.url;

public class ReleaseUrl extends BaseUrl {

    public ReleaseUrl() {
        host = "https://api.policydata.example";
        path = "";
    }
}
