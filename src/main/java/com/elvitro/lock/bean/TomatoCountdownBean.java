package com.elvitro.lock.bean;

/**
 * Seconds left of the running tomato; 0 when it has run out.
 */
public class TomatoCountdownBean {

    public int countdownNum;

    public TomatoCountdownBean(int countdownNum) {
        this.countdownNum = countdownNum;
    }
}
