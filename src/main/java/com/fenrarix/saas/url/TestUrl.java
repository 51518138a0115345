/*
 * Points BaseUrl at a plain-HTTP host with an explicit port.
 */
package com.fenrarix.saas.url;

public class TestUrl extends BaseUrl {

    public TestUrl() {
        host = "http://dev-server.example:52727";
        path = "";
    }
}
