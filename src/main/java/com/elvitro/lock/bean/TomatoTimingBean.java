package com.elvitro.lock.bean;

/**
 * Seconds counted so far by the open timer.
 */
public class TomatoTimingBean {

    public int timingNum;

    public TomatoTimingBean(int timingNum) {
        this.timingNum = timingNum;
    }
}
