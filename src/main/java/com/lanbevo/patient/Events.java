/*
 * Holder for bus event types; HeaderSuccessEvent carries no data.
 */
package com.lanbevo.patient;

public class Events {
    /** 首页图片已更新 */
    public static class HeaderSuccessEvent {
    }
}
