/*
 * Event carrying the wall-clock text that TimingService posts on every tick, formatted HH:mm:ss.
 */
package com.elvitro.lock.bean;

public class CurrentTimeBean {

    private final String time;

    public CurrentTimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
