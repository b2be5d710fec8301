/*
 * Message subclass carrying a Booking array, the same payload type as CheckForBookingSuccess.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.model.Booking;

public class CheckForInstantBookingSuccess extends Message<Booking[]> {
}
