/*
 * Message subclass whose content is an array of Booking objects.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.model.Booking;

public class CheckForBookingSuccess extends Message<Booking[]> {
}
