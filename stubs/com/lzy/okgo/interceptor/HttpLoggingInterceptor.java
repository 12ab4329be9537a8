/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: the members SplashActivity calls.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its answer at the colour level, unless the print level is NONE.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private final Logger logger;
    private volatile Level printLevel = Level.BASIC;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    /**
     * Only two levels; the real enum also has HEADERS and BODY.
     */
    public enum Level {
        NONE,
        BASIC
    }

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url());
        return response;
    }
}
