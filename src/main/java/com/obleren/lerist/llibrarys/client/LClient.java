package com.obleren.lerist.llibrarys.client;

/**
 * 网络请求客户端基类
 */
public class LClient {
}
