/*
 * Builds a serializable booking record from one JSON object, copying each key into a public field
 * through JsonUtils helpers. Two keys are converted on the way: paid becomes a boolean and
 * start_at is parsed into a Date.
 */
package com.gardavio.pro.model;

import com.gardavio.pro.utils.DateUtils;
import com.gardavio.pro.utils.JsonUtils;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Booking implements Serializable {
    public String id;
    public String employeeId;
    public String status;
    public boolean paid;
    public double totalValue;
    public String promoCode;
    public double promoCodeValue;
    public double forPayment;
    public String note;
    public String internalNote;
    public String firstName;
    public String lastName;
    public String phone;
    public String employeeName;
    public String serviceName;
    public Date startAt;
    public int duration;
    public String serviceId;

    public Booking(JSONObject json) {
        this.id = JsonUtils.safeString(json, "id");
        this.employeeId = JsonUtils.safeString(json, "employee_id");
        this.status = JsonUtils.safeString(json, "status");
        // paid is true only when the integer read for "paid" equals 1, so 0, 2 or any other value
        // gives false.
        this.paid  = JsonUtils.safeInt(json, "paid") == 1;
        this.totalValue   = JsonUtils.safeDouble(json, "total_value");
        this.promoCode  = JsonUtils.safeString(json, "promocode");
        this.promoCodeValue = JsonUtils.safeDouble(json, "promocode_value");
        this.forPayment  = JsonUtils.safeDouble(json, "for_payment");
        this.note  = JsonUtils.safeString(json, "note");
        this.internalNote   = JsonUtils.safeString(json, "internal_note");
        this.firstName  = JsonUtils.safeString(json, "first_name");
        this.lastName  = JsonUtils.safeString(json, "last_name");
        this.phone  = JsonUtils.safeString(json, "phone");
        this.employeeName  = JsonUtils.safeString(json, "employee_name");
        this.serviceName  = JsonUtils.safeString(json, "service_name");
        // start_at is read with getString directly rather than through a JsonUtils helper, so a
        // missing key raises JSONException here.
        try {
            this.startAt = DateUtils.fromSqlTimeString(json.getString("start_at"));
        } catch (JSONException e) {
            // When start_at cannot be read, startAt falls back to Date(0), the epoch, rather than
            // leaving the field unset.
            this.startAt = new Date(0);
        }
        this.duration = JsonUtils.safeInt(json, "duration");
        this.serviceId  = JsonUtils.safeString(json, "service_id");
    }
}
