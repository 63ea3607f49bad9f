/** Stand-in for XHttp2's IProgressLoader (XHttp2 is not served): a loading indicator. */
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {

    void showLoading();

    void updateMessage(String msg);

    void dismissLoading();
}
