/*
 * Plain pair of a status id and its display name.
 */
package com.gardavio.pro.model;

public class BookingStatus {
    public String id;
    public String name;

    public BookingStatus(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
