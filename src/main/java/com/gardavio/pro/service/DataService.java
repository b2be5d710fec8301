/*
 * Keeps a Config in a static field shared app-wide; it is null until assigned.
 */
package com.gardavio.pro.service;

import com.gardavio.pro.model.config.Config;

public class DataService {
    public static Config config;
}
