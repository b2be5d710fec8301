/*
 * Builds an employee from one JSON object, reading the id, name, image URL and an active flag.
 */
package com.gardavio.pro.model;

import com.gardavio.pro.utils.JsonUtils;

import org.json.JSONObject;

public class Employee {
	public String id;
	public String name;
	public String imageUrl;
	public boolean active;

	public Employee(JSONObject json) {
		this.id = JsonUtils.safeString(json, "id");
		this.name = JsonUtils.safeString(json, "name");
		this.imageUrl = JsonUtils.safeString(json, "image");
		// active is true only when the "active" integer equals 1.
		this.active = (JsonUtils.safeInt(json, "active") == 1);
	}
}
