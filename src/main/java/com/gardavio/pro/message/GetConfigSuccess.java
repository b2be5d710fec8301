/*
 * Message subclass whose content is a Config object.
 */
package com.gardavio.pro.message;

import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.model.config.Config;

public class GetConfigSuccess extends Message<Config> {
}
