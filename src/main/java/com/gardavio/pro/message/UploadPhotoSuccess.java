/*
 * Untyped Message subclass; its class alone tells it apart.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;

public class UploadPhotoSuccess extends Message {
}
