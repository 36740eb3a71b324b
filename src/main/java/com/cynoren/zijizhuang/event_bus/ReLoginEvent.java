/*
 * Class with no fields or methods: an instance carries nothing but its type.
 */
package com.cynoren.zijizhuang.event_bus;

public class ReLoginEvent {
}
