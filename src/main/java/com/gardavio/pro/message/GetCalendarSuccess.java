/*
 * Message subclass whose content is a parsed Calendar of blocking lists.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.model.Calendar;

public class GetCalendarSuccess extends Message<Calendar> {
}
