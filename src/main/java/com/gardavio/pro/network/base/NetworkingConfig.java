/*
 * Constants for the network layer; API_KEY goes out as the X-API-KEY header.
 */
package com.gardavio.pro.network.base;

public class NetworkingConfig {
    public static final String BASE_API_URL= "https://www.api-host.example/sapi/v1";
    public static final String API_KEY = "YOUR_API_KEY";
}
