/*
 * Message subclass carrying a String payload in the inherited content field.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;

public class ApiFailure extends Message<String> {
}
