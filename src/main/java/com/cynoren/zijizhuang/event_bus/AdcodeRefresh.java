/*
 * Payload-free class: an instance carries nothing but its type.
 */
package com.cynoren.zijizhuang.event_bus;

public class AdcodeRefresh {
    public AdcodeRefresh() {
    }
}
