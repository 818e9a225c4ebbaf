package com.zenvevia.jizhang.jizhang.module.clock.helper;

/**
 * Clock-in helper of the settings screen, which only holds it in a field.
 */
public class ClockHelper {
}
