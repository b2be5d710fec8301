/*
 * Message subclass whose content is a single parsed Blocking.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.model.blocking.Blocking;

public class GetBlockingSuccess extends Message<Blocking> {
}
