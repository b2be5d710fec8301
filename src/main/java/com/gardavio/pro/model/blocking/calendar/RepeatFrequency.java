/*
 * Repeat options, each pairing an Android string resource used for display with a raw value
 * string.
 */
package com.gardavio.pro.model.blocking.calendar;

import com.gardavio.pro.App;
import com.gardavio.pro.R;

public enum  RepeatFrequency {
	/**
	 * None carries an empty value string.
	 */
	None (R.string.repeat_frequency_none, ""),
	Daily (R.string.repeat_frequency_daily, "DAILY"),
	Weekly (R.string.repeat_frequency_weekly, "WEEKLY"),
	Monthly (R.string.repeat_frequency_monthly, "MONTHLY");

	private int nameId;
	public String value;

	RepeatFrequency(int nameId, String value) {
		this.nameId = nameId;
		this.value = value;
	}

	@Override
	public String toString() {
		// Returns the localized label, so the App instance must be available when this is called.
		return App.getInstance().getString(nameId);
	}
}
