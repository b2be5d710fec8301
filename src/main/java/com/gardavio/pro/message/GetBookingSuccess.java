/*
 * Message subclass whose content is a single parsed Booking.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.model.Booking;

public class GetBookingSuccess extends Message<Booking> {
}
