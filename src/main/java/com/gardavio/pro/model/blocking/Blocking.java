/*
 * Parses one blocking entry from JSON, including its repeat rule: whether it repeats, when
 * repetition ends, the interval, the frequency and the by-day text. getRepeatFrequency maps the
 * frequency string to a RepeatFrequency constant.
 */
package com.gardavio.pro.model.blocking;

import com.gardavio.pro.model.blocking.calendar.RepeatFrequency;
import com.gardavio.pro.utils.JsonUtils;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class Blocking implements Serializable {
	public String id;
	public Date start;
	public Date end;
	public String name;
	public String employeeId;
	public boolean repeated;
	public Date repeatEndAt;
	public int repeatInterval;
	public RepeatFrequency repeatFrequency;
	public String repeatByDay;

	public Blocking(JSONObject json) {
		this.id = JsonUtils.safeString(json, "id");
		this.start = JsonUtils.safeDate(json, "start_at");
		this.end = JsonUtils.safeDate(json, "end_at");
		this.name = JsonUtils.safeString(json, "name");
		this.employeeId = JsonUtils.safeString(json, "employee_id");
		// repeated is true only when "repeated" reads as 1.
		this.repeated = (JsonUtils.safeInt(json, "repeated") == 1);
		this.repeatEndAt = JsonUtils.safeDate(json, "repeat_end_at");
		this.repeatInterval = JsonUtils.safeInt(json, "repeat_interval");
		this.repeatFrequency = getRepeatFrequency(JsonUtils.safeString(json, "repeat_frequency"));
		this.repeatByDay = JsonUtils.safeString(json, "repeat_byday");
	}

	/**
	 * Matches exact upper-case strings: "WEEKLY" gives Weekly, while "weekly" or "" falls to None.
	 * These strings equal the value fields of the RepeatFrequency constants.
	 */
	private RepeatFrequency getRepeatFrequency(String frequency) {
		switch(frequency) {
			case "WEEKLY":
				return RepeatFrequency.Weekly;
			case "MONTHLY":
				return RepeatFrequency.Monthly;
			case "DAILY":
				return RepeatFrequency.Daily;
			default:
				return RepeatFrequency.None;
		}
	}
}
