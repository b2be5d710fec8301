/*
 * Message subclass with raw, untyped content; only its class marks the event.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;

public class AuthFailure extends Message {
}
