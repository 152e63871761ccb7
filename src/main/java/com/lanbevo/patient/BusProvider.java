/*
 * One Otto Bus for the whole process, created when the class loads.
 */
package com.lanbevo.patient;

import com.squareup.otto.Bus;

public class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
