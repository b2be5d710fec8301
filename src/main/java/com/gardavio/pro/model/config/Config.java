/*
 * Builds the configuration model from one JSON object: app settings, the vendor with its weekly
 * hours, employees, booking statuses and service categories with their services. Each section is
 * parsed in its own try block. A missing or malformed section leaves its field null or its list
 * empty, and the other sections still fill in.
 */
package com.gardavio.pro.model.config;

import com.gardavio.pro.model.BookingStatus;
import com.gardavio.pro.model.Employee;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Config {

    public App app;
    public Vendor vendor;
    public ArrayList<Employee> employees = new ArrayList<>();
    public ArrayList<BookingStatus> bookingStatuses = new ArrayList<>();
    public ArrayList<ServiceCategory> serviceCategories = new ArrayList<>();

    public Config(JSONObject jsonObject) {
        try {
            app = new App(jsonObject.getJSONObject("app"));
        } catch (JSONException ignore) {}

        try {
            vendor = new Vendor(jsonObject.getJSONObject("vendor"));
        } catch (JSONException ignore) {}

        try {
            JSONArray employeeJsonArray = jsonObject.getJSONArray("employee");
            // A JSONException partway through ends the loop, and the employees already added are
            // kept.
            for (int i = 0; i < employeeJsonArray.length(); i++) {
                JSONObject employeeObject = (JSONObject) employeeJsonArray.get(i);
                employees.add(new Employee(employeeObject));
            }
        } catch (JSONException ignore) {}

        try {
            // booking_status is an object that maps each status id to its display name. For
            // example, the pair "2":"Confirmed" becomes BookingStatus("2", "Confirmed").
            JSONObject statusJson = jsonObject.getJSONObject("booking_status");
            Iterator<String> keys = statusJson.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                String statusName = statusJson.getString(key);
                bookingStatuses.add(new BookingStatus(key, statusName));
            }
        } catch (JSONException ignore) {}
        
        try {
            // If this array is absent, serviceCategories stays as the empty list set at
            // declaration.
            JSONArray servicesCategoriesJsonArray = jsonObject.getJSONArray("servicecategory");
            for (int i = 0; i < servicesCategoriesJsonArray.length(); i++) {
                JSONObject serviceCategoryObject = (JSONObject) servicesCategoriesJsonArray.get(i);
                serviceCategories.add(new ServiceCategory(serviceCategoryObject));
            }
        } catch (JSONException ignore) {}

    }

}
