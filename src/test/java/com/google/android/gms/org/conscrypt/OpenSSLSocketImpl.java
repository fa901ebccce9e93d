package com.google.android.gms.org.conscrypt;

/** A test socket named as Play Services' Conscrypt OpenSSL socket. */
public class OpenSSLSocketImpl extends unnamed.JsRuntimeHelperTest.PlainSocket {
}
