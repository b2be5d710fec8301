/*
 * Sorts a JSON array of calendar entries into four typed lists by each entry's "model" key,
 * keeping array order within each list.
 */
package com.gardavio.pro.model;

import com.gardavio.pro.model.blocking.calendar.BookingBlocking;
import com.gardavio.pro.model.blocking.calendar.EmployeeBlocking;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.model.blocking.calendar.VendorBlocking;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Calendar {
    public ArrayList<VendorBlocking> vendorBlockings = new ArrayList<>();
    public ArrayList<EmployeeBlocking> employeeBlockings = new ArrayList<>();
    public ArrayList<SlotBlocking> slotBlockings = new ArrayList<>();
    public ArrayList<BookingBlocking> bookingBlockings = new ArrayList<>();

    public Calendar(JSONArray json) {
        // For [{"model":"block"},{"model":"booking"}], slotBlockings and bookingBlockings get one
        // item each and the other two lists stay empty. An empty array leaves all four lists
        // empty.
        for (int i = 0; i < json.length(); i++) {
            try {
                // A missing "model" key throws JSONException, which skips only that entry and lets
                // the loop continue.
                JSONObject obj = (JSONObject) json.get(i);
                // Models are compared exactly and all four are distinct, so at most one branch
                // fires per entry; an unknown model adds nothing.
                if (obj.getString("model").equals("vendor")) {
                    vendorBlockings.add(new VendorBlocking(obj));
                }
                if (obj.getString("model").equals("employee")) {
                    employeeBlockings.add(new EmployeeBlocking(obj));
                }
                if (obj.getString("model").equals("block")) {
                    slotBlockings.add(new SlotBlocking(obj));
                }
                if (obj.getString("model").equals("booking")) {
                    bookingBlockings.add(new BookingBlocking(obj));
                }
            } catch (JSONException e) {
                // NOP
            }
        }
    }
}
